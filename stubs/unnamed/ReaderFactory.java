// Stand-in for the media player's factory of extractors (stream format readers).
package unnamed;

public interface ReaderFactory {
}
