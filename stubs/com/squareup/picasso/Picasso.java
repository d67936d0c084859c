// Stand-in for the image loading library Picasso: the shared loader the application builds; get().load(url).into(view).
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;

public class Picasso {
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Picasso singleton;

    public final Context context;
    public final Dispatcher dispatcher;
    public final LruCache cache;
    public final RequestTransformer transformer;
    /** The latest request for each view: a picture arriving for an older one is dropped. */
    private final Map<ImageView, RequestCreator> latest = new WeakHashMap<>();

    public Picasso(Context context, Dispatcher dispatcher, LruCache cache, RequestTransformer transformer, Stats stats) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.cache = cache;
        this.transformer = transformer;
    }

    /** The latest application's loader wins: a host may create the application more than once per process. */
    public static synchronized void setSingletonInstance(Picasso picasso) {
        // Replaces any earlier instance, whereas Picasso's own setSingletonInstance throws when
        // one is already set.
        singleton = picasso;
    }

    public static synchronized Picasso get() {
        // Throws when nothing was set, while Picasso's get() builds a default instance itself.
        if (singleton == null) {
            throw new IllegalStateException("The application has not set the image loader");
        }
        return singleton;
    }

    /** Starts a request for the picture at url (null or empty loads nothing). */
    public RequestCreator load(String url) {
        return new RequestCreator(this, url);
    }

    void submit(RequestCreator request, ImageView target) {
        latest.put(target, request);
        // A blank address just shows the placeholder here; Picasso's load throws for an empty path
        // and only accepts null.
        if (request.url == null || request.url.trim().isEmpty()) {
            request.showPlaceholder(target);
            return;
        }
        int width = request.data.targetWidth;
        int height = request.data.targetHeight;
        if (request.fit && width == 0 && height == 0) {
            width = target.getWidth();
            height = target.getHeight();
            if (width == 0 || height == 0) {
                // Wait for the view's size.
                request.showPlaceholder(target);
                target.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        if (target.getWidth() > 0 && target.getHeight() > 0) {
                            target.getViewTreeObserver().removeOnPreDrawListener(this);
                            if (latest.get(target) == request) {
                                submit(request, target);
                            }
                        }
                        return true;
                    }
                });
                return;
            }
        }
        final String url = transformer.transform(request.url);
        final String key = request.key(width, height);
        Bitmap cached = cache.get(key);
        if (cached != null) {
            request.show(target, cached, false);
            return;
        }
        request.showPlaceholder(target);
        final int w = width;
        final int h = height;
        dispatcher.executor.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = transform(decode(dispatcher.downloader.load(url), w, h), request, w, h);
            } catch (Exception | OutOfMemoryError e) {
                Log.w("Picasso", "Could not load " + url, e);
            }
            final Bitmap result = bitmap;
            if (result != null) {
                cache.put(key, result);
            }
            dispatcher.mainHandler.post(() -> {
                if (latest.get(target) != request) {
                    return;
                }
                latest.remove(target);
                if (result != null) {
                    request.show(target, result, true);
                } else {
                    request.showPlaceholder(target);
                }
            });
        });
    }

    /** Decodes the bytes, sampled down when the picture is much larger than the target size (or than 2048 px). */
    static Bitmap decode(byte[] bytes, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        // With no target size the stub still samples down past 2048 px, while Picasso decodes at
        // full size unless a resize is requested.
        int maxWidth = width > 0 ? width : 2048;
        int maxHeight = height > 0 ? height : 2048;
        int sample = 1;
        while (options.outWidth / (sample * 2) >= maxWidth && options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (bitmap == null) {
            throw new IllegalArgumentException("Not a picture");
        }
        return bitmap;
    }

    /** Scales the bitmap to the target size: cropped to fill it, kept inside it, or stretched to it. */
    static Bitmap transform(Bitmap source, RequestCreator request, int width, int height) {
        if (width == 0 && height == 0) {
            return source;
        }
        int sw = source.getWidth();
        int sh = source.getHeight();
        if (width == 0) {
            width = Math.max(1, sw * height / sh);
        }
        if (height == 0) {
            height = Math.max(1, sh * width / sw);
        }
        if (request.onlyScaleDown && sw <= width && sh <= height) {
            return source;
        }
        if (request.centerCrop) {
            float scale = Math.max(width / (float) sw, height / (float) sh);
            int cropWidth = Math.min(sw, Math.round(width / scale));
            int cropHeight = Math.min(sh, Math.round(height / scale));
            Bitmap cropped = Bitmap.createBitmap(source, (sw - cropWidth) / 2, (sh - cropHeight) / 2, cropWidth, cropHeight);
            return Bitmap.createScaledBitmap(cropped, width, height, true);
        }
        if (request.centerInside) {
            float scale = Math.min(width / (float) sw, height / (float) sh);
            return Bitmap.createScaledBitmap(source, Math.max(1, Math.round(sw * scale)), Math.max(1, Math.round(sh * scale)), true);
        }
        return Bitmap.createScaledBitmap(source, width, height, true);
    }

    /** Rewrites an image address before it is loaded. */
    public interface RequestTransformer {
        RequestTransformer IDENTITY = url -> url;

        String transform(String url);
    }
}
