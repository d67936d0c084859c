package com.cyridex.yemendirectory.sync;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import unnamed.AdCounter;
import unnamed.gq1;
import unnamed.j4;

public final class FetchRequest extends MultipartRequest {
    public final FetchData fetchData;

    public FetchRequest(FetchData fetchData, String url, j4 listener, gq1 errorListener) {
        super(url, listener, errorListener);
        this.fetchData = fetchData;
    }

    @Override
    public Map<String, String> getParams() {
        String textParams = null;
        if (!fetchData.action.isEmpty()) {
            textParams = "action=" + fetchData.action +
                    "&mobile_id=" + AdCounter.getDeviceId() +
                    "&token=" + AdCounter.getToken();
        }
        for (Map.Entry<String, String> entry : fetchData.params.entrySet())
            textParams += "&" + entry.getKey() + "=" + entry.getValue();
        String encryptedPasswordBase64;
        try {
            encryptedPasswordBase64 = FetchData.encrypt(textParams);
        } catch (NoSuchPaddingException | NoSuchAlgorithmException | BadPaddingException | IllegalBlockSizeException |
                 InvalidAlgorithmParameterException | InvalidKeyException e) {
            throw new RuntimeException(e);
        }
        // the encrypted query string is sent alongside the plain parameters
        fetchData.params.put("PostParams", encryptedPasswordBase64);

        return fetchData.params;
    }

}
