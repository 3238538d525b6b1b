/*
 * When a full-screen ad closes, sets one of BibleHelper's static ad fields to null, picked by
 * kind; any kind other than 0 clears the rewarded ad, not just 1.
 */
package app.bible;

import com.google.android.gms.ads.FullScreenContentCallback;

/** Clears BibleHelper's ad (0: the interstitial, 1: the rewarded ad) once it is dismissed. */
public final class FullScreenCallback extends FullScreenContentCallback {
    public final int kind;

    public FullScreenCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (kind == 0) {
            BibleHelper.interstitialAd = null;
        } else {
            BibleHelper.rewardedAd = null;
        }
    }
}
