// Stand-in for appcompat's menu item implementation (obfuscated name h): the item a menu callback is given.
package androidx.appcompat.view.menu;

public class h {
}
