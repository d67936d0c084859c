// Stand-in for the ads SDK's topics signal: the topics string and an error code (0 when none applies).
package unnamed;

public class TopicsSignalResult {
    public final String topics;
    public final int errorCode;

    public TopicsSignalResult(String topics, int errorCode) {
        this.topics = topics;
        this.errorCode = errorCode;
    }
}
