// Stand-in for the image library's loading context: a ContextWrapper over the application context.
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

public class GlideContext extends ContextWrapper {
    public GlideContext(Context base) {
        super(base);
    }
}
