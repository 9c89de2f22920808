/*
 * Builds a festival greeting poster from the themes and quotes passed in the launching Intent. The
 * user can cycle through themes, swap the profile picture through a crop screen, and save or share
 * the finished poster as an image file. bind filters the incoming themes into bgList and
 * subscribes to three ViewModel LiveData streams: confirmEvent moves to the next theme, while
 * selectedLive saves the poster and countLive shares it, both through shareImg. The static binding
 * thisb and the static isDownlaod flag are shared by these callbacks, and isDownlaod decides both
 * whether shareImg saves or shares and whether closing an ad may open the dialog from
 * showInstaDialog. Interstitials come from Google Mobile Ads, with an Audience Network
 * interstitial loaded when the Google one fails to load, and onCreate must assign thisb before
 * calling bind.
 */
package com.Ak.yournamemeaningfact.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.TextViewCompat;
import androidx.lifecycle.Observer;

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
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.common.util.CommonHelper;
import app.databinding2.FestivalPosterBinding;
import app.data.remote.LayoutScaler;
import app.model.ContentRecord;
import app.model.festival.FestivalResponse;
import app.data.local.PosterUtils;
import app.data.local.PreferenceStore;
import app.viewmodel.WithOptionViewModel;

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

public class FestivalPosterWithImage extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static flags shared by every callback. isDownlaod is true on the save path started by
     * selectedLive, and false on the share path started by countLive and after confirmEvent;
     * shareImg and both ad-dismiss listeners branch on it. When isImageSaved is true, selectedLive
     * shows a toast instead of saving.
     */
    public static boolean isDownlaod = true, isImageSaved = false;
    public PreferenceStore prefs;
    public FestivalPosterWithImage activity;
    public List<String> quotesList;
    /**
     * Index into bgList of the theme the next confirmEvent displays. setDefualtData leaves it at 1
     * when there are two or more themes, and at 0 otherwise.
     */
    public int currentPosition = 0;
    /**
     * Static so that the observers, the ad listeners and shareImg all reach the same views.
     * onCreate assigns it before bind runs, and every method here dereferences it.
     */
    public static FestivalPosterBinding thisb;
    public com.google.android.gms.ads.InterstitialAd mInterstitialAdShare;
    public String name = "", screenTitle = "", flag = "";
    public WithOptionViewModel viewModel;
    public ProgressDialog progressDialog;
    public LayoutScaler sizeMaintain;
    /**
     * dummyList holds the themes as received in the "bgList" extra, and bgList holds only the
     * filtered copies that every display method indexes into.
     */
    public List<FestivalResponse.FestivalTheme> bgList, dummyList;
    public boolean isMale;
    public HttpProxyCacheServer proxy;
    public String path = "";
    /**
     * Last position delivered by selectedLive or countLive; it is stored here, while shareImg
     * receives the value directly.
     */
    public Integer shareImgInt;
    public InterstitialAd interstitialAd;
    /**
     * Set by the failure callback of either ad network. selectedLive then runs its prompt-or-reset
     * step a second time, using the "showFestivalWithoutInsta" key.
     */
    public boolean isAdFailed = false;
    /**
     * Lets only the first Audience Network ad that loads show itself. The flag lives on the
     * activity, so it stays false even when loadIntertitialAd creates a new ad object.
     */
    private boolean autoShowFallback = true;
    public FestivalResponse.FestivalTheme data;
    public static final String TAG = "fesimage";

    /**
     * Requires thisb to be set. Reads the extras, builds the theme list, creates the ViewModel and
     * its observers, shows the first theme and then starts ad loading. The progress dialog opened
     * here is dismissed at the end of setDefualtData.
     */
    private void bind() {
        activity = this;

        prefs = new PreferenceStore(activity);

        proxy = App.getComponent(this);
        quotesList = new ArrayList<>();
        bgList = new ArrayList<>();
        dummyList = new ArrayList<>();
        progressDialog = new ProgressDialog(this);
        PosterUtils.setLightStatusBar(this);

        progressDialog.setCancelable(true);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        // Without extras both lists stay empty, yet setDefualtData still reads index 0 of bgList
        // and of quotesList, so this screen depends on being launched with them.
        if (getIntent().getExtras() != null) {
            isMale = getIntent().getExtras().getBoolean("gender");
            name = CommonHelper.getIntentExtra(this, "name");
            screenTitle = CommonHelper.getIntentExtra(this, "screenTitle");
            flag = CommonHelper.getIntentExtra(this, "flag");
            // The extras must be Serializable lists holding these element types, because the casts
            // are unchecked. quotes_list needs at least one entry, since setDefualtData shows
            // quotesList.get(0).
            quotesList = (List<String>) getIntent().getExtras().getSerializable("quotes_list");
            dummyList = (List<FestivalResponse.FestivalTheme>) getIntent().getExtras().getSerializable("bgList");

            // Only themes whose isNameAvailable equals 1 are kept, copied field by field into bgList.
            // setDefualtData reads bgList.get(0), so at least one entry has to pass this filter.
            for (int i = 0; i < dummyList.size(); i++) {
                if (dummyList.get(i).isNameAvailable == 1) {
                    // Each kept theme becomes a new FestivalTheme with only these five fields set,
                    // so bgList entries are separate objects from those in dummyList.
                    data = new FestivalResponse.FestivalTheme();
                    data.backgroundImage = dummyList.get(i).backgroundImage;
                    data.linkColor = dummyList.get(i).linkColor;
                    data.whishesYouLogo = dummyList.get(i).whishesYouLogo;
                    data.quotesBackgroundColor = dummyList.get(i).quotesBackgroundColor;
                    data.quotesTextColor = dummyList.get(i).quotesTextColor;
                    bgList.add(data);
                }
            }
            String s = bgList.size() + "::";
        }
        // The ViewModel receives quotesList and is set on the binding before its events are
        // observed below.
        viewModel = new WithOptionViewModel(this, this, quotesList);
        thisb.setViewModel(viewModel);
        // Each confirm event switches the whole poster to another theme: background, tint, text
        // colors and festival logo all come from bgList at currentPosition. isDownlaod is cleared,
        // so an ad closed afterwards does not open the dialog from showInstaDialog.
        viewModel.confirmEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {

                isDownlaod = false;
                isImageSaved = false;
                // temp is the theme preloaded into imgNextBackground, wrapping around. With three
                // themes and currentPosition 1, temp is 2, theme 1 shows and the position becomes
                // 2. Next time temp is 0 and the position becomes 3. The time after, 3 is not
                // below the size, so the position resets to 0, temp is 1 and theme 0 shows.
                int temp;
                if (currentPosition >= bgList.size()) {
                    currentPosition = 0;
                    temp = currentPosition + 1;
                } else if (currentPosition == bgList.size() - 1) {
                    temp = 0;
                } else {
                    temp = currentPosition + 1;
                }

                loadingImg(proxy.getProxyUrl(bgList.get(currentPosition).backgroundImage), thisb.imgBackground);
                loadingImg(proxy.getProxyUrl(bgList.get(temp).backgroundImage), thisb.imgNextBackground);

                // The stored color strings must be in a form Color.parseColor accepts, such as
                // #RRGGBB or #AARRGGBB; otherwise it throws IllegalArgumentException.
                int color = Color.parseColor(bgList.get(currentPosition).quotesBackgroundColor + "");
                // A single empty state set matches every view state, so the tint keeps the same
                // color whether the view is pressed, focused or idle.
                ColorStateList colorStateList = new ColorStateList(
                        new int[][]{
                                new int[]{}
                        },
                        new int[]{
                                color
                        }
                );
                // View.setBackgroundTintList exists only from API 21, so older devices keep the
                // untinted background.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    thisb.linearSelectColor.setBackgroundTintList(colorStateList);
                }

                thisb.txtQuote.setTextColor(Color.parseColor(bgList.get(currentPosition).quotesTextColor));
                thisb.txtCaption.setTextColor(Color.parseColor(bgList.get(currentPosition).linkColor));
                String s = bgList.get(currentPosition).quotesTextColor + ":::";
                thisb.txtWishes.setTextColor(Color.parseColor(bgList.get(currentPosition).quotesTextColor));
                loadingImg(proxy.getProxyUrl(bgList.get(currentPosition).whishesYouLogo), thisb.imgFestivalTitle);
                // Advanced after drawing, so currentPosition always names the theme the next event
                // will show.
                currentPosition++;
            }
        });
        setDefualtData();
        // Save path: with isDownlaod true, shareImg writes the poster to storage instead of
        // sharing it. When checkPermission returns false, nothing further runs in this callback.
        viewModel.selectedLive.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                shareImgInt = integer;
                isDownlaod = true;
                if (isImageSaved) {
                    Toast.makeText(FestivalPosterWithImage.this, "Image Already Saved"
                            , Toast.LENGTH_SHORT).show();
                } else if (PosterUtils.checkPermission(false, FestivalPosterWithImage.this, 1001)) {
                    // Online and without the removeAd preference, either an interstitial is shown
                    // (when interstitialAdsShow is set) or the dialog logic runs directly.
                    // Offline, only the dialog logic runs, and in every case shareImg follows.
                    if (PosterUtils.isNetworkConnected(FestivalPosterWithImage.this)) {
                        if (!prefs.getBoolean("removeAd")) {
                            if (prefs.getBoolean("interstitialAdsShow")) {
                                if (PosterUtils.showIntro) {
                                    displayAd();
                                }
                            } else {
                                if (prefs.getString("showInstaPopUp").equals("true")) {
                                    showInstaDialog();
                                } else {
                                    // Writing 0 restarts showInstaDialog's cycle, since it treats
                                    // a stored 0 as 1 on its next call.
                                    prefs.setInt("showFestivalWithInsta", 0);
                                }
                            }
                        }
                        if (isAdFailed) {
                            if (!prefs.getBoolean("removeAd")) {
                                if (prefs.getString("showInstaPopUp").equals("true")) {
                                    showInstaDialog();
                                } else {
                                    // This key differs from the one showInstaDialog reads, so this
                                    // write does not touch that counter.
                                    prefs.setInt("showFestivalWithoutInsta", 0);
                                }
                            }
                        }
                    } else {
                        if (!prefs.getBoolean("removeAd")) {
                            if (prefs.getString("showInstaPopUp").equals("true")) {
                                showInstaDialog();
                            } else {
                                prefs.setInt("showFestivalWithInsta", 0);
                            }
                        }
                    }
                    // Called without waiting for any ad shown above to close.
                    shareImg(integer);
                }
            }
        });
        // Share path: isDownlaod false makes shareImg pass the file to PosterUtils.shareImage, and
        // an ad closed afterwards skips the dialog.
        viewModel.countLive.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer invId) {
                isDownlaod = false;
                shareImgInt = invId;
                if (PosterUtils.checkPermission(false, FestivalPosterWithImage.this, 1001)) {
                    if (!prefs.getBoolean("removeAd")) {
                        if (prefs.getBoolean("interstitialAdsShow")) {
                            if (PosterUtils.showIntro) {
                                displayAd();
                            }
                        }
                    }
                    shareImg(invId);
                }
            }
        });

        // Ads are loaded only when the removeAd preference is false and PosterUtils.showIntro is
        // true. Both observers guard displayAd with the same showIntro check.
        if (!prefs.getBoolean("removeAd")) {
            if (PosterUtils.showIntro) {
                loadAd();
            }
        }
    }

    /**
     * Loads the Google interstitial used by displayAd and registers callbacks that lead to
     * showInstaDialog and requestNewAds, or to loadIntertitialAd on failure. Any exception during
     * setup is only printed, and Audience Network is initialized after the try block either way,
     * so the fallback can still load.
     */
    private void loadAd() {
        try {
            MobileAds.initialize(this, getResources().getString(R.string.app_id_live), null);
            mInterstitialAdShare = new com.google.android.gms.ads.InterstitialAd(this);
            mInterstitialAdShare.setAdUnitId(getResources().getString(R.string.splash_unit_id_live));
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAdShare.loadAd(adRequest);

            mInterstitialAdShare.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Only the save path opens the dialog after an ad closes. requestNewAds then
                    // loads a fresh Google ad, so the next save or share has one ready.
                    if (isDownlaod) {
                        if (prefs.getString("showInstaPopUp").equals("true")) {
                            showInstaDialog();
                        } else {
                            prefs.setInt("showFestivalWithInsta", 0);
                        }
                    }
                    requestNewAds();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // When the Google ad fails, an Audience Network interstitial is loaded
                    // instead. The first one shows itself as soon as it loads.
                    isAdFailed = true;
                    loadIntertitialAd();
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
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        AudienceNetworkAds.initialize(this);
    }

    /**
     * Creates a new Audience Network interstitial on each call, replacing the object that
     * displayAd falls back on. Its listener mirrors the Google one for dismissal and failure.
     */
    private void loadIntertitialAd() {
        interstitialAd = new InterstitialAd(this,
                getResources().getString(R.string.fb_placement_id_live));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // requestNewAds reloads the Google interstitial, not this one.
                if (isDownlaod) {
                    if (prefs.getString("showInstaPopUp").equals("true")) {
                        showInstaDialog();
                    } else {
                        prefs.setInt(
                                "showFestivalWithInsta", 0);
                    }
                }
                // Interstitial dismissed callback
                requestNewAds();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Marks the failure so that selectedLive takes its second prompt-or-reset step.
                isAdFailed = true;
                String s = "Interstitial ad failed to load: " + adError.getErrorMessage();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Show the first ad when it's loaded; later ones wait for displayAd
                if (autoShowFallback) {
                    // Cleared before show(), so onAdLoaded on any later ad object finds it false.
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
        });
        AdInternalSettings.addTestDevice("YOUR_TEST_DEVICE_ID_1");
        AdInternalSettings.addTestDevice("YOUR_TEST_DEVICE_ID_2");
        AdInternalSettings.addTestDevice("YOUR_TEST_DEVICE_ID_3");
        AdInternalSettings.addTestDevice("YOUR_TEST_DEVICE_ID_4");
        interstitialAd.loadAd();

    }

    /**
     * Shows theme 0 and the static content once after bind. It sets the profile drawable by gender
     * and the wishes text from name, and loads the festival logo, background and tint from theme 0
     * plus the flag image from the flag extra. Needs bgList and quotesList to be non-empty.
     */
    private void setDefualtData() {
        if (isMale) {
            thisb.imgProfile.setImageDrawable(getResources().getDrawable(R.drawable.profile_pic));
        } else {
            thisb.imgProfile.setImageDrawable(getResources().getDrawable(R.drawable.profile_pic_female));
        }
        currentPosition = 0;
        thisb.txtWishes.setText(name + " Wishes you a");
        loadingImg(proxy.getProxyUrl(bgList.get(currentPosition).whishesYouLogo), thisb.imgFestivalTitle);

        loadingImg(proxy.getProxyUrl(bgList.get(currentPosition).backgroundImage), thisb.imgBackground);
        loadingImg(proxy.getProxyUrl(flag), thisb.imgFlag);

        int color = Color.parseColor(bgList.get(currentPosition).quotesBackgroundColor + "");
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{}
                },
                new int[]{
                        color
                }
        );
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            thisb.linearSelectColor.setBackgroundTintList(colorStateList);
        }

        // With two or more themes, theme 1 is preloaded into imgNextBackground, the action card is
        // shown and currentPosition becomes 1, so the first confirm event displays theme 1. With
        // one theme, the card keeps its layout visibility and the position stays 0.
        if (bgList.size() > 1) {
            loadingImg(proxy.getProxyUrl(bgList.get(currentPosition + 1).backgroundImage), thisb.imgNextBackground);
            if (bgList.size() > 1) {
                thisb.actionCard.setVisibility(View.VISIBLE);
            } else {
                thisb.actionCard.setVisibility(View.GONE);
            }
            currentPosition++;
        }

        // These colors are read at currentPosition after the step above: theme 1 when there are
        // several themes, theme 0 otherwise.
        thisb.txtQuote.setTextColor(Color.parseColor(bgList.get(currentPosition).quotesTextColor));
        thisb.txtCaption.setTextColor(Color.parseColor(bgList.get(currentPosition).linkColor));
        thisb.txtWishes.setTextColor(Color.parseColor(bgList.get(currentPosition).quotesTextColor));
        thisb.txtTitle.setText(screenTitle);
        thisb.txtQuote.setText(quotesList.get(0));
        // Dismissed once the image loads have been started, not when they finish; each loadingImg
        // call shows and dismisses its own dialog.
        progressDialog.dismiss();
    }

    /**
     * Handles two results. For request 4, the picked image's file path is read from the MediaStore
     * DATA column and decoded into the profile view. Request 203 is the crop screen started from
     * onClick, and on success the cropped image URI replaces the profile picture.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4) {
            if (resultCode == Activity.RESULT_OK) {
                Uri selectedImage = data.getData();
                String[] filePath = {MediaStore.Images.Media.DATA};
                Cursor c = getContentResolver().query(selectedImage, filePath, null, null, null);
                // The cursor is moved to its first row and the path is read from the single
                // requested column; the bitmap is then decoded from that file path.
                c.moveToFirst();
                int columnIndex = c.getColumnIndex(filePath[0]);
                String pic = c.getString(columnIndex);
                c.close();
                thisb.imgProfile.setImageBitmap(BitmapFactory.decodeFile(pic));
            }
        }
        if (requestCode == 203) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);

            // -1 is Activity.RESULT_OK. On result 204 the crop error is read, and the profile
            // picture is left unchanged.
            if (resultCode == -1) {
                Uri resultUri = result.getUri();
                thisb.imgProfile.setImageURI(resultUri);
            } else if (resultCode == 204) {
                Exception error = result.getError();
            }
        }
    }

    /**
     * Only the camera icon is routed here. Once checkPermission(true, ...) passes, it opens the
     * crop screen with guidelines, a 1:1 aspect ratio and no flipping, and the result returns
     * through onActivityResult with request code 203.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_camera:
                if (PosterUtils.checkPermission(true, FestivalPosterWithImage.this, 1001)) {
                    CropImage.ActivityBuilder builder = CropImage.activity();
                    builder.setGuidelines(CropImageView.Guidelines.ON);
                    builder.setAspectRatio(1, 1);
                    // Oval crop below Android P (API 28), rectangle on P and newer.
                    builder.setCropShape(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? CropImageView.CropShape.RECTANGLE : CropImageView.CropShape.OVAL);
                    builder.setFlipHorizontally(false);
                    builder.setFlipVertically(false);
                    builder.start(FestivalPosterWithImage.this);
                }
                break;
        }
    }

    /**
     * Prefers the Google interstitial when it has loaded, otherwise the Audience Network one. If
     * loadIntertitialAd never ran, interstitialAd is null; the NullPointerException is caught and
     * printed, so no ad appears.
     */
    private void displayAd() {
        try {
            if (mInterstitialAdShare != null && mInterstitialAdShare.isLoaded()) {
                mInterstitialAdShare.show();
            } else if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Loads a URL into the view with Picasso behind a non-cancelable progress dialog that closes
     * on success or on error. Each call owns its dialog, so the three calls in confirmEvent put up
     * three dialogs that close independently.
     */
    private void loadingImg(String url, ImageView img) {

        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Fetching Background...");
        dialog.setCancelable(false);
        dialog.show();

        Picasso.get().load(url).into(img, new Callback() {
            @Override
            public void onSuccess() {
                dialog.dismiss();
            }

            @Override
            public void onError(Exception e) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Reuses the existing Google ad object. If loadAd never created it, the NullPointerException
     * is caught and printed.
     */
    private void requestNewAds() {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAdShare.loadAd(adRequest);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sizes, margins and padding are given in the units of the 684 by 412 base passed to
     * LayoutScaler in onCreate, which converts them for the measured root. Must run after
     * sizeMaintain has been created.
     */
    private void setDefaultLayout() {
        sizeMaintain.scaleSize(thisb.layoutPoster, 565, 412);
        sizeMaintain.scaleSize(thisb.layoutHeader, 72, 412);
        sizeMaintain.scaleSize(thisb.imgProfile, 120, 120);
        sizeMaintain.scaleSize(thisb.imgCamera, 56, 56);
        sizeMaintain.scaleHeight(thisb.txtWishes, 29);
        sizeMaintain.scaleSize(thisb.imgFestivalTitle, 98, 273);
        sizeMaintain.scaleSize(thisb.imgFlag, 43, 43);

        sizeMaintain.scaleLinearMargins(thisb.imgProfile, 0, 16, 0, 0);
        sizeMaintain.scaleLinearMargins(thisb.txtWishes, 0, 16, 0, 0);
        sizeMaintain.scaleLinearMargins(thisb.imgCamera, 40, 90, 0, 0);
        sizeMaintain.scaleLinearMargins(thisb.imgFestivalTitle, 0, 18, 0, 0);

        sizeMaintain.scaleRelativeMargins(thisb.linearSelectColor, 32, 25, 24, 0);
        sizeMaintain.scaleRelativeMargins(thisb.imgFlag, 12, 0, 0, 0);
        sizeMaintain.scaleLinearMargins(thisb.txtQuote, 21, 10, 10, 10);
        sizeMaintain.scaleRelativeMargins(thisb.txtCaption, 0, 0, 20, 16);
        sizeMaintain.scaleLinearMargins(thisb.btnEnd, 0, 0, 20, 0);
        sizeMaintain.scaleLinearMargins(thisb.btnStart, 20, 0, 0, 0);
        sizeMaintain.scalePadding(thisb.btnEnd, 22, 22, 22, 22);
        sizeMaintain.scalePadding(thisb.btnStart, 22, 22, 22, 22);

        // Uniform auto-size lets these three texts scale to fit their scaled view bounds instead
        // of keeping a fixed text size.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(thisb.txtWishes, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(thisb.txtQuote, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(thisb.txtCaption, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);

    }

    /**
     * Builds three spotlight entries pointing at the quote text, the camera icon and the color
     * selector, each with its title and description strings. They are handed to
     * PosterUtils.showSpotlight.
     */
    private void showIntro() {
        ArrayList<ContentRecord> contentRecords = new ArrayList<>();
        contentRecords.add(new ContentRecord(getResources().getString(R.string.quote_text)
                , getResources().getString(R.string.quote_text_desc)
                , CommonHelper.concatInt("", 1401)
                , R.id.txt_quote));
        contentRecords.add(new ContentRecord(getResources().getString(R.string.camera)
                , getResources().getString(R.string.camera_desc)
                , CommonHelper.concatInt("", 1401)
                , R.id.img_camera));

        contentRecords.add(new ContentRecord(getResources().getString(R.string.gradient)
                , getResources().getString(R.string.gradient_desc)
                , CommonHelper.concatInt("", 1402)
                , R.id.linear_select_color));

        PosterUtils.showSpotlight(contentRecords, this);
    }

    /**
     * Order matters: the binding is created first because bind and everything after it use thisb.
     * The post runs after layout, so the root height and width given to LayoutScaler are measured
     * values rather than 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thisb = (FestivalPosterBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_festival_poster_with_image);
        bind();
        thisb.layoutRoot.post(new Runnable() {
            @Override
            public void run() {
                // Root height and width are paired with the 684 and 412 base values.
                // setDefaultLayout depends on this instance, so it runs only inside this post.
                sizeMaintain = new LayoutScaler(684, 412, thisb.layoutRoot.getHeight(), thisb.layoutRoot.getWidth());
                setDefaultLayout();
            }
        });

        thisb.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The camera icon uses the activity's onClick, while the back icon only delegates to
        // onBackPressed.
        thisb.imgCamera.setOnClickListener(this);
    }

    /**
     * Captures layoutPoster as a bitmap and, depending on isDownlaod, either saves it under an
     * app-named folder in external storage or passes the file to PosterUtils.shareImage. Each
     * successful write increments a stored counter, and once the counter reaches the limit nothing
     * is written.
     */
    public void shareImg(int position) {
        // The background image is copied onto the poster layout so that it appears in the captured
        // bitmap; it is set back to transparent afterwards.
        thisb.layoutPoster.setBackground(thisb.imgBackground.getDrawable());
        Bitmap bitmap = null;

        try {
            // If the capture throws, bitmap stays null and the method only resets the background.
            bitmap = PosterUtils.viewToBitmap(thisb.layoutPoster);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (bitmap != null) {
            File screenshotFile, root;
            boolean isCreated = true;
            try {
                String screenshotName;
                String rootPath = Environment.getExternalStorageDirectory().toString() + "/" + activity.getResources().getString(R.string.app_name);
                root = new File(rootPath + "");
                if (!root.exists()) {
                    System.out.println("creating directory: " + root.getName());
                    try {
                        // isCreated starts true and changes only when the folder is missing; a
                        // failed mkdir leads to the "Image Not Shared." toast.
                        isCreated = root.mkdir();
                    } catch (SecurityException ex) {
                        ex.printStackTrace();
                        String message = "" + ex.getMessage();
                    }
                    if (isCreated) {
                        System.out.println("DIR created");
                    }
                }

                PreferenceStore prefs = new PreferenceStore(activity);
                if (isCreated) {
                    int counter = prefs.getInt(activity.getResources().getString(R.string.festival_count_with_pref));
                    int maxCount = prefs.getInt("Festival_count");
                    // A stored maximum of 0 falls back to PosterUtils.maxNameLength. Example: with
                    // a limit of 5 and a counter of 3, 3 < 5, so the file is written and 4 is
                    // stored.
                    if (maxCount == 0) {
                        maxCount = PosterUtils.maxNameLength;
                    }

                    if (counter < maxCount) {
                        // "hh" is the 12-hour clock, so the name carries month, day, two-digit
                        // year, hour, minute and second. The same clock reading in the morning and
                        // in the evening gives the same name.
                        CharSequence timestamp = DateFormat.format("MMddyy_hhmmss", new Date().getTime());
                        screenshotName = name + "_" + timestamp + ".jpg";

                        path = Environment.getExternalStorageDirectory() + "/"
                                + activity.getResources().getString(R.string.app_name) + "/"
                                + screenshotName;

                        screenshotFile = new File(path);
                        FileOutputStream fos = new FileOutputStream(screenshotFile);
                        // PNG is lossless, so the quality value of 100 has no effect on the
                        // output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.close();
                        if (!isDownlaod) {
                            // A VmPolicy built with no detections replaces the current one before
                            // the file path is passed to PosterUtils.shareImage.
                            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                            StrictMode.setVmPolicy(builder.build());
                            PosterUtils.shareImage("image/*", path, this, false);
                        } else {
                            isImageSaved = false;
                            Toast.makeText(activity, "Image Saved", Toast.LENGTH_SHORT).show();
                            try {
                                PosterUtils.scanFile(path, activity);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        thisb.layoutPoster.setBackgroundColor(Color.TRANSPARENT);
                        // The counter rises by one after each save or share; nothing in this
                        // method lowers it.
                        prefs.setInt(activity.getResources().getString(R.string.festival_count_with_pref), Integer.valueOf(counter + 1));
                    } else {

                        // An empty Festival_count_msg preference falls back to the built-in limit
                        // message.
                        if (prefs.getString("Festival_count_msg").equals("")) {
                            Toast.makeText(activity, "Daily download limit is over.",
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(activity, prefs.getString("Festival_count_msg"),
                                    Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                } else {
                    Toast.makeText(activity, "Image Not Shared.", Toast.LENGTH_SHORT).show();
                    thisb.layoutPoster.setBackgroundColor(Color.TRANSPARENT);
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

        // Restores the transparent background after the capture.
        thisb.layoutPoster.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Opens PosterUtils.showInstagramDialog when the stored count is 1 or a multiple of 5, and
     * stores the count plus one after every call. A stored 0 becomes 1, so after a reset the calls
     * see counts 1, 2, 3 and onward, and the dialog appears on counts 1, 5, 10, 15 and so on.
     */
    public void showInstaDialog() {

        if (prefs.getInt("showFestivalWithInsta") == 0) {
            prefs.setInt("showFestivalWithInsta", 1);
        }


        int count = prefs.getInt("showFestivalWithInsta");
        if (count % 5 == 0 || count == 1) {
            PosterUtils.showInstagramDialog(this);
        }
        count++;
        prefs.setInt("showFestivalWithInsta", count);
    }

}
