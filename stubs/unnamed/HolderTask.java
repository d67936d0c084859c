// Stand-in for a background AsyncTask base that works on a holder.
package unnamed;

import android.os.AsyncTask;

public abstract class HolderTask extends AsyncTask {
    public final ClearableHolder holder;

    public HolderTask(ClearableHolder holder) {
        this.holder = holder;
    }
}
