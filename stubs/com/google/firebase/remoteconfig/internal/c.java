// Stand-in for Firebase Remote Config's metadata store (the obfuscated name its callers use): the realtime backoff state, taken and not kept.
package com.google.firebase.remoteconfig.internal;

import java.util.Date;

public class c {
    /** The "no backoff" end time. */
    public static final Date f = new Date(-1L);

    /** Takes the number of failed attempts and the time before which no attempt is made. */
    public synchronized void e(int retries, Date backoffEnd) {
    }
}
