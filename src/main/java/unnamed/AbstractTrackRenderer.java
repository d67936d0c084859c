package unnamed;

/**
 * Declares no members of its own. Everything comes from TrackRendererBase.
 */
public abstract class AbstractTrackRenderer extends TrackRendererBase {

}
