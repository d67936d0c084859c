// Stand-in for the media player's load error handling policy.
package unnamed;

public class AllocatorPolicy {
    public static final AllocatorPolicy DEFAULT = new AllocatorPolicy();
}
