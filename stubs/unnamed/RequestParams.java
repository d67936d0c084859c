// Stand-in for the ads SDK's request parameters handed to the client services.
package unnamed;

public class RequestParams {
}
