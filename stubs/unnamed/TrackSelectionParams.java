// Stand-in for the media player's track selection parameters.
package unnamed;

public class TrackSelectionParams {
    public StringList preferredLanguages = StringList.create(0, new Object[0]);
    public boolean exceedRendererCapabilities;
}
