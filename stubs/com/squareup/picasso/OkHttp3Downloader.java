// Stand-in for Picasso's OkHttp3Downloader, its downloader: fetches an image's bytes over HTTP (HttpURLConnection).
package com.squareup.picasso;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class OkHttp3Downloader {
    /**
     * The context is ignored and no disk cache is set up, unlike Picasso's OkHttp3Downloader,
     * which caches responses in the app's cache directory.
     */
    public OkHttp3Downloader(Context context) {
    }

    /** The bytes at the address; an HTTP status other than 2xx fails. */
    public byte[] load(String address) throws IOException {
        URLConnection connection = new URL(address).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(20000);
        if (connection instanceof HttpURLConnection) {
            HttpURLConnection http = (HttpURLConnection) connection;
            http.setInstanceFollowRedirects(true);
            int code = http.getResponseCode();
            if (code / 100 != 2) {
                http.disconnect();
                throw new IOException("HTTP " + code + " for " + address);
            }
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
