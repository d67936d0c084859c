/*
 * Callback contract for lifecycle stages plus an event carrying client settings and two strings.
 */
package unnamed;

public interface LifecycleListener {
    void onDestroy();

    void onEvent(ClientSettings clientSettings, String str, String str2);

    void onPause();

    void onResume();

    void onStart();

    void onStop();
}
