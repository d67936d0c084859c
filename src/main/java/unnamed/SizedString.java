/*
 * Immutable value holding a string with a float width and height; the constructor takes width
 * before height.
 */
package unnamed;

public final class SizedString {
    public final float height;
    public final String text;
    public final float width;

    public SizedString(String text, float width, float height) {
        this.text = text;
        this.height = height;
        this.width = width;
    }
}
