// Stand-in for Play services' connection result.
package unnamed;

public class ConnectionStatus {
}
