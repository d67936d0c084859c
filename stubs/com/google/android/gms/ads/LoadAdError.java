// Stand-in for the mobile ads SDK's LoadAdError: why an ad did not load.
package com.google.android.gms.ads;

public class LoadAdError {
    /** The error when no ad is available (no network is reached here). */
    public static final int ERROR_CODE_NO_FILL = 3;

    public final int code;
    public final String message;
    public final String domain;

    public LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /**
     * The library's toString gives indented JSON that also carries the cause and response info.
     */
    @Override
    public String toString() {
        return "{ Code: " + code + ", Message: " + message + ", Domain: " + domain + " }";
    }
}
