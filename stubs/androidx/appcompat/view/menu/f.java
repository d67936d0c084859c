// Stand-in for appcompat's menu builder (obfuscated name f): the menu a menu callback is given.
package androidx.appcompat.view.menu;

public class f {
}
