// Stand-in for the ads SDK's callback handed to a mediation adapter's showAd.
package unnamed;

public interface ShowAdCallback {
}
