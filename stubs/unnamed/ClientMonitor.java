// Stand-in for the ads SDK's monitor handed to the client services.
package unnamed;

public class ClientMonitor {
}
