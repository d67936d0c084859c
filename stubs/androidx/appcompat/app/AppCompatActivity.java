// Stand-in for androidx.appcompat's AppCompatActivity:
// the base activity of the app's screens, here a FragmentActivity.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/**
 * This adds nothing to FragmentActivity here: there is no action bar or AppCompat delegate.
 */
public class AppCompatActivity extends FragmentActivity {
}
