/*
 * Static helpers that load Google AdMob banner and interstitial ads and fall back to Audience
 * Network ads when AdMob fails. On the banner path, bannerAds initializes the SDK and loads the
 * banner. If that load fails, admobAdListner swaps in an Audience Network banner inside
 * adContainer. On the interstitial path, the loaded AdMob ad is kept in the static interstitialAd
 * field. The callback set by adMobIntertitialAdListner opens the given file and requests a new ad
 * once the ad is dismissed; if the ad cannot be shown, showFbInterstitial loads an Audience
 * Network interstitial instead and opens the file when that one closes or errors. The three static
 * fields are shared across calls, and destroyFbAd releases the Audience Network ones.
 */
package com.ak.yournamemeaningfact.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.Ak.yournamemeaningfact.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import v.AppState;

public class AdUtils {

    /**
     * Set only by loadInterstitialAds when a load succeeds; it stays null until then and keeps its
     * old value when a load fails.
     */
    public static com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    /**
     * Replaced by each showFbInterstitial call and kept so destroyFbAd can release it.
     */
    public static com.facebook.ads.InterstitialAd fbInterstitialAd;
    /**
     * Replaced by each loadNativeAd call and released by destroyFbAd.
     */
    public static AdView adViewFb;

    /**
     * Opens the file at once without any ad; handleFile ignores a null file.
     */
    public static void openFileAfterAd(Context context, File file) {
        handleFile(file, context);
    }

    /**
     * Only attaches the full-screen callback to the current AdMob interstitial; it does not show
     * the ad. If no ad has loaded, interstitialAd is null and the call throws. The catch logs it,
     * and Audience Network is initialized anyway.
     */
    public static void adMobIntertitialAdListner(Context context, File file) {
        try {
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    // Posting queues the file opening on the main thread, so it runs after this
                    // callback has returned.
                    new Handler(Looper.getMainLooper()).post(() -> handleFile(file, context));
                    // An AdMob interstitial is shown only once, so a fresh one is requested; it
                    // replaces interstitialAd when it arrives.
                    loadInterstitialAds(context);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    // When showing fails, the same file goes to the Audience Network interstitial,
                    // which opens it once that ad is done.
                    showFbInterstitial(context, file);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        AudienceNetworkAds.initialize(context);

    }

    /**
     * A null file is skipped, so the ad paths still work when there is nothing to open.
     */
    private static void handleFile(File file, Context context) {
        if (file != null) {
            AppState.openFile(context, file);
        }

    }

    /**
     * Attaches the banner listener so that only one of the AdMob banner and the fallback container
     * is visible at a time.
     */
    public static void admobAdListner(Context context, com.google.android.gms.ads.AdView adView, LinearLayout adContainer, ProgressBar progressbar) {
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(adError);
                progressbar.setVisibility(View.GONE);
                // The fallback is built only while the container is hidden, so later failed AdMob
                // loads do not rebuild an Audience Network banner that is already in place.
                if (adContainer.getVisibility() != View.VISIBLE) {
                    loadNativeAd(context, adContainer, adView);
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // A successful AdMob load hides the fallback container and the spinner.
                adView.setVisibility(View.VISIBLE);
                adContainer.setVisibility(View.GONE);
                progressbar.setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
    }

    public static void loadNativeAd(Context context, LinearLayout adContainer, com.google.android.gms.ads.AdView mAdView) {
        mAdView.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        adViewFb = new AdView(context, context.getResources().getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
        // Clearing the container first leaves the new banner as its only child.
        adContainer.removeAllViews();
        adContainer.addView(adViewFb);

        com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // A load error is not shown, so the container stays visible and empty.
            }

            @Override
            public void onAdLoaded(Ad ad) {
                mAdView.setVisibility(View.GONE);
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        AdSettings.addTestDevice("5cd79377-226c-41d9-b6a4-26af71a2b9cb");
        try {
            adViewFb.loadAd(adViewFb.buildLoadAdConfig().withAdListener(adListener).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showFbInterstitial(Context context, File file) {
        // The instance is assigned before loading so that destroyFbAd can reach it.
        fbInterstitialAd = new com.facebook.ads.InterstitialAd(context, context.getResources().getString(R.string.fb_interstitial_id));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Dismissal opens the file and preloads the next AdMob interstitial.
                new Handler(Looper.getMainLooper()).post(() -> handleFile(file, context));
                loadInterstitialAds(context);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // An error still opens the file, so a failed ad does not keep the file from
                // opening.
                new Handler(Looper.getMainLooper()).post(() -> handleFile(file, context));
                loadInterstitialAds(context);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                ((com.facebook.ads.InterstitialAd) ad).show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        AdSettings.addTestDevice("5cd79377-226c-41d9-b6a4-26af71a2b9cb");
        // Loading is asynchronous, so straight after this call isAdLoaded is usually false and
        // show is skipped. In that case onAdLoaded shows the ad once it arrives.
        fbInterstitialAd.loadAd(fbInterstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

        if (fbInterstitialAd != null) {
            if (fbInterstitialAd.isAdLoaded()) {
                fbInterstitialAd.show();
            }
        } else {
            new Handler(Looper.getMainLooper()).post(() -> handleFile(file, context));
        }
    }

    public static void loadInterstitialAds(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous; the result is only stored here, not shown.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(context, context.getResources().getString(R.string.intertitial_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd ads) {
                super.onAdLoaded(ads);
                interstitialAd = ads;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                super.onAdFailedToLoad(adError);

            }
        });
    }

    /**
     * Initializes the Mobile Ads SDK, applies the test device IDs and loads the given banner.
     */
    public static void bannerAds(Context context, com.google.android.gms.ads.AdView mAdView) {
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                String msg = initializationStatus.toString();
            }
        });
        // Requests from these devices receive test ads.
        List<String> testDeviceIds = Arrays.asList("B32A46668590FABC41B55D8461DF279C", "C327AA39755F32FF1B122C50D1A83B8E");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        // Set before loadAd so the configuration applies to this banner request.
        MobileAds.setRequestConfiguration(configuration);

        AdRequest adRequest = new AdRequest.
                Builder()
                .build();
        mAdView.loadAd(adRequest);

    }

    /**
     * Releases the Audience Network banner and interstitial if they exist; the AdMob objects are
     * left untouched.
     */
    public static void destroyFbAd() {
        if (adViewFb != null) {
            adViewFb.destroy();
        }
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }
    }
}
