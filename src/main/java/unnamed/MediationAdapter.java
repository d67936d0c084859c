package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

/**
 * Binder interface to one mediated ad network adapter. Each load call takes an ad unit id, request
 * info, a request, a wrapper, a listener and an event.
 */
public interface MediationAdapter extends IInterface {
  void initialize(String appId);

  void loadInterstitialAd(String adUnitId, String adRequestInfo, zzl zzl, uo0 aoaAdapter, zs3 mediationInterstitialListener, wr3 event);

  void loadBannerAd(String adUnitId, String adRequestInfo, zzl zzl, uo0 aoaAdapter, ct3 mediationBannerListener, wr3 event, zzq adsSize);

  void loadRewardedAd(String adUnitId, String adRequestInfo, zzl zzl, uo0 aoaAdapter, lt3 mediationRewardedListener, wr3 event);

  void loadNativeAd(String adUnitId, String adRequestInfo, zzl zzl, uo0 aoaAdapter, it3 mediationNativeListener, wr3 event, ki3 nativeParams);

  /**
   * Takes the same parameters as loadBannerAd.
   */
  void loadBannerAdWithSize(String adUnitId, String adRequestInfo, zzl zzl, uo0 aoaAdapter, ct3 mediationBannerListener, wr3 event, zzq adsSize);

  boolean canShowAd(uo0 aoaAdapter);

  /**
   * This is the only call here that takes Bundle parameters and a ut3 callback.
   */
  void showAd(uo0 unityWrapper, String gameId, Bundle params, Bundle adUnitConfiguration, zzq adsSize, ut3 callback);

  void loadAppOpenAd(String adUnitId, String adRequestInfo, zzl zzl, uo0 aoaAdapter, ft3 mediationAppOpenAdListener, wr3 event);

  boolean isLoaded(uo0 aoaAdapter);

  /**
   * Unlike loadNativeAd, this takes no native options parameter.
   */
  void loadNativeAdMapper(String adUnitId, String nativeAdInfo, zzl zzl, uo0 aoaAdapter, it3 mediationNativeListener, wr3 event);

  /**
   * Takes a rewarded listener, the same as loadRewardedAd.
   */
  void loadAdAsync(String adUnitId, String adRequestInfo, zzl zzl, uo0 aoaAdapter, lt3 mediationRewardedListener, wr3 event);

  boolean isAdShowing(uo0 aoaAdapter);

  zzdq getAdSizeInfo();

  zt3 getBannerListener();

  zt3 getInterstitialListener();
}
