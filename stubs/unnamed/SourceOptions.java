// Stand-in for the media player's options passed to a progressive media source.
package unnamed;

public class SourceOptions {
}
