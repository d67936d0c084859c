// Stand-in for the ads SDK's service built from a context and one dependency.
package unnamed;

import android.content.Context;

public class f85 {
    public f85(Context context, lf4 dependency) {
    }
}
