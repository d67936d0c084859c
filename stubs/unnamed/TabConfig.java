// Stand-in for the ads SDK's tab settings; data holds the JSON keys such as "tab_url".
package unnamed;

import org.json.JSONObject;

public class TabConfig {
    public JSONObject data = new JSONObject();
}
