/*
 * Handles failed multipart uploads by inheriting all behaviour from FetchErrorListener, passing
 * the type and FetchData straight through.
 */
package unnamed;

import com.cyridex.yemendirectory.sync.FetchData;

/** FetchData's error listener for multipart uploads (type 9): the same as FetchErrorListener. */
public final class UploadErrorListener extends FetchErrorListener {
    public UploadErrorListener(int type, FetchData fetchData) {
        super(type, fetchData);
    }
}
