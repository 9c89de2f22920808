/*
 * Shows a detail card for a name passed in the launching Intent, with a value worked out from its
 * letters, and lets the user restyle, save or share that card as an image. onCreate inflates the
 * binding, then bind() reduces the name to one digit, looks up the matching BraridorInfo, joins
 * its fields with "/" and hands that text to a Translator whose callback fills the labels. The
 * ViewModel's download, share, background and emoji events drive the rest. Download and share both
 * end in shareImg(), with the isDownlaod flag choosing between saving and sharing. Two
 * interstitial ad networks are loaded, and their close callbacks feed the Instagram prompt counter
 * kept in PreferenceStore.
 */
package com.Ak.yournamemeaningfact.Activity;

import android.content.Intent;
import android.content.pm.PackageManager;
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

import app.dialog.GridSheetFragment;
import app.model.Summary;
import app.data.local.PosterUtils;
import app.data.local.RoundedGradientDrawable;
import app.data.local.BraridorInfo;
import app.data.local.BraridorTable;
import app.data.local.PreferenceStore;
import app.databinding2.NameDetailBinding;
import app.viewmodel.BraridorViewModel;
import app.common.util.CommonHelper;
import app.translate.api.Translator;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class BraridorDetailActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static binding, set in onCreate before bind() runs; every method and callback here reaches
     * views through it.
     */
    public static NameDetailBinding thisb;
    public BraridorViewModel viewModel;
    public String name = "";
    /**
     * Index of the colour scheme the next background change will show; bind() leaves it at 1
     * because schemes 0 and 1 are already on screen.
     */
    public int currentBgPosition = 0;
    public List<Summary> gradiantList;
    public String gender = "";
    public String TAG = "Braridor";
    /**
     * Set when either ad network reports a load error; the download flow then shows the Instagram
     * prompt itself, since no ad close callback will.
     */
    public boolean isAdFailed = false;
    public boolean isMale;
    /**
     * Static; reset in onCreate and on each background change, so a second download of an
     * unchanged card only shows a toast.
     */
    public static boolean isImageSaved;
    /**
     * True for the save flow and false for share or background changes; shareImg() and both ad
     * close callbacks read it.
     */
    public static boolean isDownlaod = true;
    public String path = "";
    public ArrayList<String> emojilist;
    public int shareImgInt;
    public com.google.android.gms.ads.InterstitialAd mInterstitialAdShare;
    public PreferenceStore prefs;
    public InterstitialAd interstitialAd;
    /**
     * Untranslated "/"-joined text, kept so the translation callbacks can fall back to it.
     */
    public static String firstValue = "";
    public static final int CAMERA_REQUEST_CODE = 1001;
    public String langCode = "";

    /**
     * Must run after the binding is inflated and before onCreate observes the ViewModel events,
     * because it creates viewModel and fills the card that later steps restyle and capture.
     */
    private void bind() {
        gradiantList = new ArrayList<>();
        emojilist = new ArrayList<>();
        prefs = new PreferenceStore(this);
        prefs.setLanguage("5");
        PosterUtils.hideKeyboard(this);
        PosterUtils.setLightStatusBar(this);
        viewModel = ViewModelProviders.of(this).get(BraridorViewModel.class);
        viewModel.initialize(this, this);
        thisb.setActivity(this);
        thisb.setViewModel(viewModel);

        if (getIntent().getExtras() != null) {
            name = CommonHelper.getIntentExtra(this, "name");
            isMale = getIntent().getExtras().getBoolean("gender");
            langCode = CommonHelper.getIntentExtra(this, "langCode");
        }

        emojilist = PosterUtils.getEmojis();
        // Picks an inclusive index from 0 to size-1; an empty emoji list would make nextInt(0)
        // throw.
        int index = getRandomNumber(0, emojilist.size() - 1);
        thisb.nameText.setText(CommonHelper.newBuilderWith("").append(name).toString());
        thisb.emojiText.setText(CommonHelper.newBuilderWith("").append(emojilist.get(index)).toString());
        thisb.titleText.setText(CommonHelper.newBuilderWith("Braridor of ").append(name).toString());

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        int result = 0;
        BraridorTable braridorTable = new BraridorTable();
        String name = this.name;
        // Mapping letters to their braridor values
        braridorTable.letterCounts.put('A', 1);
        braridorTable.letterCounts.put('B', 2);
        braridorTable.letterCounts.put('C', 3);
        braridorTable.letterCounts.put('D', 4);
        braridorTable.letterCounts.put('E', 5);
        braridorTable.letterCounts.put('F', 6);
        braridorTable.letterCounts.put('G', 7);
        braridorTable.letterCounts.put('H', 8);
        braridorTable.letterCounts.put('I', 9);
        braridorTable.letterCounts.put('J', 1);
        braridorTable.letterCounts.put('K', 2);
        braridorTable.letterCounts.put('L', 3);
        braridorTable.letterCounts.put('M', 4);
        braridorTable.letterCounts.put('N', 5);
        braridorTable.letterCounts.put('O', 6);
        braridorTable.letterCounts.put('P', 7);
        braridorTable.letterCounts.put('Q', 8);
        braridorTable.letterCounts.put('R', 9);
        braridorTable.letterCounts.put('S', 1);
        braridorTable.letterCounts.put('T', 2);
        braridorTable.letterCounts.put('U', 3);
        braridorTable.letterCounts.put('V', 4);
        braridorTable.letterCounts.put('W', 5);
        braridorTable.letterCounts.put('X', 6);
        braridorTable.letterCounts.put('Y', 7);
        braridorTable.letterCounts.put('Z', 8);
        int value = 0;

        // Letters are upper-cased before lookup, and any character outside A–Z (space, digit,
        // accented letter) adds 1. Example: "Amy" gives A=1, M=4, Y=7, so the sum is 12.
        for (int i = 0; i < name.length(); i++) {
            char ch = Character.toUpperCase(name.charAt(i));
            if (braridorTable.letterCounts.containsKey(ch)) {
                value += braridorTable.letterCounts.get(ch);
            } else value += 1;
        }

        CommonHelper.logConcatInt(":", value);
        result = value;
        // Reduce the sum to a single digit
        while (value > 9) {
            // result holds the number whose digits are being summed. The first pass takes it from
            // the line above, and later passes reload it from value after the inner loop has
            // emptied it. Example: 99 → 18 → 9; for "Amy", 12 → 3.
            if (result == 0) {
                result = value;
            }
            value = 0;
            while (result > 0) {
                value += result % 10;
                result /= 10;
            }
        }
        // counter is the single-digit result. It picks the BraridorInfo that is shown and
        // translated.
        braridorTable.counter = value;
        CommonHelper.newBuilderWith(":").append(braridorTable.counter).toString();

        // counter is the reduced digit. A name whose sum is 0 (an empty name) never enters the
        // loop and looks up 0.
        final BraridorInfo numberInfo = braridorTable.getNumberInfo(braridorTable.counter);
        firstValue = translateString(numberInfo);
        translateValue(firstValue, numberInfo.harmonyNumber);
        // The translate button is only shown when the stored flag is on; otherwise it also stays
        // disabled.
        if (prefs.getBoolean("translateIcon")) {
            thisb.translateButton.setVisibility(View.VISIBLE);
        } else {
            thisb.translateButton.setVisibility(View.INVISIBLE);
            thisb.translateButton.setEnabled(false);
        }

        if (isMale) {
            gender = "male";
            thisb.mainImage.setImageDrawable(getResources().getDrawable(R.drawable.profile_pic));
            gradiantList = PosterUtils.getThemeSchemes();
        } else {
            gender = "female";
            thisb.mainImage.setImageDrawable(getResources().getDrawable(R.drawable.profile_pic_female));
            gradiantList = PosterUtils.getColorSchemes();
        }
        // Fills the two background images with schemes 0 and 1 and applies scheme 0's text colour
        // to every label, so the list must hold at least two entries; an unparsable colour string
        // throws here uncaught.
        if (gradiantList.size() != 0) {
            loadingImg(gradiantList.get(currentBgPosition).label, gradiantList.get(currentBgPosition).text, gradiantList.get(currentBgPosition).count, thisb.backgroundOne);
            loadingImg(gradiantList.get(currentBgPosition + 1).label, gradiantList.get(currentBgPosition + 1).text, gradiantList.get(currentBgPosition + 1).count, thisb.backgroundTwo);
            thisb.cardSave.setVisibility(View.VISIBLE);
            thisb.nameText.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
            thisb.subtitleText.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
            thisb.descriptionText.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
            thisb.detailText.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
            thisb.infoText.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
            thisb.planetLabelText.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
            thisb.numberText.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
            thisb.lifeText.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
            thisb.valueText.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
            thisb.footerText.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
            thisb.shareText.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
            thisb.rulingPlanetLabel.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
            thisb.natureLabel.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
            thisb.attitudeLabel.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
            thisb.luckyColorLabel.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
            thisb.luckyDaysLabel.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
            thisb.luckyStonesLabel.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
            thisb.harmonyLabel.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
        }
        // With the position still 0 this always advances it to 1, matching the two schemes just
        // shown.
        if (currentBgPosition > gradiantList.size()) {
            currentBgPosition = 0;
        } else {
            currentBgPosition = currentBgPosition + 1;
        }

        loadIntertitialAd();
        loadAd();
        thisb.selectWhiteButton.setOnClickListener(this);
    }

    /**
     * Facebook interstitial used by displayAd() when the Google one is not ready; after each
     * dismissal it loads again so the next save or share has an ad.
     */
    private void loadIntertitialAd() {
        this.interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_save_interstitial_id));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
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
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            // Dismissing the ad after a save is what triggers the Instagram prompt counter; after
            // a share nothing is shown.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                if (isDownlaod) {
                    if (prefs.getString("showInstaPopUp").equals("true")) {
                        showInstaDialog();
                    } else {
                        prefs.setInt("showNumeroInsta", 0);
                    }
                }
                interstitialAd.loadAd();
            }
        });
        AdInternalSettings.addTestDevice("7b8b9d76-6b29-4247-b10e-44f967fdd437");
        AdInternalSettings.addTestDevice("808188b0-2907-4f53-9d0a-239a3aaaf6c3");
        AdInternalSettings.addTestDevice("ffb46d47-1a4b-4b68-96ab-4e125179b29e");
        AdInternalSettings.addTestDevice("c3c8c8fc-2dc2-452b-aa6e-8c0327bee6a8");
        interstitialAd.loadAd();
    }

    /**
     * Field order is fixed: value at even positions and English label at odd positions, from
     * meaning at 0 to the harmony number at 14. The trailing "/" yields no extra element when
     * split, and a field containing "/" would shift every later index.
     */
    private String translateString(BraridorInfo numberInfo) {
        return numberInfo.meaning +
                "/" + "Ruling Planet" +
                "/" + numberInfo.planet +
                "/" + "Nature" +
                "/" + numberInfo.nature +
                "/" + "Attitude" +
                "/" + numberInfo.attitude +
                "/" + "Lucky Color" +
                "/" + numberInfo.luckyColor +
                "/" + "Lucky Days" +
                "/" + numberInfo.luckyDays +
                "/" + "Lucky Stones" +
                "/" + numberInfo.luckyStones +
                "/" + "Harmony Number" +
                "/" + numberInfo.harmonyNumber +
                "/";
    }

    /**
     * The first argument is the "/"-joined card text, not the user's name; the harmonyNumber
     * argument is applied untranslated.
     */
    private void translateValue(String name, String harmonyNumber) {
        Translator translator = new Translator("auto", langCode, name);
        translator.listener = new Translator.TranslateListener() {
            @Override
            public void onSuccess(String translated) {
                try {
                    // Odd indexes go to the label TextViews and even indexes to binding setters;
                    // index 14, the translated harmony number, is replaced by the harmonyNumber
                    // argument.
                    String[] v = translated.split("/");
                    thisb.setTitle(v[0]);
                    thisb.rulingPlanetLabel.setText(v[1]);
                    thisb.setDays(v[2]);
                    thisb.natureLabel.setText(v[3]);
                    thisb.setMeaning(v[4]);
                    thisb.attitudeLabel.setText(v[5]);
                    thisb.setPlanet(v[6]);
                    thisb.luckyColorLabel.setText(v[7]);
                    thisb.setColor(v[8]);
                    thisb.luckyDaysLabel.setText(v[9]);
                    thisb.setName(v[10]);
                    thisb.luckyStonesLabel.setText(v[11]);
                    thisb.setHarmony(v[12]);
                    thisb.harmonyLabel.setText(v[13]);
                    thisb.setNature(harmonyNumber);
                } catch (Exception e) {
                    String[] v = firstValue.split("/");
                    thisb.setTitle(v[0]);
                    thisb.rulingPlanetLabel.setText(v[1]);
                    thisb.setDays(v[2]);
                    thisb.natureLabel.setText(v[3]);
                    thisb.setMeaning(v[4]);
                    thisb.attitudeLabel.setText(v[5]);
                    thisb.setPlanet(v[6]);
                    thisb.luckyColorLabel.setText(v[7]);
                    thisb.setColor(v[8]);
                    thisb.luckyDaysLabel.setText(v[9]);
                    thisb.setName(v[10]);
                    thisb.luckyStonesLabel.setText(v[11]);
                    thisb.setHarmony(v[12]);
                    thisb.harmonyLabel.setText(v[13]);
                    thisb.setNature(harmonyNumber);
                }
            }

            @Override
            public void onFailure(String error) {
                String[] v = firstValue.split("/");
                String count = v.length + ":";
                thisb.setTitle(v[0]);
                thisb.rulingPlanetLabel.setText(v[1]);
                thisb.setDays(v[2]);
                thisb.natureLabel.setText(v[3]);
                thisb.setMeaning(v[4]);
                thisb.attitudeLabel.setText(v[5]);
                thisb.setPlanet(v[6]);
                thisb.luckyColorLabel.setText(v[7]);
                thisb.setColor(v[8]);
                thisb.luckyDaysLabel.setText(v[9]);
                thisb.setName(v[10]);
                thisb.luckyStonesLabel.setText(v[11]);
                thisb.setHarmony(v[12]);
                thisb.harmonyLabel.setText(v[13]);
            }
        };
        CommonHelper.logConcatStrings(name, "::");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 4 is a gallery pick: the MediaStore DATA column is read to get a file path,
        // which is decoded into the profile image.
        if (requestCode == 4 && resultCode == RESULT_OK) {
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            Cursor cursor = getContentResolver().query(selectedImage,
                    filePathColumn, null, null, null);
            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String picturePath = cursor.getString(columnIndex);
            cursor.close();


            thisb.mainImage.setImageBitmap(BitmapFactory.decodeFile(picturePath));
        }

        // 203 and 204 are the cropping library's request and error result codes; a successful crop
        // replaces the profile image with the cropped URI.
        if (requestCode == 203) {
            CropImage.ActivityResult resultt = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = resultt.getUri();
                thisb.mainImage.setImageURI(resultUri);
            } else if (resultCode == 204) {
                Exception error = resultt.getError();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the image-select button is wired to this listener. When permission is already
            // held the cropper opens at once; otherwise onRequestPermissionsResult opens it after
            // a grant.
            case R.id.img_select_image_white: {
                if (PosterUtils.checkPermission(true, this, CAMERA_REQUEST_CODE)) {
                    CropImage.ActivityBuilder cropBuilder = CropImage.activity();
                    cropBuilder.setGuidelines(CropImageView.Guidelines.ON);
                    cropBuilder.setAspectRatio(1, 1);
                    // Square crop, drawn as a rectangle on API 28 and later and as an oval below
                    // that.
                    CropImageView.CropShape cropShape = Build.VERSION.SDK_INT >= 28 ? CropImageView.CropShape.RECTANGLE : CropImageView.CropShape.OVAL;
                    cropBuilder.setCropShape(cropShape);
                    cropBuilder.setAllowRotation(false);
                    cropBuilder.setAllowFlipping(false);
                    cropBuilder.start(this);

                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied or empty result does nothing. A grant for CAMERA_REQUEST_CODE opens the
        // cropper; any other code finishes a pending share and shows an ad.
        if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
        } else {
            if (requestCode == CAMERA_REQUEST_CODE) {
                CropImage.ActivityBuilder cropBuilder = CropImage.activity();
                cropBuilder.setGuidelines(CropImageView.Guidelines.ON);
                cropBuilder.setAspectRatio(1, 1);
                CropImageView.CropShape cropShape = Build.VERSION.SDK_INT >= 28 ? CropImageView.CropShape.RECTANGLE : CropImageView.CropShape.OVAL;
                cropBuilder.setCropShape(cropShape);
                cropBuilder.setAllowRotation(false);
                cropBuilder.setAllowFlipping(false);
                cropBuilder.start(this);
            } else {
                shareImg();
                displayAd();
            }
        }
    }


    /**
     * Does nothing once App.initialized is true. Otherwise it shows the Google interstitial if
     * loaded and stops, else the Facebook one if loaded. Exceptions, such as an ad object that was
     * never created, are logged and ignored.
     */
    private void displayAd() {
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
                } else {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns a value from min to max inclusive.
     */
    private int getRandomNumber(int min, int max) {
        Random r = new Random();
        return r.nextInt((max - min) + 1) + min;
    }

    /**
     * Google interstitial for save and share. Closing it runs the same Instagram prompt logic as
     * the Facebook listener, and then requestNewAds() loads the next ad.
     */
    private void loadAd() {
        try {
            mInterstitialAdShare = new com.google.android.gms.ads.InterstitialAd(this);
            mInterstitialAdShare.setAdUnitId(getResources().getString(R.string.unit_id_live));
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("6911EE00223CBD6E9B121499E20BEF22").build();
            mInterstitialAdShare.loadAd(adRequest);
            mInterstitialAdShare.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    if (isDownlaod) {
                        if (prefs.getString("showInstaPopUp").equals("true")) {
                            showInstaDialog();

                        } else {
                            prefs.setInt("showNumeroInsta", 0);
                        }
                    }
                    requestNewAds();
                }

                @Override
                public void onAdFailedToLoad(int i) {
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
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws a RoundedGradientDrawable from two colour strings and an angle; colour strings must
     * parse with Color.parseColor or it throws.
     */
    private void loadingImg(String color1, String color2, int degree, ImageView background_image) {
        background_image.setImageDrawable(new RoundedGradientDrawable(Color.parseColor(color1), Color.parseColor(color2), degree));
    }

    private void requestNewAds() {
        try {
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("6911EE00223CBD6E9B121499E20BEF22").build();
            mInterstitialAdShare.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before bind(), which writes into thisb.
        thisb = (NameDetailBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_braridor_detail);

        isImageSaved = false;
        bind();

        // Save flow. It is skipped with a toast if this card is already saved, and waits for
        // permission otherwise. Online with interstitials enabled, the prompt comes from the ad
        // close callback; with interstitials off, or after an ad failure, the prompt runs here.
        // Offline, it runs unless ads are removed.
        viewModel.downloadEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                isDownlaod = true;
                if (isImageSaved) {
                    Toast.makeText(BraridorDetailActivity.this, "Image Already Saved", Toast.LENGTH_SHORT).show();
                } else {
                    if (PosterUtils.checkPermission(false, BraridorDetailActivity.this, CAMERA_REQUEST_CODE)) {
                        if (PosterUtils.isNetworkConnected(BraridorDetailActivity.this)) {
                            if (prefs.getBoolean("interstitialAdsShow")) {
                                if (PosterUtils.showIntro) {
                                    displayAd();
                                }
                            } else {
                                if (prefs.getString("showInstaPopUp").equals("true")) {
                                    showInstaDialog();

                                } else {
                                    prefs.setInt("showNumeroInsta", 0);
                                }
                            }

                            // An ad that failed to load never fires a close callback, so the
                            // prompt counter is advanced here instead.
                            if (isAdFailed && !App.initialized) {
                                if (prefs.getString("showInstaPopUp").equals("true")) {
                                    showInstaDialog();

                                } else {
                                    prefs.setInt("showNumeroInsta", 0);
                                }
                            }
                        } else {
                            // Offline users still get the prompt unless removeAd is set.
                            if (!prefs.getBoolean("removeAd")) {
                                if (prefs.getString("showInstaPopUp").equals("true")) {
                                    showInstaDialog();

                                } else {
                                    prefs.setInt("showNumeroInsta", 0);
                                }
                            }
                        }
                        // Runs in every branch once permission is held, so the image is saved
                        // whether or not an ad or prompt is shown.
                        shareImg();
                    }
                }
            }
        });
        // Share flow: isDownlaod is false so shareImg() opens a share sheet instead of marking the
        // card saved, and the ad is shown afterwards.
        viewModel.shareEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                isDownlaod = false;
                if (PosterUtils.checkPermission(false, BraridorDetailActivity.this, CAMERA_REQUEST_CODE)) {
                    shareImg();
                    if (prefs.getBoolean("interstitialAdsShow")) {
                        if (PosterUtils.showIntro) {
                            displayAd();
                        }
                    }
                }
            }
        });
        // Steps to the next scheme, and clearing isImageSaved lets the restyled card be saved
        // again. Example with 3 schemes after bind(): position 1 shows 1 and 2 → 2; then 2 and 0 →
        // 3; then it wraps to show 0 and 1 → 1.
        viewModel.backgroundEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                isDownlaod = false;
                isImageSaved = false;
                try {
                    // Wrap branch: restarts at scheme 0 and previews scheme 1 in the second image.
                    if (currentBgPosition >= gradiantList.size()) {

                        currentBgPosition = 0;
                        loadingImg(gradiantList.get(currentBgPosition).getLabel(), gradiantList.get(currentBgPosition).getText(), gradiantList.get(currentBgPosition).getCount(), thisb.backgroundOne);
                        loadingImg(gradiantList.get(currentBgPosition + 1).getLabel(), gradiantList.get(currentBgPosition + 1).getText(), gradiantList.get(currentBgPosition + 1).getCount(), thisb.backgroundTwo);
                        thisb.nameText.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).getColor()));
                        thisb.subtitleText.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).getColor()));
                        thisb.descriptionText.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).getColor()));
                        thisb.detailText.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).getColor()));
                        thisb.infoText.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).getColor()));
                        thisb.planetLabelText.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).getColor()));
                        thisb.numberText.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).getColor()));
                        thisb.lifeText.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).getColor()));
                        thisb.valueText.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).getColor()));
                        thisb.footerText.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).getColor()));
                        thisb.shareText.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).getColor()));
                        thisb.rulingPlanetLabel.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).getColor()));
                        thisb.natureLabel.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).getColor()));
                        thisb.attitudeLabel.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).getColor()));
                        thisb.luckyColorLabel.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).getColor()));
                        thisb.luckyDaysLabel.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).getColor()));
                        thisb.luckyStonesLabel.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).getColor()));
                        thisb.harmonyLabel.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).getColor()));


                        currentBgPosition = currentBgPosition + 1;
                        new StringBuilder().append(currentBgPosition).append("if:::").toString();
                    } else {
                        loadingImg(gradiantList.get(currentBgPosition).getLabel(), gradiantList.get(currentBgPosition).getText(), gradiantList.get(currentBgPosition).getCount(), thisb.backgroundOne);
                        // On the last scheme the second image previews scheme 0, so it never
                        // indexes past the end.
                        if (currentBgPosition == gradiantList.size() - 1) {
                            loadingImg(gradiantList.get(0).getLabel(), gradiantList.get(0).getText(), gradiantList.get(0).getCount(), thisb.backgroundTwo);
                        } else {
                            loadingImg(gradiantList.get(currentBgPosition + 1).getLabel(), gradiantList.get(currentBgPosition + 1).getText(), gradiantList.get(currentBgPosition + 1).getCount(), thisb.backgroundTwo);
                        }
                        thisb.nameText.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).getColor()));
                        thisb.subtitleText.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).getColor()));
                        thisb.descriptionText.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).getColor()));
                        thisb.detailText.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).getColor()));
                        thisb.valueText.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).getColor()));
                        thisb.infoText.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).getColor()));
                        thisb.natureLabel.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).getColor()));
                        thisb.planetLabelText.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).getColor()));
                        thisb.attitudeLabel.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).getColor()));
                        thisb.numberText.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).getColor()));
                        thisb.lifeText.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).getColor()));
                        thisb.luckyColorLabel.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).getColor()));
                        thisb.luckyDaysLabel.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).getColor()));
                        thisb.luckyStonesLabel.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).getColor()));
                        thisb.harmonyLabel.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).getColor()));
                        thisb.footerText.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).getColor()));
                        thisb.rulingPlanetLabel.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).getColor()));
                        thisb.shareText.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).getColor()));
                        currentBgPosition++;
                        new StringBuilder().append(currentBgPosition).append("else2:::").toString();
                    }
                } catch (Exception err) {
                    err.printStackTrace();
                }
            }
        });
        // Opens a bottom grid sheet of the same emoji list bind() picked from, tagged "numeric".
        viewModel.emojiEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                GridSheetFragment gridSheetFragment = new GridSheetFragment(emojilist, "numeric");
                gridSheetFragment.show(getSupportFragmentManager(), gridSheetFragment.getTag());
            }
        });

    }

    /**
     * Captures photoLayout as a bitmap and writes it to a folder named after the app in external
     * storage. Depending on isDownlaod, it then registers the file with the media scanner or
     * shares it. A stored per-key counter caps how many files are written.
     */
    public void shareImg() {
        // The gradient is copied onto the captured layout so it appears in the bitmap, and it is
        // cleared again at the end.
        thisb.photoLayout.setBackground(thisb.backgroundOne.getDrawable());
        Bitmap bitmap = null;
        try {
            bitmap = PosterUtils.viewToBitmap(thisb.photoLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap != null) {
            try {
                String pathh = Environment.getExternalStorageDirectory().toString() + "/" + getResources().getString(R.string.app_name);
                File fileNameh = new File(pathh + "");//Creates app specific folder

                // An existing folder, or one whose creation hit a SecurityException, counts as usable
                boolean result = true;
                if (!fileNameh.exists()) {
                    System.out.println("creating directory: " + fileNameh.getName());

                    try {
                        result = fileNameh.mkdir();
                    } catch (SecurityException se) {
                        se.printStackTrace();
                        String message = "" + se.getMessage();
                    }
                    if (result) {
                        System.out.println("DIR created");
                    }
                }
                PreferenceStore generalPurpose = new PreferenceStore(BraridorDetailActivity.this);

                // Only a directory creation that returned false stops here.
                if (!result) {
                    Toast.makeText(this, "Image Not Shared.", Toast.LENGTH_SHORT).show();
                } else {
                    // Limit check: once the stored count under downloadcount_zodiac reaches the
                    // "Numeric_count" value, nothing is written and the stored message (or a
                    // default) is shown.
                    int count_download = generalPurpose.getInt("Numeric_count");
                    int myCount = generalPurpose.getInt(getResources().getString(R.string.downloadcount_zodiac));
                    if (myCount >= count_download) {
                        Toast toast = null;

                        if (generalPurpose.getString("Numeric_count_msg").equals("")) {
                            toast = Toast.makeText(BraridorDetailActivity.this, "Daily download limit is over.", Toast.LENGTH_SHORT);
                        } else {
                            toast = Toast.makeText(BraridorDetailActivity.this, generalPurpose.getString("Numeric_count_msg"), Toast.LENGTH_SHORT);
                        }
                        toast.show();
                    } else {

                        // The file name is the name plus a month-day-year and 12-hour time stamp,
                        // so two saves in the same second share a path.
                        CharSequence ddsdds = DateFormat.format("MMddyy_hhmmss", new Date().getTime());

                        path = Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name) + "/" + name + "_" + ddsdds + ".jpg";

                        FileOutputStream out = new FileOutputStream(path);
                        // Quality 100 is ignored by the PNG encoder, which is lossless.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        out.close();

                        // Only the save flow marks the card as saved and asks the media scanner to
                        // index the file.
                        if (isDownlaod) {
                            isImageSaved = true;
                            Toast.makeText(this, "Image Saved", Toast.LENGTH_SHORT).show();
                            try {
                                PosterUtils.scanFile(path, this);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            PosterUtils.shareImage("image/*", path, BraridorDetailActivity.this, false);

                        }
                        // Saves and shares both count toward the limit.
                        generalPurpose.setInt(getResources().getString(R.string.downloadcount_zodiac), myCount + 1);
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        thisb.photoLayout.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * A stored 0 counts as a reset and becomes 1, so the dialog shows on the first call after any
     * reset. It then shows when the counter is 1 or a multiple of 5, and increments it each call.
     * Example: counters 1, 5 and 10 show it; 2, 3, 4, 6 and so on do not.
     */
    public void showInstaDialog() {
        if (prefs.getInt("showNumeroInsta") == 0) {
            prefs.setInt("showNumeroInsta", 1);
        }
        int count = prefs.getInt("showNumeroInsta");
        if (count % 5 == 0 || count == 1) {
            PosterUtils.showInstagramDialog(BraridorDetailActivity.this);
        }
        count = count + 1;
        prefs.setInt("showNumeroInsta", count);
    }
}
