/*
 * ToolbarHelper.onClick calls this when the tapped view is the action icon.
 */
package unnamed;

/**
 * The host of a toolbar's action icon (the one set with ToolbarHelper.addAction), told that the
 * icon was tapped.
 */
public interface ToolbarActionListener {
    void onActionClick();
}
