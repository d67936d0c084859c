// Stand-in for the ads SDK's result value handed to a ResultCallback3.
package unnamed;

public class ResultData {
}
