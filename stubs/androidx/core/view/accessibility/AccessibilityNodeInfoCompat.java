// Stand-in for androidx core's AccessibilityNodeInfoCompat: wraps a platform AccessibilityNodeInfo.
package androidx.core.view.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityNodeInfoCompat {
    public AccessibilityNodeInfo nodeInfo;

    public void setVisibleToUser(boolean visibleToUser) {
        nodeInfo.setVisibleToUser(visibleToUser);
    }
}
