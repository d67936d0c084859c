// Stand-in for the ads SDK's ad loader that AppOpenComponent.adLoader gives.
package unnamed;

public class AdLoader {
}
