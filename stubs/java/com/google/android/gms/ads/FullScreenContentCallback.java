// Stand-in for Google Mobile Ads' FullScreenContentCallback (not served): no-op callbacks of a shown
// full-screen ad (never called here, since no ad ever loads).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
