// Stand-in for Play services' binding key: which service to bind (action and package) and with which flags.
package unnamed;

import android.content.Context;
import android.content.Intent;

public class BindingSpec {
    public String action;
    public String packageName;
    public int bindFlags;

    public Intent buildIntent(Context context) {
        return new Intent(action).setPackage(packageName);
    }
}
