// Stand-in for Firebase Remote Config's realtime HTTP client (the obfuscated name its callers use): takes connection state, backoff and error hand-off; the stand-in never reaches a backend.
package com.google.firebase.remoteconfig.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;

public class d {
    /** Attempts left before giving up. */
    public int c = 8;
    public final c o = new c();
    public Exception lastError;

    public synchronized void i(boolean inFlight) {
    }

    /** The listener reading the realtime stream of a connection. */
    public Stream k(HttpURLConnection connection) {
        return new Stream(connection);
    }

    public static void b(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }

    /** Whether a status code is worth retrying (timeouts, throttling, server errors). */
    public static boolean d(int statusCode) {
        return statusCode == 408 || statusCode == 429 || statusCode == 502 || statusCode == 503 || statusCode == 504;
    }

    /** The text of an error stream. */
    public static String f(InputStream stream) {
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

    public synchronized void l(Date retryAfter) {
    }

    public synchronized void g(Exception error) {
        lastError = error;
    }

    /** Schedules the next connection attempt while attempts remain. */
    public synchronized void h() {
        if (c > 0) {
            c--;
        }
    }

    public static class Stream {
        public Stream(HttpURLConnection connection) {
        }

        /** Reads the stream until it ends. */
        public void c() {
        }
    }
}
