// Stand-in for the maps SDK's UiSettings: the map is not drawn, so its settings change nothing here.
package unnamed;

public class MapUiSettings {
    public final MapsDelegate delegate = new MapsDelegate() {
        @Override
        public void disableFirstSetting() {
        }

        @Override
        public void disableThirdSetting() {
        }

        @Override
        public void disableEighthSetting() {
        }

        @Override
        public void disableEighteenthSetting() {
        }
    };

    public void applyDefaults() {
    }
}
