// Stand-in for Play services' binding key: which service to bind (action and package) and with which flags.
package unnamed;

import android.content.Context;
import android.content.Intent;

public class BindingSpec {
    public final String action;
    public final String packageName;
    public final int bindFlags;

    public BindingSpec(String action, String packageName, int bindFlags) {
        this.action = action;
        this.packageName = packageName;
        this.bindFlags = bindFlags;
    }

    public Intent buildIntent(Context context) {
        return new Intent(action).setPackage(packageName);
    }
}
