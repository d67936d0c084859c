// Stand-in for the maps SDK's UI-settings delegate interface: each call switches one map UI setting off.
package unnamed;

import android.os.RemoteException;

public interface MapsDelegate {
    void disableFirstSetting() throws RemoteException;

    void disableThirdSetting() throws RemoteException;

    void disableEighthSetting() throws RemoteException;

    void disableEighteenthSetting() throws RemoteException;

    /** The map UI setting the app applies on map ready; the map is not rendered here, so it changes nothing. */
    default void applyUiSetting() throws RemoteException {
    }
}
