// Stand-in for the HTTP request library's RequestFinishedListener (renamed in this app).
package unnamed;

public interface RequestFinishedListener {
    void onRequestFinished();
}
