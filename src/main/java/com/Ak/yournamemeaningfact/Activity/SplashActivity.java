/*
 * Runs the launch screen: it sets up crash reporting and push notifications, resets some stored
 * flags, and starts loading one AdMob and one Facebook interstitial. When the device is online, it
 * also fetches remote feature switches from Firebase into PreferenceStore. Every ad callback, the
 * delayed timer and the in-app purchase callback all call startMainActivity. That method opens
 * MainActivity once, and only after both ad loads have finished (either way) and
 * isInAppStateLoaded is set. Just after the handoff it may show the splash interstitial.
 */
package com.Ak.yournamemeaningfact.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding2.SplashBinding;
import app.data.local.Constants;
import app.data.local.PosterUtils;
import app.data.local.PreferenceStore;

import com.Ak.yournamemeaningfact.R;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.annotations.NotNull;
import com.onesignal.OneSignal;

import io.fabric.sdk.android.Fabric;

public class SplashActivity extends BaseActivity {
    public static String TAG = "Splash";
    public SplashBinding thisb;
    public InterstitialAd interstitialAd;
    public com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    public FirebaseDatabase firebaseDatabase;
    public PreferenceStore prefs;
    public String userID = "";
    /**
     * These flags mean "the load attempt has finished", not "an ad is ready"; both the success and
     * the failure callbacks set them.
     */
    public boolean isAdmobAdLoaded = false;
    public boolean isFacebookAdLoaded = false;
    /**
     * Several callbacks call startMainActivity, so this latch keeps MainActivity from being
     * launched, and the splash finished, more than once.
     */
    private boolean isMainActivityStarted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thisb = DataBindingUtil.setContentView(SplashActivity.this, R.layout.activity_splash);
        CrashlyticsCore crashlyticsCore = new CrashlyticsCore.Builder().disabled(false).build();
        Fabric.with(this, new Crashlytics.Builder().core(crashlyticsCore).build());
        bind();
        changeSplash();

