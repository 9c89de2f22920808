/*
 * Shows a poster for the surname passed in the intent, with an English and a Hindi phrase picked
 * at random from parallel lists in PosterUtils. The user can switch between two visual themes,
 * share the poster or save it as an image. Clicks arrive as LiveData events from
 * FamilyPosterDetailViewModel, observed in onCreate. Share and save go through
 * PosterUtils.checkPermission first. Two interstitial ads are loaded in bind and shown by
 * displayAd; closing either one reloads it and may call showInstaDialog, whose call count is kept
 * in PreferenceStore.
 */
package com.Ak.yournamemeaningfact.Activity.familyPosterDetail;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Toast;

import app.common.util.CommonHelper;
import app.data.local.PosterUtils;
import app.data.local.PreferenceStore;
import app.databinding2.FamilyPosterDetailBinding;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.Ak.yournamemeaningfact.R;
import com.Ak.yournamemeaningfact.Utilities.App;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.internal.settings.AdInternalSettings;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.Random;

public class FamilyPosterDetailActivity extends AppCompatActivity {
    /**
     * Data binding for the layout, assigned in onCreate before bind() runs; every method that
     * touches views depends on it.
     */
    public FamilyPosterDetailBinding thisb;
    /**
     * Which theme is showing; the muteChangeClick observer reads it to decide which theme to apply
     * next.
     */
    public boolean isRetro = true;
    public FamilyPosterDetailViewModel viewModel;
    public String surname;
    public static final String TAG = "family poster";

    /**
     * Set by either ad network's failure callback and not cleared afterwards; the download handler
     * reads it to decide whether to show the prompt itself.
     */
    public boolean isAdFailed = false;

    /**
     * Read only by the two ad-close listeners, together with the "showInstaPopUp" preference.
     */
    public boolean isDownlaod = false;
    public PreferenceStore prefs;

    public static final int CAMERA_REQUEST_CODE = 1001;

    /**
     * Set by the click observers (true for download, false for share) just before shareImage,
     * which reads it to choose between a toast and the share sheet.
     */
    public boolean isDownload;
    public com.google.android.gms.ads.InterstitialAd mInterstitialAdShare;
    public InterstitialAd interstitialAd;

