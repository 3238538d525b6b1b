/*
 * Stores each interstitial that finishes loading in BibleHelper's static field, replacing whatever
 * ad was held there before.
 */
package app.bible;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Keeps the loaded interstitial for BibleHelper.showInterstitialAd. */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public void onAdLoaded(InterstitialAd ad) {
        BibleHelper.interstitialAd = ad;
    }
}
