// Stand-in for the media player's format of a track: its selection flags and language.
package unnamed;

public class TrackFormat {
    public int selectionFlags;
    public String language;
}
