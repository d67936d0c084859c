// Stand-in for the ads SDK's mediation native listener.
package unnamed;

public interface MediationNativeListener {
}
