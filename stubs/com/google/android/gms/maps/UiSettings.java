// Stand-in for the maps SDK's UiSettings: the map is not drawn, so its settings change nothing here.
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.IUiSettingsDelegate;

public class UiSettings {
    public final IUiSettingsDelegate delegate = new IUiSettingsDelegate() {
        @Override
        public void disableZoomControls() {
        }

        @Override
        public void disableMyLocationButton() {
        }

        @Override
        public void disableAllGestures() {
        }

        @Override
        public void disableMapToolbar() {
        }
    };

    public void applyDefaults() {
    }
}
