// Stand-in for the ads SDK's native ad binder interface.
package unnamed;

import android.os.IInterface;

public interface NativeAdInterface extends IInterface {
}
