// Stand-in for the media player's Format of a track: its selection flags and language.
package unnamed;

public class Format {
    public int selectionFlags;
    public String language;
}
