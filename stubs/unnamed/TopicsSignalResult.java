// Stand-in for the ads SDK's topics signal, built from the topics string and an error code (0 when none applies).
package unnamed;

public class TopicsSignalResult {
    public TopicsSignalResult(String topics, int errorCode) {
    }
}
