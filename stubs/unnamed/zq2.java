// Stand-in for the media player's holder of a frame's first sample number (obfuscated zq2).
package unnamed;

public final class zq2 {
    public long a;
}
