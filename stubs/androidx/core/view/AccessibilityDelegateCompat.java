// Stand-in for androidx core's AccessibilityDelegateCompat: a view accessibility delegate whose
// node-info hook gets the node wrapped.
package androidx.core.view;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class AccessibilityDelegateCompat {
    public final View.AccessibilityDelegate superDelegate = new View.AccessibilityDelegate();

    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        superDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
    }
}