        // The ad objects must exist before loadAdmobAd and loadFacebookAd run below, because those
        // methods attach listeners to these instances.
        MobileAds.initialize(this, getResources().getString(R.string.app_id_live), null);
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.splash_unit_id_live));
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");

        setSupportActionBar(thisb.toolbar);
        loadAdmobAd();
        loadFacebookAd();
    }

    private void bind() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.WHITE);
        }

        prefs = new PreferenceStore(this);

        // Both flags are reset to false on every launch. youTubeLinkShow turns true again only if
        // the YouTubeLink read in getFirebaseData succeeds.
        prefs.setBoolean("youTubeLinkShow", false);

        firebaseDatabase = FirebaseDatabase.getInstance();
        prefs.setBoolean("removeAd", false);

        Fabric.with(this, new Crashlytics());

        OneSignal.LOG_LEVEL logLevel = OneSignal.LOG_LEVEL.VERBOSE;
        OneSignal.LOG_LEVEL visualLogLevel = OneSignal.LOG_LEVEL.NONE;
        OneSignal.setLogLevel(logLevel, visualLogLevel);

        OneSignal.startInit(this).init();

        // The id arrives asynchronously, so userID is usually still empty when the check below
        // runs.
        OneSignal.idsAvailable(new OneSignal.IdsAvailableHandler() {
            @Override
            public void idsAvailable(String playerId, String registrationId) {

                userID = playerId;
            }
        });


        // Fall back to the subscription state when the callback has not delivered an id yet
        try {
            // String concatenation turns a null user id into the text "null", so userID is never
            // null after this step.
            if (userID.isEmpty() || userID.equalsIgnoreCase("")) {
                userID = "" + OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getUserId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Offline, no remote settings are read and the preferences keep their stored values. The
        // timer only retries the gated startMainActivity after 3 seconds; the ad and in-app flags
        // must still be set before the screen advances.
        if (PosterUtils.isNetworkConnected(this)) {

            getFirebaseData();

        } else {

            StartTimerToMainActivity(3000);
            thisb.lottieLoading.setVisibility(View.GONE);
        }
    }

    /**
     * A delay of 0 calls startMainActivity right away on the current thread. Otherwise the call is
     * posted to the current looper, and it is made one more time if the first call throws.
     */
    private void StartTimerToMainActivity(long delayMillis) {
        if (delayMillis != 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        startMainActivity();
                    } catch (Exception e) {
                        e.printStackTrace();
                        startMainActivity();
                    }
                }
            }, delayMillis);
        } else startMainActivity();
    }

    private void changeSplash() {
            thisb.imgSplash.setImageDrawable(this.getResources().getDrawable(R.drawable.splash_screen));
    }

    /**
     * These four reads are independent and one-shot. None of them blocks leaving the splash, so
     * MainActivity can start before their values are written to prefs.
     */
    private void getFirebaseData() {

        firebaseDatabase.getReference("showAds").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // Remote children map to preference keys: bannerAdsVisible to bannerAdsShow,
                // splashAdsVisible to splashAdsShow, and interstitialAdsVisible to
                // interstitialAdsShow. splashAdsShow decides whether startMainActivity shows an
                // interstitial.
                prefs.setBoolean("bannerAdsShow", dataSnapshot.child("bannerAdsVisible").getValue(Boolean.class));
                prefs.setBoolean("splashAdsShow", dataSnapshot.child("splashAdsVisible").getValue(Boolean.class));
                prefs.setBoolean("interstitialAdsShow", dataSnapshot.child("interstitialAdsVisible").getValue(Boolean.class));
            }

            // A cancelled read is ignored, so the previously stored preference values stay in
            // effect.
            @Override
            public void onCancelled(@NotNull DatabaseError databaseError) {

            }
        });

        firebaseDatabase.getReference("translateDropDownShow").addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // The remote value is stored as a string, not a boolean, under showSpinner.
                prefs.setString("showSpinner", dataSnapshot.child("isShow").getValue(String.class));


            }

            @Override
            public void onCancelled(@NotNull DatabaseError databaseError) {

            }
        });

        firebaseDatabase.getReference("NewNamePosterTranslaterIcon").addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                prefs.setString("showNamePosterTranslateIcon", dataSnapshot.child("isShow").getValue(String.class));


            }

            @Override
            public void onCancelled(@NotNull DatabaseError databaseError) {

            }
        });

        firebaseDatabase.getReference("YouTubeLink").addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // This overwrites the false written in bind() whenever the read succeeds.
                prefs.setBoolean("youTubeLinkShow", dataSnapshot.child("isShow").getValue(Boolean.class));
                prefs.setString("youTubeLink", dataSnapshot.child("url").getValue(String.class));


            }

            @Override
            public void onCancelled(@NotNull DatabaseError databaseError) {

            }
        });
    }

    private void loadAdmobAd() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();

        mInterstitialAd.loadAd(adRequest);
        // A failed load also sets isAdmobAdLoaded, so a missing ad never holds up the splash. It
        // only means there is nothing to show later.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                isAdmobAdLoaded = true;
                startMainActivity();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                isAdmobAdLoaded = true;
                startMainActivity();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdClicked() {
            }
        });

    }

    private void loadFacebookAd() {

        // The listener is attached before loadAd so that neither outcome callback is missed.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                isFacebookAdLoaded = true;
                startMainActivity();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                isFacebookAdLoaded = true;
                startMainActivity();

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }
        });

        interstitialAd.loadAd();

    }

    private void startMainActivity() {

        // All three readiness flags must be true. For example, if AdMob fails and Facebook loads
        // but the in-app state has not arrived, nothing happens; the inAppPurchaseStateLoaded
        // callback retries later.
        if (!isMainActivityStarted && isFacebookAdLoaded && isAdmobAdLoaded && isInAppStateLoaded) {
            isMainActivityStarted = true;

            Intent dashboardIntent = new Intent(this, MainActivity.class);
            startActivity(dashboardIntent);
            finish();
            // The ad is shown after MainActivity has started and the splash is finishing, so it
            // appears over the new screen. AdMob takes priority, and Facebook is shown only if
            // AdMob has no loaded ad. Users who own the remove-ad SKU, or for whom splashAdsShow
            // is false, see neither ad.
            if (prefs.getBoolean("splashAdsShow") && !bp.isPurchased(Constants.REMOVE_AD_SKU)) {
                try {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * This is the third trigger of the gate, in case the purchase state arrives after both ad
     * callbacks.
     */
    @Override
    public void inAppPurchaseStateLoaded() {
        startMainActivity();
    }
}
