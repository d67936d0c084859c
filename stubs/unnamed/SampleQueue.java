// Stand-in for the media player's SampleQueue of one track, with its DRM session and format.
package unnamed;

public class SampleQueue {
    public Object currentDrmSession;
    public Object downstreamFormat;

    /** Discards the queued samples; this stand-in queues none. */
    public void reset() {
    }
}
