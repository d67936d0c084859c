// Stand-in for the media player's base renderer class, which AbstractTrackRenderer extends.
package unnamed;

public abstract class TrackRendererBase {
}
