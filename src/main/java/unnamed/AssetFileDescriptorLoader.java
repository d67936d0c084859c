package unnamed;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.AssetPathFetcher;

import java.io.IOException;

/**
 * An {@link AssetPathFetcher} that opens asset paths as {@link ParcelFileDescriptor}s.
 */
public final class AssetFileDescriptorLoader extends AssetPathFetcher {

    public AssetFileDescriptorLoader(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    @Override
    public final Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    /**
     * data must be a descriptor returned by loadResource; closing it releases the open file.
     */
    @Override
    public final void close(Object data) throws IOException {
        ((ParcelFileDescriptor) data).close();
    }

    @Override
    public final Object loadResource(AssetManager assetManager, String assetPath) throws IOException {
        // openFd only works on assets stored uncompressed; compressed assets throw an IOException
        // here.
        return assetManager.openFd(assetPath).getParcelFileDescriptor();
    }
}
