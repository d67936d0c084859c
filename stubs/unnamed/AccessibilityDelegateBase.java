// Stand-in for androidx core's AccessibilityDelegateCompat: a view accessibility delegate whose
// node-info hook gets the node wrapped.
package unnamed;

import android.view.View;

public class AccessibilityDelegateBase {
    public final View.AccessibilityDelegate superDelegate = new View.AccessibilityDelegate();

    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
        superDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
    }
}
