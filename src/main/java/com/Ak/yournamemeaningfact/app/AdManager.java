package com.ak.yournamemeaningfact.app;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.Ak.yournamemeaningfact.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Shows a full-screen ad over the foreground activity when the app comes back to the foreground,
 * unless this version's ads are off (MyApplication.isDebugBuild) or an ad is already showing; the
 * callback runs once no ad is up.
 */
public class AdManager {
    public boolean isShowing;

    public void show(Activity activity, ShowCallback callback) {
        if (activity == null || isShowing || MyApplication.isDebugBuild) {
            callback.onReady();
            return;
        }
        InterstitialAd.load(activity, activity.getString(R.string.intertitial_id), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                isShowing = true;
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        isShowing = false;
                        callback.onReady();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        isShowing = false;
                        callback.onReady();
                    }
                });
                ad.show(activity);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                callback.onReady();
            }
        });
    }
}
