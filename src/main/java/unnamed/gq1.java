package unnamed;

import com.cyridex.yemendirectory.sync.FetchData;

/** FetchData's error listener for multipart uploads (type 9): the same as kl. */
public final class gq1 extends kl {
    public gq1(int type, FetchData fetchData) {
        super(type, fetchData);
    }
}
