package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

// An AccessibilityNodeInfo delegate.
public final class NodeInfoDelegate extends AccessibilityDelegateBase {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
        AccessibilityNodeInfo node = info.nodeInfo;
        superDelegate.onInitializeAccessibilityNodeInfo(host, node);
        // Runs after the default initialization, so it overrides it: the node is marked not
        // visible to the user whatever the view's actual visibility.
        info.setVisibleToUser(false);
    }
}
