// Stand-in for the image library's asset path fetcher: subclasses open and release the asset data.
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;

public abstract class AssetFetcher {
    public AssetFetcher(AssetManager assetManager, String assetPath) {
    }

    public abstract Class getType();

    public abstract void release(Object data) throws IOException;

    public abstract Object load(AssetManager assetManager, String assetPath) throws IOException;
}
