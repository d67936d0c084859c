// Stand-in for androidx browser's CustomTabColorSchemeParams: the colours a custom tab is built with.
package androidx.browser.customtabs;

public final class CustomTabColorSchemeParams {
    /**
     * There are no setters or build here; the colour is a public field.
     */
    public static final class Builder {
        public Integer mToolbarColor;
    }
}
