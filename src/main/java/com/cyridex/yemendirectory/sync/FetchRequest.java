/*
 * The multipart request FetchData sends. Each time its parameters are read, it joins action,
 * device id, token and the caller's params into a query string. It encrypts that string with
 * FetchData.encrypt, stores the result in the caller's params under PostParams, and returns that
 * same map for the body.
 */
package com.cyridex.yemendirectory.sync;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import unnamed.SessionPrefs;
import unnamed.UploadErrorListener;
import unnamed.UploadResponseListener;

public final class FetchRequest extends MultipartRequest {
    public final FetchData fetchData;

    public FetchRequest(FetchData fetchData, String url, UploadResponseListener listener, UploadErrorListener errorListener) {
        super(url, listener, errorListener);
        this.fetchData = fetchData;
    }

    @Override
    public Map<String, String> getParams() {
        String textParams = "";
        // For action login and params {phone=5}, the plaintext is
        // action=login&mobile_id=<id>&token=<token>&phone=5. With an empty action it is just
        // &phone=5. The order of params pairs follows HashMap iteration, so it is not fixed.
        if (!fetchData.action.isEmpty()) {
            textParams = "action=" + fetchData.action +
                    "&mobile_id=" + SessionPrefs.getDeviceId() +
                    "&token=" + SessionPrefs.getToken();
        }
        // the previous request's PostParams stays in params and is not encrypted again
        for (Map.Entry<String, String> entry : fetchData.params.entrySet())
            if (!entry.getKey().equals("PostParams"))
                textParams += "&" + entry.getKey() + "=" + entry.getValue();
        String encryptedBase64;
        try {
            encryptedBase64 = FetchData.encrypt(textParams);
        } catch (NoSuchPaddingException | NoSuchAlgorithmException | BadPaddingException | IllegalBlockSizeException |
                 InvalidAlgorithmParameterException | InvalidKeyException e) {
            // Cipher setup failures become unchecked, so they escape getParams and the body build.
            throw new RuntimeException(e);
        }
        // the encrypted query string is sent alongside the plain parameters
        fetchData.params.put("PostParams", encryptedBase64);

        // Returns the live params map, so the PostParams entry stays after the request.
        return fetchData.params;
    }

}
