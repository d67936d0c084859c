// Stand-in for the image library's resource wrapper: get() the value, recycle() when done.
package unnamed;

public interface ImageResource {
    Object get();

    void recycle();
}
