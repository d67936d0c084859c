package unnamed;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

/**
 * An {@link AssetFetcher} that opens asset paths as {@link ParcelFileDescriptor}s.
 */
public final class AssetFileDescriptorLoader extends AssetFetcher {

    public AssetFileDescriptorLoader(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    @Override
    public final Class<ParcelFileDescriptor> getType() {
        return ParcelFileDescriptor.class;
    }

    /**
     * data must be a descriptor returned by load; closing it releases the open file.
     */
    @Override
    public final void release(Object data) throws IOException {
        ((ParcelFileDescriptor) data).close();
    }

    @Override
    public final Object load(AssetManager assetManager, String assetPath) throws IOException {
        // openFd only works on assets stored uncompressed; compressed assets throw an IOException
        // here.
        return assetManager.openFd(assetPath).getParcelFileDescriptor();
    }
}
