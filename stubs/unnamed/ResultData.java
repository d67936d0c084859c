// Stand-in for the ads SDK's result value handed to a AdResultCallback.
package unnamed;

public class ResultData {
}
