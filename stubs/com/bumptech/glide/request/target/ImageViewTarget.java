// Stand-in for the image library's ImageViewTarget: a loaded resource is handed to setResource for the view.
package com.bumptech.glide.request.target;

import android.view.View;

public abstract class ImageViewTarget {
    public final View view;

    public ImageViewTarget(View view) {
        this.view = view;
    }

    public abstract void setResource(Object resource);
}
