// Stand-in for the ads SDK's native ad options handed to loadNativeAd.
package unnamed;

public class NativeAdOptions {
}
