/*
 * Reports ad load outcomes: on both failure and success it first passes the loader's zzi() result
 * to zzb on the loader's d field, then lets the superclass handle the event.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.internal.client.zzaz;
import com.google.android.gms.ads.internal.client.zzea;

public final class AdLoadListener extends zzaz {
  public final zzea adLoader;

  public AdLoadListener(zzea adLoader) {
    super();

    this.adLoader = adLoader;
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError loadAdError) {
    adLoader.d.zzb(adLoader.zzi());
    super.onAdFailedToLoad(loadAdError);
  }

  @Override
  public final void onAdLoaded() {
    adLoader.d.zzb(adLoader.zzi());
    super.onAdLoaded();
  }
}
