// Stand-in for the ads SDK's result value handed to an AdResultCallback.
package unnamed;

public class ResultData {
}
