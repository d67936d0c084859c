/*
 * Builds the POST body for a FetchData request. It joins the action, device id, token and
 * FetchData.params into one query string, encrypts that string into the "PostParams" entry and
 * returns FetchData's own map. The answer body is decoded to a String and passed to the listener
 * unless the request was cancelled.
 */
package unnamed;

import com.cyridex.yemendirectory.sync.FetchData;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.Map;

/**
 * FetchData's form request: posts the params with the encrypted query string "PostParams", and
 * delivers the answer as a String.
 */
public class FetchStringRequest extends Request<String> {
    public final FetchData fetchData;
    public Response.Listener<String> listener;

    public FetchStringRequest(FetchData fetchData, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(url, errorListener);
        this.fetchData = fetchData;
        this.listener = listener;
    }

    @Override
    public Map<String, String> getParams() {
        String textParams = "";
        if (!fetchData.action.isEmpty()) {
            // Example: action "login" with params {phone=7} gives
            // "action=login&mobile_id=<id>&token=<token>&phone=7"; with an empty action the string
            // starts with "&".
            textParams = "action=" + fetchData.action +
                    "&mobile_id=" + SessionPrefs.getDeviceId() +
                    "&token=" + SessionPrefs.getToken();
        }
        // the previous request's PostParams stays in params and is not encrypted again
        for (Map.Entry<String, String> entry : fetchData.params.entrySet())
            if (!entry.getKey().equals("PostParams"))
                textParams += "&" + entry.getKey() + "=" + entry.getValue();
        try {
            // This writes into FetchData's shared map, so the plain params are posted as well,
            // next to PostParams.
            fetchData.params.put("PostParams", FetchData.encrypt(textParams));
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
        return fetchData.params;
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the response headers; an unsupported one yields a ParseError
            // response.
            String text = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            return new Response<>(text, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return new Response<>(new ParseError(e));
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        // With the listener cleared, a response that arrives after cancel goes nowhere.
        listener = null;
    }

    @Override
    public void deliverResponse(String response) {
        // Reading the field once means a cancel between the check and the call cannot lead to a
        // call on null.
        Response.Listener<String> current = listener;
        if (current != null)
            current.onResponse(response);
    }
}
