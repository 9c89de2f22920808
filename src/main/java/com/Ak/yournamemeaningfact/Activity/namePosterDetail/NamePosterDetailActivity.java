/*
 * Builds a name poster: each letter of the name passed in the intent is turned into a random
 * adjective, and the adjectives form a tagline; the user can cycle through ten background
 * drawables and save or share a bitmap of the capture layout. onCreate sets up the binding and
 * calls bind(), which prepares preferences, the tagline, the backgrounds and two interstitial ads.
 * onCreate then observes view-model events for share, download, background change, language and
 * the Insta action. The isDownlaod flag, set by the latest share or download event, decides
 * whether shareImage saves with a toast or opens a share, and whether closing an ad shows the
 * Insta dialog. displayAd tries the Google interstitial first and falls back to the Facebook one.
 */
package com.Ak.yournamemeaningfact.Activity.namePosterDetail;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.databinding2.NamePosterDetailBinding;
import app.data.local.PosterUtils;
import app.data.local.PreferenceStore;
import app.model.DetailItem;
import app.data.remote.LanguageDialog;
import app.data.remote.NameAdjectivesCopy;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class NamePosterDetailActivity extends AppCompatActivity{
    /**
     * Request code that both the share and download observers pass to PosterUtils.checkPermission;
     * onRequestPermissionsResult reads a grant for this code as the signal to open the cropper.
     */
    public static final int CAMERA_REQUEST_CODE = 1001;
    public static final String TAG = "family poster";
    /**
     * Binding for activity_name_new_poster_detail, assigned in onCreate before bind() runs; every
     * method here reaches views and layout variables through it, so none of them may run before
     * onCreate has set it.
     */
    public NamePosterDetailBinding thisb;
    public List<DetailItem> langiageList;
    /**
     * Filled from the "name" intent extra in bind(); it stays "" only when the intent carries no
     * extras, which gives an empty tagline.
     */
    public String name = "";
    /**
     * Index into bgList of the background now on captureLayout; changeBg advances it and wraps it
     * back to 0.
     */
    public Integer num = 0;
    public LanguageDialog languageUtils;
    /**
     * Comma-joined adjectives produced by checkMeaning; firstValue is copied from it.
     */
    public String meaningstring = "";
    public PreferenceStore prefs;
    /**
     * Set by the failure callback of either ad; the download observer reads it to show the Insta
     * dialog when no ad loaded, and nothing here resets it.
     */
    public boolean isAdFailed = false;
    /**
     * True after a download event and false after a share event; shareImage and both ad-dismiss
     * callbacks read it.
     */
    public boolean isDownlaod = false;
    /**
     * Untranslated tagline; showLanguageDialog passes it as the source text and restores it when a
     * translation comes back null.
     */
    public String firstValue;
    /**
     * Scratch list rebuilt on each getLetterMeaning call, so it only ever holds the adjective
     * array for the last letter handled.
     */
    public ArrayList<String> listLetterMeaning;
    /**
     * Adjectives in the order of the name's letters; letters that have no case in getLetterMeaning
     * add nothing.
     */
    public ArrayList<String> letterMeanings;
    /**
     * Drawable resource ids of the backgrounds, in the cycle order set by fetchList.
     */
    public ArrayList<Integer> bgList;
    /**
     * Facebook interstitial created and first loaded in loadIntertitialAd; it reloads itself after
     * each dismissal.
     */
    public InterstitialAd interstitialAd;
    /**
     * Google interstitial created in loadAd; it stays null if construction throws there, and
     * displayAd's try block absorbs that.
     */
    public com.google.android.gms.ads.InterstitialAd mInterstitialAdShare;
    public NameNewPosterDetailViewModel viewModel;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked. CAMERA_REQUEST_CODE opens the 1:1 image cropper
        // and returns. Any other granted code falls through to saving or sharing the poster and
        // then the ad.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == CAMERA_REQUEST_CODE) {
                CropImage.ActivityBuilder cropBuilder = CropImage.activity();
                cropBuilder.setGuidelines(CropImageView.Guidelines.ON);
                cropBuilder.setAspectRatio(1, 1);
                // The crop overlay is rectangular on API 28 and above and oval below, always at a
                // 1:1 aspect ratio.
                cropBuilder.setCropShape(Build.VERSION.SDK_INT >= 28 ? CropImageView.CropShape.RECTANGLE : CropImageView.CropShape.OVAL);
                cropBuilder.setFlipHorizontally(false);
                cropBuilder.setFlipVertically(false);
                cropBuilder.start(this);
                return;
            }
            // This path calls displayAd without checking the interstitialAdsShow preference or
            // PosterUtils.showIntro, unlike the share observer.
            shareImage(thisb.captureLayout);
            displayAd();
        }
    }

    /**
     * Runs once from onCreate, after the binding exists and before setActivity. The order matters:
     * checkMeaning needs name, setFirstBackground needs the list that fetchList fills, and prefs
     * must exist before any ad callback or showInstaDialog reads it.
     */
    private void bind() {
        PosterUtils.hideKeyboard(this);
        PosterUtils.setLightStatusBar(this);
        languageUtils = new LanguageDialog();
        prefs = new PreferenceStore(this);
        // The language preference is forced to "5" on every launch, so showLanguageDialog always
        // opens its dialog at position 5.
        prefs.setLanguage("5");
        // The translate button is active only when the preference string is exactly "true"; any
        // other value hides and disables it.
        if (prefs.getString("showNamePosterTranslateIcon").equals("true")) {
            thisb.translateButton.setVisibility(View.VISIBLE);
            thisb.translateButton.setClickable(true);
            thisb.translateButton.setEnabled(true);
        } else {
            // INVISIBLE rather than GONE, so the button keeps its space in the layout.
            thisb.translateButton.setVisibility(View.INVISIBLE);
            thisb.translateButton.setClickable(false);
            thisb.translateButton.setEnabled(false);
        }
        if (getIntent().getExtras() != null) {
            this.name = getIntent().getStringExtra("name");
            thisb.setFooter("Fact of " + this.name);
            thisb.setName(this.name);
        }
        checkMeaning();
        bgList = new ArrayList<>();
        fetchList();
        setFirstBackground();
        loadAd();
        loadIntertitialAd();
    }

    /**
     * Moves to the next background and sets colorButton to preview the one after it, wrapping at
     * the end. With 10 entries, num 8 becomes 9: the layout shows entry 9, and because 10 > 9 the
     * button previews entry 0. The next call makes num 10, which fails the bound check, so num
     * resets to 0, the layout shows entry 0 and the button entry 1. The wrap branch needs at least
     * two entries.
     */
    private void changeBg() {
        this.num++;
        if (this.num <= bgList.size() - 1) {
            thisb.captureLayout.setBackground(getResources().getDrawable(bgList.get(num)));
            if (this.num+1 > bgList.size() - 1) {
                thisb.colorButton.setBackground(getResources().getDrawable(bgList.get(0)));
            } else {
                thisb.colorButton.setBackground(getResources().getDrawable(bgList.get(num+1)));
            }
            return;
        }
        this.num = 0;
        thisb.captureLayout.setBackground(getResources().getDrawable(bgList.get(this.num)));
        thisb.colorButton.setBackground(getResources().getDrawable(bgList.get(1+num)));
    }

    /**
     * Example: name "Ab1" lowercases to "ab1". 'a' and 'b' each yield a space-prefixed adjective
     * and '1' yields null, which is skipped. The list prints as "[ X,  Y]"; stripping the brackets
     * and turning ", " into "," leaves " X, Y", so each adjective keeps its own leading space. The
     * replacements also hit any bracket or comma-space inside an adjective.
     */
    private void checkMeaning() {
        String secondcallName = this.name;
        // Lowercasing is required because getLetterMeaning matches only 'a' to 'z'; without it,
        // uppercase letters would return null and drop out.
        String firstcallName = secondcallName.toLowerCase();
        char[] nameChar =  firstcallName.toCharArray();

        letterMeanings = new ArrayList<>();

        for (char letter : nameChar) {
            String meaning = getLetterMeaning(letter);

            if (meaning != null) {
                letterMeanings.add(meaning);
            }
        }
        // The tagline is built from the default list format rather than a joiner, so the string
        // edits below rely on its "[", ", " and "]" delimiters.
        meaningstring = letterMeanings.toString();
        meaningstring = meaningstring.replace("[", "");
        meaningstring = meaningstring.replace("]", "");
        meaningstring = meaningstring.replace(", ", ",");
        firstValue = meaningstring;
        thisb.setTagline(firstValue);
    }

    /**
     * Does nothing when App.initialized is true. Otherwise it shows the Google interstitial if it
     * has loaded and stops. If that ad has not loaded, or the call throws (for example a
     * NullPointerException when loadAd failed to create it), it tries the Facebook interstitial.
     * When neither ad is ready, nothing is shown.
     */
    private void displayAd() {
        if (App.initialized) {
            return;
        }
        try {
            if (this.mInterstitialAdShare.isLoaded()) {
                this.mInterstitialAdShare.show();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (this.interstitialAd.isAdLoaded()) {
                this.interstitialAd.show();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Replaces bgList with ten drawables; setFirstBackground and changeBg index into it and assume
     * it is not empty.
     */
    private void fetchList() {
        bgList = new ArrayList<>();
        bgList.add(R.drawable.bg_one);
        bgList.add(R.drawable.bg_two);
        bgList.add(R.drawable.bg_three);
        bgList.add(R.drawable.bg_four);
        bgList.add(R.drawable.bg_five);
        bgList.add(R.drawable.bg_six);
        bgList.add(R.drawable.bg_seven);
        bgList.add(R.drawable.bg_eight);
        bgList.add(R.drawable.bg_nine);
        bgList.add(R.drawable.bg_ten);
    }

    /**
     * For 'a' to 'z', picks a uniformly random entry from the matching NameAdjectivesCopy array,
     * lowercases it, capitalizes its words with PosterUtils and prefixes one space. Any other char
     * (digits, spaces, punctuation, letters outside a to z) returns null. An empty adjective array
     * would make Random.nextInt throw IllegalArgumentException. A new Random is created on each
     * call.
     */
    private String getLetterMeaning(char letter) {
        Random r = new Random();
        switch (letter) {
            case 'a':
                listLetterMeaning = new ArrayList<>(Arrays.asList(NameAdjectivesCopy.adjectivesA));
                // The index is bounded by the array length, which matches the size of the list
                // copied from the same array, so get() stays in range.
                int x_a = r.nextInt(NameAdjectivesCopy.adjectivesA.length);
                String adj_a = listLetterMeaning.get(x_a);
                return " " + PosterUtils.capitalizeWords(adj_a.toLowerCase());
            case 'b':
                listLetterMeaning = new ArrayList<>(Arrays.asList(NameAdjectivesCopy.adjectivesB));
                int x_b = r.nextInt(NameAdjectivesCopy.adjectivesB.length);
                String adj_b = listLetterMeaning.get(x_b);
                return " " + PosterUtils.capitalizeWords(adj_b.toLowerCase());
            case 'c':
                listLetterMeaning = new ArrayList<>(Arrays.asList(NameAdjectivesCopy.adjectivesC));
                int x_c = r.nextInt(NameAdjectivesCopy.adjectivesC.length);
                String adj_c = listLetterMeaning.get(x_c);
                return " "+ PosterUtils.capitalizeWords(adj_c.toLowerCase());
            case 'd':
                listLetterMeaning = new ArrayList<>(Arrays.asList(NameAdjectivesCopy.adjectivesD));
                int x_d = r.nextInt(NameAdjectivesCopy.adjectivesD.length);
                String adj_d = listLetterMeaning.get(x_d);
                return " "+PosterUtils.capitalizeWords(adj_d.toLowerCase());
            case 'e':
                listLetterMeaning = new ArrayList<>(Arrays.asList(NameAdjectivesCopy.adjectivesE));
                int x_e = r.nextInt(NameAdjectivesCopy.adjectivesE.length);
                String adj_e = listLetterMeaning.get(x_e);
                return " "+PosterUtils.capitalizeWords(adj_e.toLowerCase());
            case 'f':
                listLetterMeaning = new ArrayList<>(Arrays.asList(NameAdjectivesCopy.adjectivesF));
                int x_f = r.nextInt(NameAdjectivesCopy.adjectivesF.length);
                String adj_f = listLetterMeaning.get(x_f);
                return " "+PosterUtils.capitalizeWords(adj_f.toLowerCase());
            case 'g':
                listLetterMeaning = new ArrayList<>(Arrays.asList(NameAdjectivesCopy.adjectivesG));
                int x_g = r.nextInt(NameAdjectivesCopy.adjectivesG.length);
                String adj_g = listLetterMeaning.get(x_g);
                return " "+PosterUtils.capitalizeWords(adj_g.toLowerCase());
            case 'h':
                listLetterMeaning = new ArrayList<>(Arrays.asList(NameAdjectivesCopy.adjectivesH));
                int x_h = r.nextInt(NameAdjectivesCopy.adjectivesH.length);
                String adj_h = listLetterMeaning.get(x_h);
                return " "+PosterUtils.capitalizeWords(adj_h.toLowerCase());
            case 'i':
                listLetterMeaning = new ArrayList<>(Arrays.asList(NameAdjectivesCopy.adjectivesI));
                int x_i = r.nextInt(NameAdjectivesCopy.adjectivesI.length);
                String adj_i = listLetterMeaning.get(x_i);
                return " "+PosterUtils.capitalizeWords(adj_i.toLowerCase());
            case 'j':
                listLetterMeaning = new ArrayList<>(Arrays.asList(NameAdjectivesCopy.adjectivesJ));
                int x_j = r.nextInt(NameAdjectivesCopy.adjectivesJ.length);
                String adj_j = listLetterMeaning.get(x_j);
                return " "+PosterUtils.capitalizeWords(adj_j.toLowerCase());
            case 'k':
                listLetterMeaning = new ArrayList<>(Arrays.asList(NameAdjectivesCopy.adjectivesK));
                int x_k = r.nextInt(NameAdjectivesCopy.adjectivesK.length);
                String adj_k = listLetterMeaning.get(x_k);
                return " "+PosterUtils.capitalizeWords(adj_k.toLowerCase());
            case 'l':
                listLetterMeaning = new ArrayList<>(Arrays.asList(NameAdjectivesCopy.adjectivesL));
                int x_l = r.nextInt(NameAdjectivesCopy.adjectivesL.length);
                String adj_l = listLetterMeaning.get(x_l);
                return  " "+PosterUtils.capitalizeWords(adj_l.toLowerCase());
            case 'm':
                listLetterMeaning = new ArrayList<>(Arrays.asList(NameAdjectivesCopy.adjectivesM));
                int x_m = r.nextInt(NameAdjectivesCopy.adjectivesM.length);
                String adj_m = listLetterMeaning.get(x_m);
                return " "+PosterUtils.capitalizeWords(adj_m.toLowerCase());
            case 'n':
                listLetterMeaning = new ArrayList<>(Arrays.asList(NameAdjectivesCopy.adjectivesN));
                int x_n = r.nextInt(NameAdjectivesCopy.adjectivesN.length);
                String adj_n = listLetterMeaning.get(x_n);
                return " "+PosterUtils.capitalizeWords(adj_n.toLowerCase());
            case 'o':
                listLetterMeaning = new ArrayList<>(Arrays.asList(NameAdjectivesCopy.adjectivesO));
                int x_o = r.nextInt(NameAdjectivesCopy.adjectivesO.length);
                String adj_o = listLetterMeaning.get(x_o);
                return " "+PosterUtils.capitalizeWords(adj_o.toLowerCase());
            case 'p':
                listLetterMeaning = new ArrayList<>(Arrays.asList(NameAdjectivesCopy.adjectivesP));
                int x_p = r.nextInt(NameAdjectivesCopy.adjectivesP.length);
                String adj_p = listLetterMeaning.get(x_p);
                return " "+PosterUtils.capitalizeWords(adj_p.toLowerCase());
            case 'q':
                listLetterMeaning = new ArrayList<>(Arrays.asList(NameAdjectivesCopy.adjectivesQ));
                int x_q = r.nextInt(NameAdjectivesCopy.adjectivesQ.length);
                String adj_q = listLetterMeaning.get(x_q);
                return " "+PosterUtils.capitalizeWords(adj_q.toLowerCase());
            case 'r':
                listLetterMeaning = new ArrayList<>(Arrays.asList(NameAdjectivesCopy.adjectivesR));
                int x_r = r.nextInt(NameAdjectivesCopy.adjectivesR.length);
                String adj_r = listLetterMeaning.get(x_r);
                return " "+PosterUtils.capitalizeWords(adj_r.toLowerCase());
            case 's':
                listLetterMeaning = new ArrayList<>(Arrays.asList(NameAdjectivesCopy.adjectivesS));
                int x_s = r.nextInt(NameAdjectivesCopy.adjectivesS.length);
                String adj_s = listLetterMeaning.get(x_s);
                return " "+PosterUtils.capitalizeWords(adj_s.toLowerCase());
            case 't':
                listLetterMeaning = new ArrayList<>(Arrays.asList(NameAdjectivesCopy.adjectivesT));
                int x_t = r.nextInt(NameAdjectivesCopy.adjectivesT.length);
                String adj_t = listLetterMeaning.get(x_t);
                return " "+PosterUtils.capitalizeWords(adj_t.toLowerCase());
            case 'u':
                listLetterMeaning = new ArrayList<>(Arrays.asList(NameAdjectivesCopy.adjectivesU));
                int x_u = r.nextInt(NameAdjectivesCopy.adjectivesU.length);
                String adj_u = listLetterMeaning.get(x_u);
                return " "+PosterUtils.capitalizeWords(adj_u.toLowerCase());
            case 'v':
                listLetterMeaning = new ArrayList<>(Arrays.asList(NameAdjectivesCopy.adjectivesV));
                int x_v = r.nextInt(NameAdjectivesCopy.adjectivesV.length);
                String adj_v = listLetterMeaning.get(x_v);
                return " "+PosterUtils.capitalizeWords(adj_v.toLowerCase());
            case 'w':
                listLetterMeaning = new ArrayList<>(Arrays.asList(NameAdjectivesCopy.adjectivesW));
                int x_w = r.nextInt(NameAdjectivesCopy.adjectivesW.length);
                String adj_w = listLetterMeaning.get(x_w);
                return " "+PosterUtils.capitalizeWords(adj_w.toLowerCase());
            case 'x':
                listLetterMeaning = new ArrayList<>(Arrays.asList(NameAdjectivesCopy.adjectivesX));
                int x_x = r.nextInt(NameAdjectivesCopy.adjectivesX.length);
                String adj_x = listLetterMeaning.get(x_x);
                return " "+PosterUtils.capitalizeWords(adj_x.toLowerCase());
            case 'y':
                listLetterMeaning = new ArrayList<>(Arrays.asList(NameAdjectivesCopy.adjectivesY));
                int x_y = r.nextInt(NameAdjectivesCopy.adjectivesY.length);
                String adj_y = listLetterMeaning.get(x_y);
                return " "+PosterUtils.capitalizeWords(adj_y.toLowerCase());
            case 'z':
                listLetterMeaning = new ArrayList<>(Arrays.asList(NameAdjectivesCopy.adjectivesZ));
                int x_z = r.nextInt(NameAdjectivesCopy.adjectivesZ.length);
                String adj_z = listLetterMeaning.get(x_z);
                return " "+PosterUtils.capitalizeWords(adj_z.toLowerCase());
            // Null tells checkMeaning to skip the character rather than add a placeholder.
            default:
                return null;
        }
    }

    /**
     * Builds the Google interstitial with the unit_id_live id and starts its first load before the
     * listener is attached. A load failure only sets isAdFailed. Any exception in setup is printed
     * and leaves the field as it was, possibly null.
     */
    private void loadAd() {
        try {
            this.mInterstitialAdShare = new com.google.android.gms.ads.InterstitialAd(this);
            this.mInterstitialAdShare.setAdUnitId(getResources().getString(R.string.unit_id_live));
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("6911EE00223CBD6E9B121499E20BEF22").build();
            this.mInterstitialAdShare.loadAd(adRequest);
            this.mInterstitialAdShare.setAdListener(new AdListener() {
                public void onAdFailedToLoad(int errorCode) {
                    isAdFailed = true;
                }

                public void onAdLoaded() {
                }

                public void onAdOpened() {
                }

                public void onAdLeftApplication() {
                }

                // After a close, the Insta dialog is shown only if the last action was a download
                // and the showInstaPopUp preference is "true"; a new ad is then requested so the
                // next displayAd call has one ready.
                public void onAdClosed() {
                    if (isDownlaod && prefs.getString("showInstaPopUp").equals("true")) {
                        showInstaDialog();
                    }
                    requestNewAds();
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
     * Reloads the same Google interstitial with a request built the same way as in loadAd; a
     * failure is only printed.
     */
    private void requestNewAds() {
        try {
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("6911EE00223CBD6E9B121499E20BEF22").build();
            this.mInterstitialAdShare.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called once from bind while num is still 0, so the layout gets the first background and the
     * button previews the second; with a single entry both use the same drawable.
     */
    private void setFirstBackground() {
        thisb.captureLayout.setBackground(getResources().getDrawable(bgList.get(this.num)));
        if (bgList.size() > 1) {
            thisb.colorButton.setBackground(getResources().getDrawable(bgList.get(this.num+1)));
        } else {
            thisb.colorButton.setBackground(getResources().getDrawable(bgList.get(this.num)));
        }
    }

    private void setTransltaionView(ArrayList<DetailItem> arrayList) {
    }

    /**
     * Renders captureLayout to a bitmap and writes it into a folder named after app_name at the
     * root of external storage. If rendering fails or returns null, nothing else happens. If the
     * folder is missing and mkdir fails or throws, success is false and the "Image Not Shared."
     * toast appears. I/O failures are only printed.
     */
    private void shareImage(View captureLayout) {
        Bitmap bitmap = null;
        try {
            bitmap = PosterUtils.viewToBitmap(captureLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap != null) {
            try {
                File imagesFolder = new File(Environment.getExternalStorageDirectory().toString() + "/" + getResources().getString(R.string.app_name));
                boolean success = true;
                if (!imagesFolder.exists()) {
                    System.out.println("creating directory: " + imagesFolder.getName());
                    try {
                        // mkdir creates only the last path segment, so this relies on the external
                        // storage root already existing.
                        success = imagesFolder.mkdir();
                    } catch (SecurityException s) {
                        s.printStackTrace();
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("");
                        stringBuilder.append(s.getMessage());
                        stringBuilder.toString();
                    }
                    if (success) {
                        System.out.println("DIR created");
                    }
                }
                if (success) {
                    // The file name is the MMddyy_hhmmss timestamp twice, joined by an underscore;
                    // two saves within the same second resolve to the same path and the
                    // FileOutputStream overwrites the earlier file.
                    long ts = new Date().getTime();
                    CharSequence date = DateFormat.format("MMddyy_hhmmss", ts);
                    StringBuilder stringBuilder3 = new StringBuilder();
                    stringBuilder3.append(Environment.getExternalStorageDirectory());
                    stringBuilder3.append("/");
                    stringBuilder3.append(getResources().getString(R.string.app_name));
                    stringBuilder3.append("/");
                    stringBuilder3.append(date);
                    stringBuilder3.append("_");
                    stringBuilder3.append(date);
                    stringBuilder3.append(".jpg");
                    String path = stringBuilder3.toString();
                    FileOutputStream fos = new FileOutputStream(path);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.close();
                    if (!isDownlaod) {
                        PosterUtils.shareImage("image/*", path, this, true);
                    } else {
                        Toast.makeText(this, "Image Saved", 0).show();
                    }
                    PosterUtils.scanFile(path, getApplicationContext());
                } else {
                    Toast.makeText(this, "Image Not Shared.", 0).show();
                }
            } catch (FileNotFoundException e2) {
                e2.printStackTrace();
            } catch (IOException e3) {
                e3.printStackTrace();
            }
        }
    }

    /**
     * Reads the dialog position from the language preference, which bind always sets to "5"; a
     * non-numeric stored value would make parseInt throw. The dialog opens only when PosterUtils
     * reports a network connection, and offline the user gets a toast instead.
     */
    private void showLanguageDialog() {
        int position = Integer.parseInt(prefs.getLanguage());
        if (PosterUtils.isNetworkConnected(this)) {
            // The dialog receives both the untranslated firstValue and the text now shown, so a
            // tagline that was already translated can be translated again.
            this.languageUtils.showDialog(this, position, firstValue, thisb.taglineText.getText().toString(), new LanguageDialog.TranslatedNameCallback() {
                @Override
                public void onTransltatedName(String toTranslateValue) {
                    // A null translation restores the original tagline instead of clearing it; the
                    // keyboard is hidden in both cases.
                    if (toTranslateValue != null) {
                        NamePosterDetailActivity.this.thisb.setTagline(toTranslateValue);
                    } else {
                        NamePosterDetailActivity.this.thisb.setTagline(firstValue);
                    }
                    PosterUtils.hideKeyboard(NamePosterDetailActivity.this);
                }
            });
            return;
        }
        Toast.makeText(this, "Please Check Internet Connection!", 0).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before bind(), because bind reads and sets layout views through
        // thisb.
        thisb = (NamePosterDetailBinding) DataBindingUtil.setContentView(this, R.layout.activity_name_new_poster_detail);
        bind();
        thisb.setActivity(this);

        // The view model emits Void events; each observer below turns one event into an action on
        // this activity.
        viewModel = ViewModelProviders.of(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(NameNewPosterDetailViewModel.class);
        thisb.setViewModel(viewModel);

        viewModel.openInstaMute.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                PosterUtils.openInstagram(NamePosterDetailActivity.this);
            }
        });

        viewModel.getShareMute().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Clearing the flag before shareImage makes it open a share rather than only save.
                isDownlaod = false;
                // The share and the optional ad run only when checkPermission returns true. The
                // image is shared before the ad, and the ad also requires the interstitialAdsShow
                // preference and PosterUtils.showIntro.
                if (PosterUtils.checkPermission(false, NamePosterDetailActivity.this, CAMERA_REQUEST_CODE)) {
                    shareImage(thisb.captureLayout);
                    if (prefs.getBoolean("interstitialAdsShow")) {
                        if (PosterUtils.showIntro) {
                            displayAd();
                        }
                    }
                }
            }
        });

        viewModel.getChangeMute().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                changeBg();
            }
        });

        viewModel.getDownloadMute().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Setting the flag before shareImage makes it save with a toast, and lets an ad
                // closed later show the Insta dialog.
                isDownlaod = true;
                if (PosterUtils.checkPermission(false, NamePosterDetailActivity.this, CAMERA_REQUEST_CODE)) {
                    if (PosterUtils.isNetworkConnected(NamePosterDetailActivity.this)) {
                        // When online, with interstitialAdsShow false and showInstaPopUp "true",
                        // the dialog is shown here. If isAdFailed is also true and App.initialized
                        // false, the check below shows it a second time, so one event can advance
                        // the showNameInsta counter by two.
                        if (prefs.getBoolean("interstitialAdsShow")) {
                            if (PosterUtils.showIntro) {
                                displayAd();
                            }
                        } else if (prefs.getString("showInstaPopUp").equals("true")) {
                            showInstaDialog();
                        }
                        if (isAdFailed && !App.initialized && prefs.getString("showInstaPopUp").equals("true")) {
                            showInstaDialog();
                        }
                    } else if (!prefs.getBoolean("removeAd")) {
                        if (prefs.getString("showInstaPopUp").equals("true")) {
                            showInstaDialog();
                        }
                    }
                    // The save runs last in every branch, after any ad or dialog has been
                    // triggered.
                    shareImage(thisb.captureLayout);
                }
            }
        });

        viewModel.getLanguageMute().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                showLanguageDialog();
            }
        });

        // Setting the lifecycle owner lets the layout's bound LiveData values update while this
        // activity is active.
        thisb.setLifecycleOwner(this);

    }

    // Shows the Instagram dialog on the first call and on every fifth one after that.
    public void showInstaDialog() {
        // A stored 0 is treated as the starting state and moved to 1, so the first call always
        // shows the dialog.
        if (prefs.getInt("showNameInsta") == 0) {
            prefs.setInt("showNameInsta", 1);
        }
        int insta = prefs.getInt("showNameInsta");
        // Tracing the counter: call 1 reads 1 and shows; calls 2 to 4 read 2 to 4 and skip; call 5
        // reads 5 and shows; after that it shows at 10, 15 and so on. The counter is incremented
        // on every call, whether or not the dialog was shown.
        if (insta % 5 == 0 || insta == 1) {
            PosterUtils.showInstagramDialog(this);
        }
        prefs.setInt("showNameInsta", insta + 1);
    }

    /**
     * Creates the Facebook interstitial from fb_save_interstitial_id and attaches its listener
     * before the first load, so a load error is caught and sets isAdFailed.
     */
    private void loadIntertitialAd() {
        this.interstitialAd = new InterstitialAd(this, this.getResources().getString(R.string.fb_save_interstitial_id));
        this.interstitialAd.setAdListener(new InterstitialAdListener() {

            public void onInterstitialDisplayed(Ad ad) {
            }

            public void onError(Ad ad, AdError adError) {
                isAdFailed = true;
                String string = "Interstitial ad failed to load: ";
                StringBuilder sb = new StringBuilder();
                sb.append(string);
                sb.append(adError.getErrorMessage());
                sb.toString();
            }

            public void onAdLoaded(Ad ad) {
            }

            public void onAdClicked(Ad ad) {
            }

            // Mirrors the Google onAdClosed logic: the Insta dialog is shown after a download when
            // showInstaPopUp is "true", and the same ad object then reloads for the next displayAd
            // call.
            public void onInterstitialDismissed(Ad ad) {
                if (isDownlaod && prefs.getString("showInstaPopUp").equals("true")) {
                    showInstaDialog();
                }
                NamePosterDetailActivity.this.interstitialAd.loadAd();
            }

            public void onLoggingImpression(Ad ad) {
            }
        });
        // The devices are registered with AdInternalSettings before the first loadAd, so on those
        // devices this load and later ones serve test ads.
        AdInternalSettings.addTestDevice("7b8b9d76-6b29-4247-b10e-44f967fdd437");
        AdInternalSettings.addTestDevice("808188b0-2907-4f53-9d0a-239a3aaaf6c3");
        AdInternalSettings.addTestDevice("ffb46d47-1a4b-4b68-96ab-4e125179b29e");
        AdInternalSettings.addTestDevice("c3c8c8fc-2dc2-452b-aa6e-8c0327bee6a8");
        this.interstitialAd.loadAd();
    }
}
