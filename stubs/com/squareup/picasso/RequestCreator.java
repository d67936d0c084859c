// Stand-in for Picasso's RequestCreator, a request: what to load, at what size and how, into which view.
package com.squareup.picasso;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class RequestCreator {
    /** Shown while loading and when loading fails, after placeholder(). */
    static final int PLACEHOLDER_COLOR = 0xFFE0E0E0;

    public final Picasso loader;
    public final String url;
    /** The target size, when one is asked for. */
    public final Data data = new Data();
    boolean centerCrop;
    boolean centerInside;
    boolean fit;
    boolean onlyScaleDown;
    boolean placeholder;
    boolean fade;

    RequestCreator(Picasso loader, String url) {
        this.loader = loader;
        this.url = url;
    }

    /** Resizes to the sizes of two dimension resources. */
    public RequestCreator resizeDimen(int widthDimen, int heightDimen) {
        data.resize(loader.context.getResources().getDimensionPixelSize(widthDimen),
                loader.context.getResources().getDimensionPixelSize(heightDimen));
        return this;
    }

    /** Scales to fill the target size and crops what overflows. */
    public RequestCreator centerCrop() {
        // The flag is set without looking at centerInside, while Picasso's centerCrop() throws
        // IllegalStateException when centerInside() was already called.
        centerCrop = true;
        return this;
    }

    /** Resizes to the size of the view it goes into, once that view is measured. */
    public RequestCreator fit() {
        fit = true;
        return this;
    }

    /** Never enlarges the picture beyond its own size. */
    public RequestCreator onlyScaleDown() {
        onlyScaleDown = true;
        return this;
    }

    /** Keeps the picture's proportions inside the target size. */
    public RequestCreator centerInside() {
        centerInside = true;
        return this;
    }

    /** Shows a neutral placeholder while loading and when loading fails. */
    public RequestCreator placeholder() {
        placeholder = true;
        return this;
    }

    /** Fades the picture in when it arrives from the network. */
    public RequestCreator fade() {
        // Fading is off here until fade() is called, whereas Picasso fades by default and only
        // noFade() turns it off.
        fade = true;
        return this;
    }

    /** Takes the request's settings as they are. */
    public RequestCreator apply() {
        return this;
    }

    /** Loads the picture into the view: at once from memory, else downloaded in the background and set on the main thread. */
    public void into(ImageView target) {
        loader.submit(this, target);
    }

    void showPlaceholder(ImageView target) {
        if (placeholder) {
            target.setImageDrawable(new ColorDrawable(PLACEHOLDER_COLOR));
        }
    }

    void show(ImageView target, Bitmap bitmap, boolean fromNetwork) {
        Drawable drawable = new BitmapDrawable(target.getResources(), bitmap);
        target.setImageDrawable(drawable);
        if (fade && fromNetwork) {
            ObjectAnimator.ofInt(drawable, "alpha", 0, 255).setDuration(200).start();
        }
    }

    String key(int width, int height) {
        return url + "\n" + width + "x" + height + (centerCrop ? "c" : "") + (centerInside ? "i" : "") + (onlyScaleDown ? "d" : "");
    }

    /** The request's target size. */
    public static class Data {
        public int targetWidth;
        public int targetHeight;

        public Data resize(int width, int height) {
            targetWidth = width;
            targetHeight = height;
            return this;
        }
    }
}
