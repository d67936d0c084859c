// Stand-in for the bottom navigation library's item: a title with its icon and selected icon.
package com.aurelhubert.ahbottomnavigation;

public class AHBottomNavigationItem {
    public final String title;
    public final int iconRes;
    public final int selectedIconRes;

    public AHBottomNavigationItem(String title, int iconRes, int selectedIconRes) {
        this.title = title;
        this.iconRes = iconRes;
        this.selectedIconRes = selectedIconRes;
    }
}
