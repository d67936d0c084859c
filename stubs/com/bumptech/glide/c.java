// Stand-in for the image library's loading context: a ContextWrapper over the application context.
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

public class c extends ContextWrapper {
    public c(Context base) {
        super(base);
    }
}
