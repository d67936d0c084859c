/*
 * Adds a mutable width and height to BaseHolder.
 */
package unnamed;

public final class SizeHolder extends BaseHolder {
    public int width;
    public int height;
}
