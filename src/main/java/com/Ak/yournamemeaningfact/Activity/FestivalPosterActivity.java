/*
 * Builds a festival greeting poster from intent extras (background, logo, flag and quote) and lets
 * the user cycle through themes and then save or share the composed poster as an image file.
 * onCreate inflates the binding and calls bind, which reads the extras, filters the themes into
 * bgList, wires three view-model observers and finally calls setDefualtData to show the first
 * theme. Layout scaling waits until the root view has been measured. currentPosition is shared
 * between setDefualtData and the confirm observer to track which theme comes next. Saving and
 * sharing both go through shareImg, which caps writes with a count kept in preferences, while
 * interstitial ads from two networks and an occasional Instagram dialog are interleaved according
 * to preference flags.
 */
package com.Ak.yournamemeaningfact.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;

import com.Ak.yournamemeaningfact.R;
import com.Ak.yournamemeaningfact.Utilities.App;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.internal.settings.AdInternalSettings;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import app.data.local.PosterUtils;
import app.data.local.PreferenceStore;
import app.databinding2.MainScreenBinding;
import app.data.remote.LayoutScaler;
import app.viewmodel.WithoutOptionViewModel;
import app.model.ContentRecord;
import app.model.festival.FestivalResponse;
import com.danikula.videocache.HttpProxyCacheServer;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FestivalPosterActivity extends AppCompatActivity {

    public static final String TAG = "fesimage";
    /**
     * Static flag telling shareImg and the ad-closed callbacks which action is pending.
     * selectedLive sets it true (save to storage, then maybe show the Instagram dialog after an
     * ad); confirmEvent and countLive set it false (share, no dialog).
     */
    public static boolean isDownlaod = true;
    /**
     * Read by selectedLive to refuse a repeat save with a toast; confirmEvent and a successful
     * save both reset it to false.
     */
    public static boolean isImageSaved = false;
    /**
     * Lets only the first Audience Network ad that loads show itself straight from onAdLoaded;
     * later fallbacks wait for displayAd.
     */
    private boolean autoShowFallback = true;

    /**
     * Holds the file path of the last poster written by shareImg, which the share and media-scan
     * calls then receive.
     */
    public static String path = "";
    /**
     * Set in bind; shareImg resolves resources and builds its PreferenceStore through this
     * reference.
     */
    public static Activity activity;
    public static MainScreenBinding thisb;


    /**
     * Raw theme list from the "bgList" extra; only its entries with isNameAvailable == 0 are
     * copied into bgList, which drives the display.
     */
    public List<FestivalResponse.FestivalTheme> dummyList;
    /**
     * Index into bgList of the theme the next confirm event applies; setDefualtData moves it to 1
     * when there is a second theme.
     */
    public int currentPosition = 0;
    public String name = "";
    public String screenTitle = "";
    public String flag = "";
    public WithoutOptionViewModel viweModel;
    public PreferenceStore prefs;
    public FestivalResponse.FestivalTheme data;
    public com.google.android.gms.ads.InterstitialAd mInterstitialAdShare;
    public HttpProxyCacheServer proxy;
    public List<String> quotesList;
    public List<FestivalResponse.FestivalTheme> bgList;
    public LayoutScaler sizeMaintain;
    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;
    /**
     * Set by the failure callbacks of either ad network; once true, selectedLive also runs the
     * Instagram-dialog logic after any ad attempt.
     */
    public boolean isAdFailed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thisb = DataBindingUtil.setContentView(this, R.layout.activity_festival_poster);
        bind();
        int[] heightWidth = {0, 0};
        // The root view has no size until its first layout pass, so the measurement and scaling
        // are posted to run after it.
        thisb.rootLayout.post(() -> {
            heightWidth[0] = thisb.rootLayout.getHeight();
            heightWidth[1] = thisb.rootLayout.getWidth();

            // The design-space pair 729, 412 is matched against the measured height and width that
            // follow, so the sizes in setDefaultLayout are given in that height-by-width design
            // frame.
            sizeMaintain = new LayoutScaler(729, 412, heightWidth[0], heightWidth[1]);
            setDefaultLayout();

        });
    }

    private void bind() {
        quotesList = new ArrayList<>();
        bgList = new ArrayList<>();
        dummyList = new ArrayList<>();
        activity = this;
        proxy = App.getComponent(this);
        PosterUtils.setLightStatusBar(FestivalPosterActivity.this);
        prefs = new PreferenceStore(FestivalPosterActivity.this);
        // This dialog is dismissed at the end of setDefualtData, which bind calls synchronously,
        // so it only covers the setup work.
        progressDialog = new ProgressDialog(FestivalPosterActivity.this);
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Loading...");
        progressDialog.show();


        // Without extras, no observers are registered and lists stay empty. setDefualtData then
        // leaves the theme colours and the quote unset.
        if (getIntent().getExtras() != null) {
            boolean gender = getIntent().getExtras().getBoolean("gender");
            name = getIntent().getExtras().getString("name");
            screenTitle = getIntent().getExtras().getString("screenTitle");
            flag = getIntent().getExtras().getString("flag");
            // Unchecked casts of serialized extras; the "bgList" extra must be present because
            // dummyList.size() is read below without a null check.
            quotesList = (List<String>) getIntent().getExtras().getSerializable("quotes_list");
            dummyList = (List<FestivalResponse.FestivalTheme>) getIntent().getExtras().getSerializable("bgList");
            PosterUtils.doNothing();
            for (int i = 0; i < dummyList.size(); i++) {
                // Each qualifying theme is copied field by field into a fresh FestivalTheme, so
                // the data field ends up holding the last copy made.
                if (dummyList.get(i).isNameAvailable == 0) {
                    data = new FestivalResponse.FestivalTheme();
                    data.backgroundImage = dummyList.get(i).backgroundImage;
                    data.linkColor = dummyList.get(i).linkColor;
                    data.whishesYouLogo = dummyList.get(i).whishesYouLogo;
                    data.quotesBackgroundColor = dummyList.get(i).quotesBackgroundColor;
                    data.quotesTextColor = dummyList.get(i).quotesTextColor;
                    bgList.add(data);
                }
            }


            PosterUtils.doNothing();
            // The ad is preloaded only when ads are not removed and PosterUtils.showIntro is true;
            // otherwise the ad fields stay null.
            if (!prefs.getBoolean("removeAd")) {
                if (PosterUtils.showIntro) {
                    loadAd();

                }
            }

            viweModel = new WithoutOptionViewModel(this, this, quotesList);
            thisb.setViewModel(viweModel);

            // Applies the theme at currentPosition and previews the one after it, wrapping around.
            // With three themes and currentPosition 1: shows 1, previews 2, moves to 2; next time
            // shows 2, previews 0 (last-index case), moves to 3; next time 3 >= 3 resets to 0,
            // shows 0, previews 1. With one theme both views show index 0.
            viweModel.confirmEvent.observe(this, unused -> {
                isDownlaod = false;
                isImageSaved = false;
                int nextP = currentPosition + 1;

                if (currentPosition >= bgList.size()) {
                    currentPosition = 0;
                    nextP = currentPosition + 1;
                } else if (currentPosition == bgList.size() - 1) {
                    nextP = 0;
                }
                loadingImg(proxy.getProxyUrl(bgList.get(currentPosition).backgroundImage), thisb.backgroundImage);

                loadingImg(proxy.getProxyUrl(bgList.get(nextP).backgroundImage), thisb.nextBackgroundImage);
                // Colour strings must be in a format Color.parseColor accepts, such as "#RRGGBB",
                // or it throws IllegalArgumentException.
                int color = Color.parseColor(bgList.get(currentPosition).quotesBackgroundColor + "");
                ColorStateList buttonList = new ColorStateList(new int[][]{new int[0]}, new int[]{color});
                // setBackgroundTintList exists from API 21; on older devices the bottom bar keeps
                // its default tint.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    thisb.bottomBar.setBackgroundTintList(buttonList);
                }
                thisb.quoteView.setTextColor(Color.parseColor(bgList.get(currentPosition).quotesTextColor));
                thisb.titleView.setTextColor(Color.parseColor(bgList.get(currentPosition).linkColor));

                loadingImg(proxy.getProxyUrl(bgList.get(currentPosition).whishesYouLogo), thisb.logoImage);

                currentPosition++;
            });

            // Save action. When permission is granted and the device is online with ads enabled,
            // it shows an interstitial if interstitialAdsShow is set; otherwise it runs the
            // Instagram-dialog counter. Offline it goes straight to the dialog counter. It then
            // writes the poster with isDownlaod true.
            viweModel.selectedLive.observe(this, integer -> {
                isDownlaod = true;
                if (isImageSaved) {
                    Toast.makeText(FestivalPosterActivity.this, "Image Already Saved", Toast.LENGTH_SHORT).show();
                } else {
                    // checkPermission is asked with request code 1001; when it returns false
                    // nothing is saved here.
                    if (PosterUtils.checkPermission(false, FestivalPosterActivity.this, 1001)) {
                        if (PosterUtils.isNetworkConnected(FestivalPosterActivity.this)) {

                            if (!prefs.getBoolean("removeAd")) {
                                if (prefs.getBoolean("interstitialAdsShow")) {
                                    if (PosterUtils.showIntro) {
                                        displayAd();
                                    }

                                } else {
                                    if (prefs.getString("showInstaPopUp").equals("true")) {
                                        showInstaDialog();
                                    } else {
                                        // Resetting the counter to 0 makes the next
                                        // showInstaDialog call treat it as the first time, so the
                                        // dialog will show then.
                                        prefs.setInt("showFestivalWithoutInsta", 0);
                                    }
                                }
                            }
                            if (isAdFailed) {
                                if (!prefs.getBoolean("removeAd")) {
                                    if (!prefs.getString("showInstaPopUp").equals("true")) {
                                        prefs.setInt("showFestivalWithoutInsta", 0);
                                    } else {
                                        showInstaDialog();
                                    }
                                }
                            }

                        } else {
                            if (!prefs.getBoolean("removeAd")) {
                                if (!prefs.getString("showInstaPopUp").equals("true")) {
                                    prefs.setInt("showFestivalWithoutInsta", 0);
                                } else {
                                    showInstaDialog();
                                }
                            }
                        }
                        shareImg(integer);
                    }

                }


            });

            // Share action: with isDownlaod false, shareImg sends a share intent instead of
            // saving, and the ad-closed callbacks skip the Instagram dialog.
            viweModel.countLive.observe(this, integer -> {
                isDownlaod = false;
                if (PosterUtils.checkPermission(false, FestivalPosterActivity.this, 1001)) {

                    if (!prefs.getBoolean("removeAd"))
                        if (prefs.getBoolean("interstitialAdsShow")) {
                            if (PosterUtils.showIntro) {

                                displayAd();
                            }
                        }
                    shareImg(integer);

                }

            });

        }
        setDefualtData();


    }

    /**
     * Preloads an AdMob interstitial whose close triggers the dialog logic and a reload, and whose
     * load failure switches to an Audience Network fallback through loadIntertitialAd. Any
     * exception during setup is printed and ignored, and Audience Network is initialised
     * afterwards regardless.
     */
    private void loadAd() {
        try {
            MobileAds.initialize(this, getResources().getString(R.string.app_id_live), null);
            mInterstitialAdShare = new com.google.android.gms.ads.InterstitialAd(this);
            mInterstitialAdShare.setAdUnitId(getResources().getString(R.string.splash_unit_id_live));
            mInterstitialAdShare.loadAd(new AdRequest.Builder().build());
            mInterstitialAdShare.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    if (isDownlaod) {
                        if (!prefs.getString("showInstaPopUp").equals("true")) {
                            prefs.setInt("showFestivalWithoutInsta", 0);
                        } else {
                            showInstaDialog();
                        }
                    }
                    // Reloads so that the next displayAd call finds a loaded AdMob ad.
                    requestNewAds();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    isAdFailed = true;
                    // The first fallback ad is shown as soon as it loads, from onAdLoaded; later
                    // ones wait for displayAd.
                    loadIntertitialAd();
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdLoaded() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


        AudienceNetworkAds.initialize(this);
    }

    /**
     * Creates a new Audience Network interstitial on each call, replacing the interstitialAd
     * field, and starts loading it. Its dismiss callback mirrors the AdMob close handling.
     */
    private void loadIntertitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_placement_id_live));
// Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                if (isDownlaod) {
                    if (!prefs.getString("showInstaPopUp").equals("true")) {
                        prefs.setInt("showFestivalWithoutInsta", 0);
                    } else {
                        showInstaDialog();
                    }
                }

                // requestNewAds reloads only the AdMob ad, not this fallback.
                requestNewAds();
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {

                // Marks the failure so selectedLive runs the Instagram-dialog logic itself.
                isAdFailed = true;
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                if (autoShowFallback) {
                    autoShowFallback = false;
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        interstitialAd.setAdListener(interstitialAdListener);

        AdInternalSettings.addTestDevice("TEST_DEVICE_ID_1");
        AdInternalSettings.addTestDevice("TEST_DEVICE_ID_2");
        AdInternalSettings.addTestDevice("TEST_DEVICE_ID_3");
        AdInternalSettings.addTestDevice("TEST_DEVICE_ID_4");
        interstitialAd.loadAd();

    }

    /**
     * Shows the theme at currentPosition (0 here), its logo and the flag, previews the next theme
     * when there is one, applies the colours and quote, and closes the setup dialog.
     */
    private void setDefualtData() {
        if (bgList.size() != 0) {
            loadingImg(proxy.getProxyUrl(bgList.get(currentPosition).whishesYouLogo), thisb.logoImage);
            loadingImg(proxy.getProxyUrl(bgList.get(currentPosition).backgroundImage), thisb.backgroundImage);
            // The flag image is loaded only when there is at least one theme.
            loadingImg(proxy.getProxyUrl(flag), thisb.flagImage);

        }


        // With more than one theme, the second one is shown as the preview and currentPosition
        // moves to 1. The colours applied below still come from index 0, the background shown.
        if (bgList.size() > 1) {
            loadingImg(proxy.getProxyUrl(bgList.get(currentPosition + 1).backgroundImage), thisb.nextBackgroundImage);
            thisb.topCard.setVisibility(View.VISIBLE);
            currentPosition++;

        }
        // The colours are only applied when bgList has a theme, and quotesList.get(0) below
        // is only read when there is at least one quote.
        if (bgList.size() != 0) {
            int color = Color.parseColor(bgList.get(0).quotesBackgroundColor + "");
            ColorStateList buttonList = new ColorStateList(new int[][]{new int[0]}, new int[]{color});
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                thisb.bottomBar.setBackgroundTintList(buttonList);
            }
            thisb.quoteView.setTextColor(Color.parseColor(bgList.get(0).quotesTextColor));
            thisb.titleView.setTextColor(Color.parseColor(bgList.get(0).linkColor));
        }
        // The title is set even when no themes or quotes were passed.
        thisb.toolbarTitleView.setText(screenTitle);
        if (quotesList.size() != 0) {
            thisb.quoteView.setText(quotesList.get(0));
        }
        progressDialog.dismiss();
    }

    /**
     * Prefers the AdMob ad when it is loaded, else the Audience Network one. If neither has been
     * created, the exception is printed and no ad is shown.
     */
    private void displayAd() {
        try {
            if (mInterstitialAdShare != null && mInterstitialAdShare.isLoaded()) {
                mInterstitialAdShare.show();
            } else {
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call opens its own non-cancelable dialog and closes it on Picasso success or error, so
     * a confirm event stacks three dialogs until all three images settle.
     */
    private void loadingImg(String url, ImageView imageView) {
        ProgressDialog dialog = new ProgressDialog(FestivalPosterActivity.this);
        dialog.setMessage("Fetching Background...");
        dialog.setCancelable(false);
        dialog.show();
        Picasso.get().load(url).into(imageView, new Callback() {
            @Override
            public void onSuccess() {
                dialog.dismiss();

            }

            @Override
            public void onError(Exception ex) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Any exception, including a missing AdMob ad object, is printed and swallowed.
     */
    private void requestNewAds() {
        try {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            mInterstitialAdShare.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sizes are given as height then width in the 729 by 412 design frame; for example,
     * posterFrame is 565 high and spans the full 412 width.
     */
    private void setDefaultLayout() {
        sizeMaintain.scaleSize(thisb.posterFrame, 565, 412);
        sizeMaintain.scaleSize(thisb.sideBar, 72, 412);
        sizeMaintain.scaleSize(thisb.logoImage, 98, 179);
        sizeMaintain.scaleSize(thisb.flagImage, 46, 46);
        sizeMaintain.scaleSize(thisb.leftIcon, 72, 72);
        sizeMaintain.scaleSize(thisb.rightIcon, 72, 72);

        sizeMaintain.scaleLinearMargins(thisb.logoImage, 116, 18, 116, 0);
        sizeMaintain.scaleRelativeMargins(thisb.flagImage, 12, 290, 0, 0);
        sizeMaintain.scaleRelativeMargins(thisb.bottomBar, 32, 316, 24, 0);

        sizeMaintain.scaleLinearMargins(thisb.quoteView, 21, 10, 10, 10);
        sizeMaintain.scaleRelativeMargins(thisb.titleView, 0, 0, 20, 16);
        sizeMaintain.scaleLinearMargins(thisb.rightIcon, 0, 0, 20, 0);
        sizeMaintain.scaleLinearMargins(thisb.leftIcon, 20, 0, 0, 0);
        sizeMaintain.scalePadding(thisb.rightIcon, 22, 22, 22, 22);
        sizeMaintain.scalePadding(thisb.leftIcon, 22, 22, 22, 22);
        // Uniform auto-sizing shrinks the quote text to fit the scaled quote view.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(thisb.quoteView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);

    }

    /**
     * Builds two spotlight records, each pairing a string-resource title and description with an
     * id and a target view, and passes them to PosterUtils.showSpotlight.
     */
    private void showIntro() {
        ArrayList<ContentRecord> records = new ArrayList<>();
        records.add(new ContentRecord(getResources().getString(R.string.quote_text), getResources().getString(R.string.quote_text_desc), "" + 1301, R.id.txt_quote));
        records.add(new ContentRecord(getResources().getString(R.string.gradient), getResources().getString(R.string.gradient_desc), "" + 1302, R.id.linear_select_color));
        PosterUtils.showSpotlight(records, FestivalPosterActivity.this);

    }

    /**
     * Captures posterContainer as a bitmap and writes it under the app-name folder in external
     * storage, then either shares it or scans it into the media store. The count in preferences
     * limits how many writes succeed, and the container background is cleared on every path except
     * the limit case.
     */
    public void shareImg(int count) {
        Bitmap bitmap = null;
        // The background image is copied onto the container so the captured bitmap includes it and
        // not just the overlaid views.
        thisb.posterContainer.setBackground(thisb.backgroundImage.getDrawable());
        try {
            bitmap = PosterUtils.viewToBitmap(thisb.posterContainer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap != null) {
            try {

                String root = Environment.getExternalStorageDirectory().toString();
                String packageName = activity.getResources().getString(R.string.app_name);
                boolean success = true;
                File myDir = new File(root + "/" + packageName);
                // If the folder cannot be created, success stays false and the user only sees
                // "Image Not Shared."
                if (!myDir.exists()) {
                    System.out.println("creating directory: " + myDir.getName());
                    try {
                        success = myDir.mkdir();
                    } catch (SecurityException se) {
                        se.printStackTrace();
                    }
                    if (success) {
                        System.out.println("DIR created");
                    }
                }
                PreferenceStore store = new PreferenceStore(activity);

                if (success) {
                    int downloadCount;
                    // The limit comes from "Festival_count", and a stored 0 means
                    // PosterUtils.maxNameLength is used. For example, with a limit of 5 and a
                    // stored count of 5 the save is refused; with 4 it proceeds and the count
                    // becomes 5.
                    int fixCount = store.getInt("Festival_count");
                    if (fixCount == 0) fixCount = PosterUtils.maxNameLength;
                    int todayCount = store.getInt(activity.getResources().getString(R.string.festival_count_pref));
                    if (todayCount >= fixCount) {
                        Toast toast;
                        // An empty stored message falls back to the built-in text.
                        if (store.getString("Festival_count_msg").equals("")) {
                            toast = Toast.makeText(activity, "Daily download limit is over.", Toast.LENGTH_SHORT);
                        } else {
                            toast = Toast.makeText(activity, store.getString("Festival_count_msg"), Toast.LENGTH_SHORT);
                        }

                        toast.show();
                        // The poster background is intentionally left as is when the daily limit is reached
                        return;
                    } else {
                        // The file name is the poster name plus month, day, two-digit year and
                        // 12-hour clock time, so two writes with the same name in the same second
                        // reuse the path and the later one overwrites the earlier.
                        CharSequence charSequence = DateFormat.format("MMddyy_hhmmss", new Date().getTime());
                        path = Environment.getExternalStorageDirectory() + "/" + activity.getResources().getString(R.string.app_name) + "/" + name + "_" + charSequence + ".jpg";


                        FileOutputStream out = new FileOutputStream(path);
                        // The PNG format is lossless, so the quality argument of 100 has no effect
                        // on the output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        out.close();
                        if (!isDownlaod) {
                            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                            StrictMode.setVmPolicy(builder.build());
                            // Sharing runs with a freshly built, empty VM policy.
                            PosterUtils.shareImage("image/*", path, this, false);
                        } else {
                            isImageSaved = false;
                            Toast.makeText(activity, "Image Saved", Toast.LENGTH_SHORT).show();

                            try {
                                // Scanning registers the new file so it appears in the gallery;
                                // any failure is only printed.
                                PosterUtils.scanFile(path, activity);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        thisb.posterContainer.setBackgroundColor(0);
                        downloadCount = todayCount + 1;
                        // The count is raised for shares as well as saves.
                        store.setInt(activity.getResources().getString(R.string.festival_count_pref), downloadCount);
                        return;
                    }
                } else {
                    Toast.makeText(activity, "Image Not Shared.", Toast.LENGTH_SHORT).show();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        thisb.posterContainer.setBackgroundColor(0);
    }

    /**
     * Shows the Instagram dialog on the first call and on every fifth count after that, using a
     * counter kept in preferences. Starting from 0, the counter becomes 1 (shown), then 2, 3, 4, 5
     * (shown), and so on to 10 (shown). The counter is incremented after every call.
     */
    public void showInstaDialog() {
        if (prefs.getInt("showFestivalWithoutInsta") == 0) {
            prefs.setInt("showFestivalWithoutInsta", 1);
        }
        int value = prefs.getInt("showFestivalWithoutInsta");
        if (value % 5 == 0 || value == 1) {
            PosterUtils.showInstagramDialog(FestivalPosterActivity.this);
        }
        value++;
        prefs.setInt("showFestivalWithoutInsta", value);
    }

}
