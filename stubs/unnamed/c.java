// Stand-in for the bottom navigation library's item (the name its callers use): a title with its icon and selected icon.
package unnamed;

public class c {
    public final String title;
    public final int iconRes;
    public final int selectedIconRes;

    public c(String title, int iconRes, int selectedIconRes) {
        this.title = title;
        this.iconRes = iconRes;
        this.selectedIconRes = selectedIconRes;
    }
}
