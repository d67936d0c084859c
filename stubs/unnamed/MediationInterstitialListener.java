// Stand-in for the ads SDK's mediation interstitial listener.
package unnamed;

public interface MediationInterstitialListener {
}
