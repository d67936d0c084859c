// Stand-in for the ads SDK's mediation app-open listener.
package unnamed;

public interface MediationAppOpenListener {
}
