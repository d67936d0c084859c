/*
 * Callback pair through which a menu reports a selected item and a changed item, each together
 * with the owning MenuBuilder.
 */
package unnamed;

import android.view.MenuItem;

/**
 * Callbacks for menu events.
 */
public interface MenuInteractionListener {

  public void onMenuItemSelected(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem menuItem);

  public void onItemChanged(androidx.appcompat.view.menu.MenuBuilder menu, androidx.appcompat.view.menu.MenuItemImpl item);

}
