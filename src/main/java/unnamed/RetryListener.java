/*
 * A single no-argument callback; what a retry loads is left to the implementing host.
 */
package unnamed;

/**
 * The host of a paged list, told that the user asked the list's adapter to retry the failed
 * load or to load the next page.
 */
public interface RetryListener {
    void onRetry();
}
