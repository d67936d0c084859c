// Stand-in for the ads SDK's mediation listener returned by an adapter.
package unnamed;

public interface MediationListener {
}
