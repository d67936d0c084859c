// Stand-in for the ads SDK's mediation rewarded listener.
package unnamed;

public interface MediationRewardedListener {
}
