// Stand-in for androidx.activity's ComponentActivity: the activity base permission requests go through.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
}
