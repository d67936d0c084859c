// Stand-in for the ads SDK's app-open ad binder interface.
package unnamed;

import android.os.IInterface;

public interface IAppOpenAd extends IInterface {
}
