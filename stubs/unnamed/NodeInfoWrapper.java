// Stand-in for androidx core's AccessibilityNodeInfoCompat: wraps a platform AccessibilityNodeInfo.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfoWrapper {
    public AccessibilityNodeInfo nodeInfo;

    public void setVisibleToUser(boolean visibleToUser) {
        nodeInfo.setVisibleToUser(visibleToUser);
    }
}
