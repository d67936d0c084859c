/*
 * Base activity that carries the latest latitude and longitude, written by LocationHelper.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the app's screens; holds the user's last known position.
 */
public class HostActivity extends AppCompatActivity {
    /**
     * Boxed Doubles, so both stay null until a position is stored.
     */
    public Double latitude, longitude;
}
