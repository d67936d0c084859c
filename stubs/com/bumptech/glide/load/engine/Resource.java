// Stand-in for the image library's Resource wrapper: get() the value, recycle() when done.
package com.bumptech.glide.load.engine;

public interface Resource {
    Object get();

    void recycle();
}
