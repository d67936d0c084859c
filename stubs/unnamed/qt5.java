// Stand-in for a background AsyncTask base that works on the holder b.
package unnamed;

import android.os.AsyncTask;

public abstract class qt5 extends AsyncTask {
    public final ho2 b;

    public qt5(ho2 b) {
        this.b = b;
    }
}
