// Stand-in for Play services' ConnectionInfo parcel, the argument of the ResultCallback binder interface (no member of it is used).
package unnamed;

public class ConnectionInfo {
}
