// Stand-in for the ads SDK's client handed to the client services.
package unnamed;

public class ServicesClient {
}
