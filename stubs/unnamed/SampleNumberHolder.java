// Stand-in for the media player's holder of a frame's first sample number.
package unnamed;

public final class SampleNumberHolder {
    public long sampleNumber;
}
