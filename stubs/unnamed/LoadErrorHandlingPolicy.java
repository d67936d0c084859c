// Stand-in for the media player's LoadErrorHandlingPolicy.
package unnamed;

public class LoadErrorHandlingPolicy {
    public static final LoadErrorHandlingPolicy DEFAULT = new LoadErrorHandlingPolicy();
}
