/*
 * Binder-style interface for a mediation adapter: callers can initialize it with an app id, load
 * ads of several formats, and query or show them through an IObjectWrapper. Every load method
 * takes an ad unit id, an info string, a zzl request, the wrapper, a listener for its format and a
 * MediationEvent. Banner loads also take a zzq size, and loadNativeAd also takes NativeAdOptions.
 * Every load method returns void, so its outcome can only reach the caller through the listener it
 * was given.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

public interface MediationAdapter extends IInterface {
  void initialize(String appId);

  void loadInterstitialAd(String adUnitId, String adRequestInfo, zzl adRequest, IObjectWrapper wrapper, MediationInterstitialListener mediationInterstitialListener, MediationEvent event);

  void loadBannerAd(String adUnitId, String adRequestInfo, zzl adRequest, IObjectWrapper wrapper, MediationBannerListener mediationBannerListener, MediationEvent event, zzq adsSize);

  void loadRewardedAd(String adUnitId, String adRequestInfo, zzl adRequest, IObjectWrapper wrapper, MediationRewardedListener mediationRewardedListener, MediationEvent event);

  void loadNativeAd(String adUnitId, String adRequestInfo, zzl adRequest, IObjectWrapper wrapper, MediationNativeListener mediationNativeListener, MediationEvent event, NativeAdOptions nativeParams);

  void loadBannerAdWithSize(String adUnitId, String adRequestInfo, zzl adRequest, IObjectWrapper wrapper, MediationBannerListener mediationBannerListener, MediationEvent event, zzq adsSize);

  /**
   * canShowAd, isLoaded and isAdShowing each take the same wrapper type as the load calls and
   * answer with a boolean.
   */
  boolean canShowAd(IObjectWrapper wrapper);

  /**
   * This is the only call here that takes Bundle parameters and a ShowAdCallback.
   */
  void showAd(IObjectWrapper wrapper, String gameId, Bundle params, Bundle adUnitConfiguration, zzq adsSize, ShowAdCallback callback);

  void loadAppOpenAd(String adUnitId, String adRequestInfo, zzl adRequest, IObjectWrapper wrapper, MediationAppOpenListener mediationAppOpenAdListener, MediationEvent event);

  boolean isLoaded(IObjectWrapper wrapper);

  void loadNativeAdMapper(String adUnitId, String nativeAdInfo, zzl adRequest, IObjectWrapper wrapper, MediationNativeListener mediationNativeListener, MediationEvent event);

  void loadAdAsync(String adUnitId, String adRequestInfo, zzl adRequest, IObjectWrapper wrapper, MediationRewardedListener mediationRewardedListener, MediationEvent event);

  boolean isAdShowing(IObjectWrapper wrapper);

  /**
   * Returns size details as a zzdq directly rather than through a listener.
   */
  zzdq getAdSizeInfo();

  MediationListener getBannerListener();

  MediationListener getInterstitialListener();
}
