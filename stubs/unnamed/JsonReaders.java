// Stand-in for the ads SDK's JSON reader: reads a whole stream as one JSON object.
package unnamed;

import java.io.IOException;
import java.io.Reader;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonReaders {
    private JsonReaders() {
    }

    public static JSONObject read(Reader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[4096];
        for (int n; (n = reader.read(buffer)) != -1; ) {
            text.append(buffer, 0, n);
        }
        try {
            return new JSONObject(text.toString());
        } catch (JSONException e) {
            throw new ResponseParseException(e);
        }
    }
}
