// Stand-in for Firebase Remote Config's ConfigRealtimeHttpClient: takes connection state, backoff and error hand-off; the stand-in never reaches a backend.
package com.google.firebase.remoteconfig.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;

public class ConfigRealtimeHttpClient {
    /** Attempts left before giving up. */
    public int httpRetriesRemaining = 8;
    public final ConfigMetadataClient metadataClient = new ConfigMetadataClient();
    public Exception lastError;

    public synchronized void setIsHttpConnectionRunning(boolean inFlight) {
    }

    /** The listener reading the realtime stream of a connection. */
    public ConfigAutoFetch startAutoRefresh(HttpURLConnection connection) {
        return new ConfigAutoFetch(connection);
    }

    public static void closeRealtimeHttpStream(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }

    /** Whether a status code is worth retrying (timeouts, throttling, server errors). */
    public static boolean isStatusCodeRetryable(int statusCode) {
        return statusCode == 408 || statusCode == 429 || statusCode == 502 || statusCode == 503 || statusCode == 504;
    }

    /** The text of an error stream. */
    public static String parseForbiddenErrorResponseMessage(InputStream stream) {
        if (stream == null) {
            return "";
        }
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    public synchronized void updateBackoffMetadataWithLastFailedStreamConnectionTime(Date retryAfter) {
    }

    public synchronized void propagateErrors(Exception error) {
        // Only records the error here, whereas Remote Config's client hands it to the onError of
        // every registered listener.
        lastError = error;
    }

    /** Schedules the next connection attempt while attempts remain. */
    public synchronized void retryHttpConnectionWhenBackoffEnds() {
        // Only uses up one attempt here, while Remote Config's client also schedules the reconnect
        // once the backoff delay ends.
        if (httpRetriesRemaining > 0) {
            httpRetriesRemaining--;
        }
    }

    public static class ConfigAutoFetch {
        public ConfigAutoFetch(HttpURLConnection connection) {
        }

        /** Reads the stream until it ends. */
        public void listenForNotifications() {
        }
    }
}
