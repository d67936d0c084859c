// Stand-in for the ads SDK's service built from a context and one dependency.
package unnamed;

import android.content.Context;

public class AdService {
    public AdService(Context context, AdServiceDependency dependency) {
    }
}
