// Stand-in for appcompat's menu builder: the menu a menu callback is given.
package androidx.appcompat.view.menu;

/**
 * This is not a Menu here, unlike appcompat's MenuBuilder.
 */
public class MenuBuilder {
}
