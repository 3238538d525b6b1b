/*
 * Lacks the SDK's failure, impression and click hooks.
 */
package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' full-screen callback: told when an ad is shown and dismissed. */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
