// Stand-in for the ads SDK's holder of a request's extras bundle.
package unnamed;

import android.os.Bundle;

public class GbidBundleHolder {
    public Bundle bundle = new Bundle();
}
