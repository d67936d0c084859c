// Stand-in for the media player's ExtractorsFactory: the factory of extractors (stream format readers).
package unnamed;

/**
 * Lacks ExoPlayer's createExtractors method.
 */
public interface ExtractorsFactory {
}
