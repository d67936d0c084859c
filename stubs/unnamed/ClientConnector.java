// Stand-in for Play services' client connector; lock guards its pending results.
package unnamed;

public class ClientConnector {
    public final Object lock = new Object();
}
