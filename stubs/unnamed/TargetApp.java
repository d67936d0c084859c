// Stand-in for the Facebook SDK's LoginTargetApp: which app the login runs in.
package unnamed;

public enum TargetApp {
    /**
     * Only FACEBOOK is defined here, while the Facebook SDK's LoginTargetApp also has INSTAGRAM.
     */
    FACEBOOK("facebook");

    public final String value;

    TargetApp(String value) {
        this.value = value;
    }
}
