// Stand-in for the media player's group of tracks with the same content in different formats.
package unnamed;

public class TrackGroup {
    public Format[] formats;
}