    /**
     * Loads the second interstitial, which displayAd falls back to when the first is not ready.
     */
    private void loadIntertitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_save_interstitial_id));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                if (isDownlaod && prefs.getString("showInstaPopUp").equals("true")) {
                    showInstaDialog();
                }
                // Reloads right after dismissal so a fresh ad can be ready for the next displayAd
                // call.
                interstitialAd.loadAd();

            }

            @Override
            public void onError(Ad ad, AdError adError) {

                // Only records the failure; no retry is made here.
                isAdFailed = true;
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        // These devices are registered before the first loadAd so that the first request already
        // sees them.
        AdInternalSettings.addTestDevice("7b8b9d76-6b29-4247-b10e-44f967fdd437");
        AdInternalSettings.addTestDevice("808188b0-2907-4f53-9d0a-239a3aaaf6c3");
        AdInternalSettings.addTestDevice("ffb46d47-1a4b-4b68-96ab-4e125179b29e");
        AdInternalSettings.addTestDevice("c3c8c8fc-2dc2-452b-aa6e-8c0327bee6a8");
        interstitialAd.loadAd();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs only when the first permission was granted; a denial or an empty result does
        // nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == CAMERA_REQUEST_CODE) {
                // Start the cropper with a square aspect ratio
                CropImage.ActivityBuilder builder = CropImage.activity();
                builder.setGuidelines(CropImageView.Guidelines.ON);
                builder.setAspectRatio(1, 1);
                // SDK 28 and above get a rectangular crop, older versions an oval one; the 1:1
                // ratio holds in both cases.
                CropImageView.CropShape shape = Build.VERSION.SDK_INT >= 28 ? CropImageView.CropShape.RECTANGLE
                        : CropImageView.CropShape.OVAL;
                builder.setCropShape(shape);
                builder.setFlipHorizontally(false);
                builder.setFlipVertically(false);
                builder.start(this);
            } else {
                // Any request code other than CAMERA_REQUEST_CODE shares the poster and then tries
                // to show an ad.
                shareImage(thisb.posterLayout);
                displayAd();
            }
        }
    }

    /**
     * Applies the gold theme while the change button shows the retro background, so the button
     * always previews the other theme.
     */
    private void applyGolderVersion() {
        isRetro = false;
        thisb.changeBackgroundImage.setImageResource(R.drawable.bg_retro);
        thisb.backgroundImage.setImageResource(R.drawable.bg_gold);
        thisb.nameImage.setImageResource(R.drawable.ic_name_golden);
        thisb.surnameText.setTextColor(getResources().getColor(R.color.name_color_golden));
        thisb.englishFactText.setTextColor(getResources().getColor(R.color.result_golen));
        thisb.hindiFactText.setTextColor(getResources().getColor(R.color.result_golen));
    }

    private void applyRetroVersion() {
        isRetro = true;
        thisb.changeBackgroundImage.setImageResource(R.drawable.bg_gold);
        thisb.backgroundImage.setImageResource(R.drawable.bg_retro);
        thisb.nameImage.setImageResource(R.drawable.ic_with_name);
        thisb.surnameText.setTextColor(getResources().getColor(R.color.maening_english_color));
        thisb.englishFactText.setTextColor(getResources().getColor(R.color.maening_english_color));
        thisb.hindiFactText.setTextColor(getResources().getColor(R.color.maening_english_color));
    }

    /**
     * Runs from onCreate before the view model is attached. prefs is created here and must exist
     * before any ad callback or click handler reads it. Without intent extras, the surname, title
     * and phrases stay unset.
     */
    private void bind() {
        PosterUtils.hideKeyboard(this);
        PosterUtils.setLightStatusBar(this);
        prefs = new PreferenceStore(this);
        if (getIntent().getExtras() != null) {
            surname = CommonHelper.getIntentExtra(this, "surname");
            thisb.setTitle(CommonHelper.newBuilderWith("Fact of ").append(surname).toString());
            findMeaning();
        }
        loadAd();
        loadIntertitialAd();
    }

    /**
     * Tries the first network and returns once it shows, so at most one ad appears per call. Each
     * network has its own try block, so an unloaded or failing first ad still leaves the second
     * one a chance.
     */
    private void displayAd() {
        // Ads are only shown while App.initialized is false.
        if (!App.initialized) {
            try {
                if (mInterstitialAdShare.isLoaded()) {
                    mInterstitialAdShare.show();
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

    /**
     * One random index is used across pendingImages, fonts, layers and colors, so each of the
     * other three lists must hold at least as many items as pendingImages. pendingImages must not
     * be empty, because nextInt(0) throws IllegalArgumentException. For index 2, the English line
     * is built from pendingImages[2] and fonts[2], and the Hindi line from layers[2] and
     * colors[2].
     */
    private void findMeaning() {
        String temp;
        int index = new Random().nextInt(PosterUtils.pendingImages.size());
        String topText;
        temp = CommonHelper.appendStrings(CommonHelper.newBuilderWith("The ")
                .append(PosterUtils.pendingImages.get(index)).append(" & "), PosterUtils.fonts.get(index), " Family!");
        topText = CommonHelper.appendStrings(new StringBuilder().append(PosterUtils.layers.get(index)).append(" और "), PosterUtils.colors.get(index), " परिवार!");
        thisb.setSurname(surname);
        thisb.setEnglishFact(temp);
        thisb.setHindiFact(topText);
    }

    /**
     * Builds the first interstitial. Any exception is only printed, which leaves
     * mInterstitialAdShare possibly unusable; displayAd guards against that with its own try
     * block.
     */
    private void loadAd() {
        try {
            mInterstitialAdShare = new com.google.android.gms.ads.InterstitialAd(this);
            mInterstitialAdShare.setAdUnitId(getResources().getString(R.string.unit_id_live));
            mInterstitialAdShare.loadAd(new AdRequest.Builder().addTestDevice("6911EE00223CBD6E9B121499E20BEF22").build());
            mInterstitialAdShare.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    if (isDownlaod && prefs.getString("showInstaPopUp").equals("true")) {
                        showInstaDialog();
                    }
                    // A shown interstitial is not reused, so a new request is made after each
                    // close.
                    requestNewAds();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    // Logs the error code given by the ad library.
                    CommonHelper.logConcatInt("failed", i);
                    isAdFailed = true;
                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdClicked() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Issues a new request on the existing mInterstitialAdShare instance; it depends on loadAd
     * having created that instance.
     */
    private void requestNewAds() {
        AdRequest adRequest;
        try {
            adRequest = new AdRequest.Builder()
                    .addTestDevice("6911EE00223CBD6E9B121499E20BEF22")
                    .build();
            mInterstitialAdShare.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders the view into a bitmap and writes it into a folder named after app_name under the
     * external storage root. If rendering throws or returns null, the method ends without any
     * message.
     */
    private void shareImage(View layout) {
        Bitmap bitmap = null;
        try {
            bitmap = PosterUtils.viewToBitmap(layout);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap != null) {
            try {
                String path = android.os.Environment.getExternalStorageDirectory().toString()
                        + "/" + getResources().getString(R.string.app_name);
                File file = new File(path + "");

                boolean isfilecreates = true;
                // mkdir creates only this one level, and an existing folder keeps isfilecreates
                // true.
                if (!file.exists()) {
                    System.out.println("creating directory: " + file.getName());
                    try {
                        isfilecreates = file.mkdir();
                    } catch (SecurityException se) {
                        se.printStackTrace();
                    }
                    if (isfilecreates) {
                        System.out.println("DIR created");
                    }
                }
                if (isfilecreates) {
                    // hh is the 12-hour clock, and the stamp appears twice in the file name, as
                    // stamp_stamp.jpg.
                    CharSequence dateText = DateFormat.format("MMddyy_hhmmss", new Date().getTime());
                    // Create Path to save Image
                    String imagePath = Environment
                            .getExternalStorageDirectory()
                            + "/"
                            + getResources().getString(R.string.app_name)
                            + "/"
                            + dateText
                            + "_" + dateText + ".jpg";
                    FileOutputStream fos = new FileOutputStream(imagePath);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.close();
                    // isDownload decides the outcome: false opens the share sheet, true only
                    // confirms the save.
                    if (!isDownload) {
                        PosterUtils.shareImage("image/*", imagePath, this, false);
                    } else {
                        Toast.makeText(this, "Image Saved", Toast.LENGTH_SHORT).show();
                    }

                    // Runs for both save and share, so every written file is passed to
                    // PosterUtils.scanFile.
                    PosterUtils.scanFile(imagePath, getApplicationContext());
                } else {
                    Toast.makeText(this, "Image Not Shared.", Toast.LENGTH_SHORT).show();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The order matters. The binding must exist before bind(), and viewModel.init must run before
     * the observe calls, because the LiveData fields are null until init creates them.
     * applyRetroVersion sets the starting theme, which matches isRetro's initial true.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thisb = DataBindingUtil.setContentView(this, R.layout.activity_family_poster_detail);
        bind();
        thisb.setActivity(this);
        viewModel = ViewModelProviders.of(this).get(FamilyPosterDetailViewModel.class);
        viewModel.init(this);
        thisb.setViewModel(viewModel);
        applyRetroVersion();
        viewModel.muteShareClick.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                isDownload = false;
                // Continues only when checkPermission returns true. Otherwise nothing is shared
                // until the permission result arrives.
                if (PosterUtils.checkPermission(false, FamilyPosterDetailActivity.this, CAMERA_REQUEST_CODE)) {
                    shareImage(thisb.posterLayout);
                    // On share, an ad is shown only when both the "interstitialAdsShow" preference
                    // and PosterUtils.showIntro are true.
                    if (prefs.getBoolean("interstitialAdsShow") && PosterUtils.showIntro) {
                        displayAd();
                    }
                }
            }
        });

        viewModel.muteDownloadClick.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                isDownload = true;
                if (PosterUtils.checkPermission(false, FamilyPosterDetailActivity.this, CAMERA_REQUEST_CODE)) {
                    // When online, either an ad is shown or, with ads switched off, the prompt is
                    // shown directly. When offline, the prompt is shown unless "removeAd" is set.
                    if (PosterUtils.isNetworkConnected(FamilyPosterDetailActivity.this)) {
                        if (prefs.getBoolean("interstitialAdsShow")) {
                            if (PosterUtils.showIntro) {
                                displayAd();
                            }
                        } else {
                            if (prefs.getString("showInstaPopUp").equals("true")) {
                                showInstaDialog();
                            }
                        }
                        // Covers the case where an ad failed earlier: no close callback will fire,
                        // so the prompt is triggered here.
                        if (isAdFailed && !App.initialized && prefs.getString("showInstaPopUp").equals("true")) {
                            showInstaDialog();
                        }
                    } else {
                        if (!prefs.getBoolean("removeAd") && prefs.getString("showInstaPopUp").equals("true")) {
                            showInstaDialog();
                        }
                    }
                    // The image is saved after the ad and prompt logic, whichever branch ran.
                    shareImage(thisb.posterLayout);

                }
            }
        });

        viewModel.muteChangeClick.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Each tap flips between the two themes, using isRetro as the current state.
                if (isRetro) {
                    applyGolderVersion();
                } else {
                    applyRetroVersion();
                }
            }
        });
        thisb.setLifecycleOwner(this);
    }

    /**
     * A counter under "showFamilyInsta" decides when the dialog appears. A stored 0 is first
     * turned into 1. The dialog shows when the counter is 1 or a multiple of 5, and the counter is
     * then incremented. Successive calls therefore see 1 (shown), 2, 3, 4, 5 (shown), 6 through 9,
     * then 10 (shown).
     */
    public void showInstaDialog() {
        if (prefs.getInt("showFamilyInsta") == 0) {
            prefs.setInt("showFamilyInsta", 1);
        }

        int showInsta = prefs.getInt("showFamilyInsta");
        if (showInsta % 5 == 0 || showInsta == 1) {
            PosterUtils.showInstagramDialog(this);
        }
        ++showInsta;
        prefs.setInt("showFamilyInsta", showInsta);
    }
}
