// Stand-in for the ads SDK's collector that each client services object gets new.
package unnamed;

public class ClientCollector {
}
