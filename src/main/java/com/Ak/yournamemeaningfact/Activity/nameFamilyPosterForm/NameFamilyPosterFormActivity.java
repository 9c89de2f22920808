/*
 * Sets up a data-bound form screen, fills shared PosterUtils lists from two comma-separated raw
 * text resources, and shows one banner ad. In onCreate the layout is bound, the view model is
 * created and initialised with this activity, the lists are reloaded, and the two ad views are
 * looked up. When App.initialized is false, a Facebook Audience Network banner is requested, and
 * an error from it falls back to an AdMob request. Whichever network loads shows its own view and
 * hides the other's. The PosterUtils lists are static shared state, cleared and refilled each time
 * the activity is created.
 */
package com.Ak.yournamemeaningfact.Activity.nameFamilyPosterForm;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.Ak.yournamemeaningfact.R;
import com.Ak.yournamemeaningfact.Utilities.App;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.internal.settings.AdInternalSettings;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import app.data.local.PosterUtils;
import app.databinding2.NameFamilyPosterFormBinding;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class NameFamilyPosterFormActivity extends AppCompatActivity {
    /**
     * AdMob banner from the layout, assigned in onCreate and used by loadAdMobAds and by the
     * Facebook listener, which hides it.
     */
    public com.google.android.gms.ads.AdView mAdView;
    /**
     * Hold the split columns of the latest line read from each resource, so after loading they
     * keep only the last line's values.
     */
    public String[] dataaEnglish, dataaHindi;
    public NameFamilyPosterViewModel viewModel;
    public NameFamilyPosterFormBinding thisb;

    public LinearLayout adContainer;
    /**
     * Facebook banner, null until loadNativeAd runs.
     */
    public AdView adViewFB;

    /**
     * Creates a 50dp-high Facebook banner and adds it to adContainer before loading, so
     * adContainer must already be assigned, as onCreate does first.
     */
    private void loadNativeAd() {
        // banner ads
        adViewFB = new AdView(this, getResources().getString(R.string.fb_placement_id_live), AdSize.BANNER_HEIGHT_50);

// Add the ad view to your activity layout
        adContainer.addView(adViewFB);

        // An error from the Facebook banner hands over to AdMob, and a successful load hides the
        // AdMob view in favour of this container.
        AbstractAdListener adListener = new AbstractAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                loadAdMobAds();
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
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        adViewFB.setAdListener(adListener);

        // These ids are registered as test devices so those devices receive test ads.
        AdInternalSettings.addTestDevice("808188b0-2907-4f53-9d0a-239a3aaaf6c3");
        AdInternalSettings.addTestDevice("ffb46d47-1a4b-4b68-96ab-4e125179b29e");
        AdInternalSettings.addTestDevice("7b8b9d76-6b29-4247-b10e-44f967fdd437");
        adViewFB.loadAd();
    }

    @Override
    public void onBackPressed() {
        // Back is handled by the dispatcher first, then the keyboard is hidden.
        getOnBackPressedDispatcher().onBackPressed();
        PosterUtils.hideKeyboard(this);
    }

    /**
     * Reads each resource line by line and keeps only the first two comma-separated columns:
     * English lines feed pendingImages and fonts, Hindi lines feed layers and colors. For example,
     * "a,b,c" adds "a" and "b" and ignores "c". A line with one column, or one like "a," whose
     * trailing empty field split drops, adds only column 0, so paired lists can differ in length.
     * An empty line adds "" to column 0's list.
     */
    private void getDataFromExcel() {
        InputStream inputStreamEnglish = getResources().openRawResource(R.raw.familymeaningwordsenglish);
        InputStream inputStreamHindi = getResources().openRawResource(R.raw.familymeaningwords_hindi);

        BufferedReader readerEnglish = new BufferedReader(new InputStreamReader(inputStreamEnglish));
        BufferedReader readerHindi = new BufferedReader(new InputStreamReader(inputStreamHindi));
        String lineEnglish;
        String lineHindi;
        try {
            // Clearing first keeps a repeated onCreate, such as after rotation, from appending a
            // second copy of every entry.
            PosterUtils.pendingImages.clear();
            PosterUtils.fonts.clear();
            PosterUtils.layers.clear();
            PosterUtils.colors.clear();

            while ((lineEnglish = readerEnglish.readLine()) != null) {
                dataaEnglish = lineEnglish.split(",");
                try {
                    for (int i = 0; i < dataaEnglish.length; i++) {
                        if (i == 0) {
                            PosterUtils.pendingImages.add(dataaEnglish[i]);
                        }
                        if (i == 1) {
                            PosterUtils.fonts.add(dataaEnglish[i]);
                        }
                    }
                } catch (Exception e) {
                    System.out.println("exception inner :" + e.getLocalizedMessage());
                }
            }

            while ((lineHindi = readerHindi.readLine()) != null) {
                dataaHindi = lineHindi.split(",");
                try {
                    for (int i = 0; i < dataaHindi.length; i++) {
                        if (i == 0) {
                            PosterUtils.layers.add(dataaHindi[i]);
                        }
                        if (i == 1) {
                            PosterUtils.colors.add(dataaHindi[i]);
                        }
                    }
                } catch (Exception e) {
                    System.out.println("exception inner :" + e.getLocalizedMessage());
                }
            }
        } catch (IOException e) {
            System.out.println("exception outer :" + e.getLocalizedMessage());
        }
    }

    /**
     * Requests an AdMob banner with one test device. Only a successful load changes visibility,
     * showing AdMob and hiding the Facebook container; a failure changes nothing.
     */
    private void loadAdMobAds() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("6911EE00223CBD6E9B121499E20BEF22").build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thisb = DataBindingUtil.setContentView(this, R.layout.activity_name_family_poster_form);
        PosterUtils.setLightStatusBar(this);
        PosterUtils.hideKeyboard(this);
        // The view model is initialised before it is handed to the binding, since its LiveData
        // fields stay null until init runs.
        thisb.setActivity(this);
        viewModel = ViewModelProviders.of(this).get(NameFamilyPosterViewModel.class);
        viewModel.init(this);
        thisb.setViewModel(viewModel);

        getDataFromExcel();


        // adMob
        mAdView = findViewById(R.id.adView);
        // facebookAds
        adContainer = (LinearLayout) findViewById(R.id.banner_container);


        // Ads are requested only while App.initialized is false; otherwise both ad views keep
        // their layout state.
        if (!App.initialized) {
            loadNativeAd();
        }

        // Setting the lifecycle owner lets the binding observe the view model's LiveData and
        // refresh the form.
        thisb.setLifecycleOwner(this);
    }
}
