// Stand-in for the media player's track selector base of a track considered for selection.
package unnamed;

public abstract class BaseTrackCandidate {
    public final Format format;

    public BaseTrackCandidate(int trackIndex, TrackGroup group, int rendererIndex) {
        // Only format is kept, while ExoPlayer's TrackInfo also keeps the renderer index, group
        // and track index.
        this.format = group.formats[trackIndex];
    }

    public abstract int getSelectionEligibility();

    public abstract boolean isDuplicateOf(BaseTrackCandidate other);
}
