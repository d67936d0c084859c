// Stand-in for the ads SDK's source of JSON signals; config is handed on with each parsed signal.
package unnamed;

public class JsonSignalSource {
    public Object config;
}
