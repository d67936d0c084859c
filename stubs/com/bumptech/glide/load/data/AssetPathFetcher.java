// Stand-in for the image library's AssetPathFetcher: subclasses open and close the asset data.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

import java.io.IOException;

public abstract class AssetPathFetcher {
    /**
     * Both arguments are dropped here; the library's fetcher keeps them and passes them to
     * loadResource when data is loaded.
     */
    public AssetPathFetcher(AssetManager assetManager, String assetPath) {
    }

    public abstract Class getDataClass();

    public abstract void close(Object data) throws IOException;

    public abstract Object loadResource(AssetManager assetManager, String assetPath) throws IOException;
}
