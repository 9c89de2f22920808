// Stand-in for Google Mobile Ads' AdListener (not served): every callback is a no-op. The SDK reports
// a failed load through onAdFailedToLoad(LoadAdError), whose default passes the code on to the older
// onAdFailedToLoad(int), so listeners written for either generation hear the failure once.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
        onAdFailedToLoad(adError.getCode());
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
