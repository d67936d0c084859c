// Stand-in for the ads SDK's source of JSON ad responses; config is handed on with each parsed response.
package unnamed;

public class JsonResponseSource {
    public Object config;
}
