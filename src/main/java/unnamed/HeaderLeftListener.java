/*
 * Implemented by the toolbar's host; the tap carries no data.
 */
package unnamed;

/**
 * The host of a toolbar's left icon, told that the icon was tapped.
 */
public interface HeaderLeftListener {
    void onAddClick();
}
