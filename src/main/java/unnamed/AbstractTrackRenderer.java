package unnamed;

/**
 * Declares no members of its own. Everything comes from BaseRenderer.
 */
public abstract class AbstractTrackRenderer extends BaseRenderer {

}
