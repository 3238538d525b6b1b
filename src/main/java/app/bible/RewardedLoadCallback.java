/*
 * Stores each loaded rewarded ad in BibleHelper's static field; a FullScreenCallback with a
 * nonzero kind clears it.
 */
package app.bible;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** Keeps the loaded rewarded ad in BibleHelper.rewardedAd. */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    @Override
    public void onAdLoaded(RewardedAd ad) {
        BibleHelper.rewardedAd = ad;
    }
}
