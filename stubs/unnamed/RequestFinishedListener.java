// Stand-in for the HTTP request library's RequestFinishedListener.
package unnamed;

public interface RequestFinishedListener {
    void onRequestFinished();
}
