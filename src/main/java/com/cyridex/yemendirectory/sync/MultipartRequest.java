/*
 * Builds a multipart/form-data POST body by hand. getBody writes each text parameter, then each
 * file part, separated by a boundary made from the construction time, and finishes with the
 * closing boundary. getBodyContentType announces the same boundary. Responses pass through raw as
 * NetworkResponse with cache headers parsed. Errors reach the upload error listener without the
 * error object.
 */
package com.cyridex.yemendirectory.sync;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import unnamed.HttpHeaderParser;
import unnamed.NetworkResponse;
import unnamed.ParseError;
import unnamed.Request;
import unnamed.Response;
import unnamed.VolleyError;
import unnamed.UploadErrorListener;
import unnamed.UploadResponseListener;

public class MultipartRequest extends Request<NetworkResponse> {
    /**
     * Fixed per instance, so the body and the content type always carry the same boundary. No
     * part's content may contain this string.
     */
    public final String boundary = "apiclient-" + System.currentTimeMillis();

    public final Response.Listener<NetworkResponse> listener;
    public final Response.ErrorListener errorListener;

    public MultipartRequest(String url, UploadResponseListener listener, UploadErrorListener errorListener) {
        super(url, errorListener);
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    public final void deliverError(VolleyError error) {
        // The error object is dropped, so the listener gets no detail about the failure.
        errorListener.onErrorResponse();
    }

    @Override
    public final void deliverResponse(NetworkResponse response) {
        listener.onResponse(response);
    }

    @Override
    public final byte[] getBody() {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);

        try {
            // populate text payload
            Map<String, String> params = getParams();
            if (params != null && params.size() > 0)
                writeTextParts(dos, (HashMap<String, String>) params);

            // populate file payload
            HashMap<String, FilePart> data = ((FetchRequest) this).fetchData.files;
            if (data != null && data.size() > 0)
                writeFileParts(dos, data);

            // close multipart form data after text and file data
            dos.writeBytes("--" + boundary + "--" + "\r\n");

            return bos.toByteArray();

        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only when writing throws IOException, in which case the body is null.
        return null;
    }

    @Override
    public final String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    /**
     * Each field is written as --boundary, a Content-Disposition line, a blank line, the UTF-8
     * value and CRLF. The field name is inserted as is.
     */
    public final void writeFormField(DataOutputStream dos, String fieldName, String value) throws IOException {
        dos.writeBytes("--" + boundary + "\r\n");
        dos.writeBytes("Content-Disposition: form-data; name=\"" + fieldName + "\"" + "\r\n");
        dos.writeBytes("\r\n");
        dos.write(value.getBytes(StandardCharsets.UTF_8));
        dos.writeBytes("\r\n");
    }

    public final void writeFileParts(DataOutputStream dos, HashMap<String, FilePart> data) throws IOException {

        for (Map.Entry<String, FilePart> dataEntry : data.entrySet()) {
            FilePart dataFile = dataEntry.getValue();
            String inputName = dataEntry.getKey();

            // write multipart file header
            dos.writeBytes("--" + boundary + "\r\n");
            // File parts carry no Content-Type header, only a name and filename. FilePart(byte[])
            // sets the filename to image.jpg.
            dos.writeBytes("Content-Disposition: form-data; name=\"" + inputName + "\"; filename=\"" + dataFile.fileName + "\"" + "\r\n");
            dos.writeBytes("\r\n");

            // write file content in chunks of at most 1 MB
            ByteArrayInputStream fileInput = new ByteArrayInputStream(dataFile.content);
            // For 2.5 MB of content, the loop reads 1 MB, 1 MB, then 0.5 MB. After that
            // available() is 0, the zero-length read returns 0 and the loop ends. Empty content
            // writes no bytes between the header and the closing CRLF.
            int maxBufferSize = 1024 * 1024;
            int bufferSize = Math.min(fileInput.available(), maxBufferSize);
            byte[] buffer = new byte[bufferSize];
            int bytesRead = fileInput.read(buffer, 0, bufferSize);
            while (bytesRead > 0) {
                dos.write(buffer, 0, bufferSize);
                bufferSize = Math.min(fileInput.available(), maxBufferSize);
                bytesRead = fileInput.read(buffer, 0, bufferSize);
            }

            dos.writeBytes("\r\n");
        }
    }

    @Override
    public final Map<String, String> getHeaders() {
        // No extra headers. The content type comes from getBodyContentType.
        return Collections.emptyMap();
    }

    public final void writeTextParts(DataOutputStream dos, HashMap<String, String> params) throws IOException {
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                writeFormField(dos, entry.getKey(), entry.getValue());
            }
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Encoding not supported: UTF-8", e);
        }
    }

    @Override
    public final Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        try {
            // On success, the raw response is kept and a cache entry is derived from its headers.
            // Any exception becomes a ParseError instead.
            return new Response<>(response, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return new Response<>(new ParseError(e));
        }
    }

    public static final class FilePart {
        public String fileName;
        public byte[] content;
        public FilePart() {}
        /**
         * The one-argument constructor names the file image.jpg. The no-argument constructor
         * leaves both fields null.
         */
        public FilePart(byte[] content) {
            this.fileName = "image.jpg";
            this.content = content;
        }
    }
}
