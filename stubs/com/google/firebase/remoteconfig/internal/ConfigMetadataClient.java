// Stand-in for Firebase Remote Config's ConfigMetadataClient: the realtime backoff state, taken and not kept.
package com.google.firebase.remoteconfig.internal;

import java.util.Date;

public class ConfigMetadataClient {
    /** The "no backoff" end time. */
    public static final Date NO_BACKOFF_TIME = new Date(-1L);

    /** Takes the number of failed attempts and the time before which no attempt is made. */
    public synchronized void setRealtimeBackoffMetadata(int retries, Date backoffEnd) {
    }
}
