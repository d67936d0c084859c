// Stand-in for the ads SDK's ad request listener.
package unnamed;

public class RequestListener {
}
