// Stand-in for the media player's binary-search seeker of timestamps in a stream (obfuscated pp2).
package unnamed;

public interface pp2 {
    np2 seek(vp2 input, long timeUs);

    void release();
}
