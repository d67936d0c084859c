/*
 * AutoScroller listener whose action depends on a type code. For type 7, each tick advances the
 * job screen's picture carousel through AutoScrollCallback.showNext.
 */
package unnamed;

import com.cyridex.yemendirectory.activities.JobsDetailsActivity;

/**
 * The job screen's carousel tick (type 7): each tick of the AutoScroller moves its ads one page
 * on, back to the first after the last.
 */
public final class JobsAutoScrollCallback implements AutoScroller.Listener {
    public final int type;
    public final Object host;

    public JobsAutoScrollCallback(int type, Object host) {
        this.type = type;
        this.host = host;
    }

    @Override
    public void onTick() {
        // Other types do nothing; type 7 requires the host to be a JobsDetailsActivity.
        if (type == 7) {
            AutoScrollCallback.showNext(((JobsDetailsActivity) host).imagesRecycler);
        }
    }
}
