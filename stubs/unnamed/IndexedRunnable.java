// Stand-in for the ads SDK's multi-purpose runnable; index 7 copies an InputStream into the write end of a pipe.
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IndexedRunnable implements Runnable {
    public final Object source;
    public final int index;
    public final Object target;

    public IndexedRunnable(Object source, int index, Object target) {
        this.source = source;
        this.index = index;
        this.target = target;
    }

    /** Index 17 releases a media player period on its loader thread; this stand-in has nothing to free there. */
    public IndexedRunnable(int index, Object source) {
        this(source, index, null);
    }

    @Override
    public void run() {
        if (index == 7) {
            try (InputStream in = (InputStream) source;
                 OutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream((ParcelFileDescriptor) target)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException ignored) {
            }
        }
    }
}
