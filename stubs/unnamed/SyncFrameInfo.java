// Stand-in for the media library's Ac4Util.SyncFrameInfo: built from what a sync frame header says.
package unnamed;

public final class SyncFrameInfo {
    public SyncFrameInfo(int sampleRate, int frameSize, int sampleCount) {
    }
}
