// Stand-in for the ads SDK's ad request options.
package unnamed;

public class RequestOptions {
}
