// Stand-in for appcompat's menu item implementation: the item a menu callback is given.
package androidx.appcompat.view.menu;

/**
 * This is not a MenuItem here, unlike appcompat's MenuItemImpl.
 */
public class MenuItemImpl {
}
