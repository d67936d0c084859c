// Stand-in for the media player's sample queue of one track, with its DRM session and format.
package unnamed;

public class SampleBuffer {
    public Object drmSession;
    public Object sessionFormat;

    /** Discards the queued samples; this stand-in queues none. */
    public void reset() {
    }
}
