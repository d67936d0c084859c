// Stand-in for Play services' client settings passed to lifecycle listeners.
package unnamed;

public class ClientSettings {
}
