/*
 * A DirectoryFragment whose every instance carries fromMain set to true, so callers need not build
 * the arguments themselves.
 */
package unnamed;

import android.os.Bundle;

/**
 * The main screen's home tab: the directory, opened from the main screen so it loads on resume.
 */
public class HomeFragment extends DirectoryFragment {

    public HomeFragment() {
        Bundle args = new Bundle();
        args.putBoolean("fromMain", true);
        setArguments(args);
    }
}
