// Stand-in for androidx.appcompat's AppCompatActivity (also seen obfuscated as androidx.appcompat.app.c):
// the base activity of the app's screens, here a plain platform Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
