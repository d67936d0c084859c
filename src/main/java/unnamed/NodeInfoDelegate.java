/*
 * Accessibility delegate that lets the default delegate populate a host's node info and then marks
 * the node as not visible to the user.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

// An AccessibilityNodeInfo delegate.
public final class NodeInfoDelegate extends AccessibilityDelegateCompat {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        AccessibilityNodeInfo node = info.nodeInfo;
        superDelegate.onInitializeAccessibilityNodeInfo(host, node);
        // Runs after the default population, so this setting wins over whatever was filled in.
        info.setVisibleToUser(false);
    }
}
