// Stand-in for the media player's BaseRenderer, which AbstractTrackRenderer extends.
package unnamed;

public abstract class BaseRenderer {
}
