/*
 * Lacks the SDK's onAdFailedToLoad.
 */
package com.google.android.gms.ads.rewarded;

/** Stand-in for Google Mobile Ads' rewarded load callback. */
public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(RewardedAd ad) {
    }
}
