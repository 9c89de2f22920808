/*
 * Shows one zodiac sign's daily horoscope over a background the user can cycle, and turns the
 * composed layout into an image the user can save or share, with interstitial ads and a counted
 * Instagram prompt around those actions. bind() runs first: it builds the view model from the
 * launch extras and requests today's horoscope list. When results arrive it waits 2.5 seconds,
 * fills the date and passes the matching entry to the translation step. onCreate then observes
 * view-model events for the sign picker, download, share and background cycling, and requests the
 * gradient list whose current item styles the screen. The binding and horoscope list are static so
 * changeContent can update the screen without an instance, and isDownlaod tells the ad-close
 * callbacks whether the last action was a save.
 */
package com.Ak.yournamemeaningfact.Activity;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.Ak.yournamemeaningfact.R;
import com.Ak.yournamemeaningfact.Utilities.App;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.internal.settings.AdInternalSettings;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import app.databinding2.DailyDetailBinding2;
import app.model.BackgroundItem;
import app.model.ShareInfo;
import app.model.IconEntry;
import app.data.local.PosterUtils;
import app.data.local.PreferenceStore;
import app.dialog.ZodiacSheetFragment;
import app.viewmodel.HoroscopeViewModel;
import app.viewmodel.HoroscopeListCallback;
import app.viewmodel.HoroscopeResponseCallback;
import app.common.util.CommonHelper;
import app.translate.api.Translator;
import com.danikula.videocache.HttpProxyCacheServer;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class    DailyHoroscopeDetailActivity extends AppCompatActivity {

    /**
     * Created in bind only when the launching intent carries extras; every request and observer in
     * bind and onCreate reads it afterwards.
     */
    public HoroscopeViewModel viewModel;
    public DailyHoroscopeDetailActivity activity;
    /**
     * Zodiac icons from PosterUtils.getZodiacItems; the zodiac_position extra indexes into it, and
     * the sign picker receives it.
     */
    public ArrayList<IconEntry> mZodiacList;
    public PreferenceStore prefs;
    public HttpProxyCacheServer proxy;
    public String path;
    /**
     * Last value from a download or share event, kept so onRequestPermissionsResult can repeat
     * that action once permission is granted.
     */
    public Integer shareImgInt;
    /**
     * currentBgPosition is the index of the next background to apply; each apply increments it,
     * and the back event wraps it to 0 once it reaches the list size.
     */
    public int position, currentBgPosition=0;
    /**
     * Shown in bind and dismissed by hideProgressDialog after horoscope results arrive or fail.
     */
    public static ProgressDialog progressDialog;
    public Boolean isNameAvailable=false;
    /**
     * True for a save, false for a share or background change; the ad-close callbacks run the
     * Instagram prompt logic only after a save.
     */
    public static boolean isDownlaod = true;
     /**
      * Checked before a save; shareImg sets it to false after saving, and a background change also
      * clears it.
      */
     public static  boolean isImageSaved = false;
    public List<BackgroundItem> gradiantList;
    /**
     * Static so the static changeContent can reach the views; it is reassigned in each onCreate,
     * so it refers to the latest activity.
     */
    public static DailyDetailBinding2 thisb;
    /**
     * Today's horoscope entries, matched on their text field against a sign name; bind replaces it
     * with a new list and each result emission appends to it.
     */
    public static List<ShareInfo> horoscopeList;
    public String TAG = "horoscope";
    public String sign_name;
    public static String lang_code;
    public InterstitialAd fbInterstitialAd;
    public com.google.android.gms.ads.InterstitialAd mInterstitialAdShare;
    /**
     * Set when either ad fails to load; the download path then runs the prompt itself because no
     * ad-close callback will.
     */
    public boolean isAdFailed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before bind(), which writes to its views.
        thisb = DataBindingUtil.setContentView(this, R.layout.activity_daily_horoscope_detail);
        // bind creates viewModel, which every observer below subscribes to.
        bind();

        /*Zodiac icon click opens the sign picker*/
        viewModel.loadedEvent.observe(this, aVoid -> {
            // Opens the sign picker with the zodiac list and the sign name currently on screen.
            ZodiacSheetFragment zodiacSheet = new ZodiacSheetFragment(DailyHoroscopeDetailActivity.this, mZodiacList,
                    thisb.txtZodiacName.getText().toString(), "horoscope");
            zodiacSheet.show(getSupportFragmentManager(), zodiacSheet.getTag());
        });

        /*Download image event calls*/
        viewModel.titleLive.observe(this, integer -> {
            shareImgInt = integer;
            isDownlaod = true;
            if (isImageSaved) {
                Toast.makeText(DailyHoroscopeDetailActivity.this, "Image Already Saved", Toast.LENGTH_SHORT).show();
            } else {
                // Request code 1001; if permission is granted later, onRequestPermissionsResult
                // replays shareImg with shareImgInt.
                if (PosterUtils.checkPermission(false, DailyHoroscopeDetailActivity.this, 1001)) {
                    if (PosterUtils.isNetworkConnected(DailyHoroscopeDetailActivity.this)) {
                        shareImg(integer);
                        // With interstitials enabled, the prompt waits for the ad-close callback;
                        // otherwise it runs now, or the prompt counter is reset to 0 when the
                        // popup flag is off.
                        if (prefs.getBoolean("interstitialAdsShow")) {
                            if (PosterUtils.showIntro)
                                displayAd();
                        } else {
                            if (prefs.getString("showInstaPopUp").equals("true"))
                                showInstaDialog();
                            else
                                prefs.setInt("showHorscopeInsta", 0);
                        }
                        // An ad that failed to load never closes, so the prompt logic runs here
                        // instead, unless ads were removed.
                        if (isAdFailed && !prefs.getBoolean("removeAd")) {
                            if (prefs.getString("showInstaPopUp").equals("true"))
                                showInstaDialog();
                            else
                                prefs.setInt("showHorscopeInsta", 0);
                        }
                    } else {
                        // Offline, nothing is saved, but the prompt logic still runs unless ads
                        // were removed.
                        if (!prefs.getBoolean("removeAd")) {
                            if (prefs.getString("showInstaPopUp").equals("true"))
                                showInstaDialog();
                            else
                                prefs.setInt("showHorscopeInsta", 0);
                        }
                    }
                }
            }
        });

        /*Share image event calls*/
        viewModel.colorLive.observe(this,color -> {
            // isDownlaod is set false before shareImg, so the file goes to the share sheet and the
            // ad-close callbacks skip the prompt; unlike saving, this path does not check the
            // network.
            isDownlaod = false;
            shareImgInt = color;
            if (PosterUtils.checkPermission(false, DailyHoroscopeDetailActivity.this, 1001)) {
                shareImg(color);
                if (prefs.getBoolean("interstitialAdsShow")) {
                    if (PosterUtils.showIntro)
                        displayAd();
                }
            }
        });

        /*Background change event calls*/
        viewModel.backEvent.observe(this, aVoid -> {
            isDownlaod = false;
            isImageSaved=false;
            try {
                 if (gradiantList.size() != 0) {
                    // Example: with three backgrounds, after index 2 is shown the position is 3,
                    // so the next event wraps to 0 and the cycle restarts.
                    if (currentBgPosition >= gradiantList.size()) {
                        currentBgPosition = 0;
                    }
                    loadingImg(gradiantList.get(currentBgPosition).image, thisb.imgBackground);
                    loadingImg(gradiantList.get(currentBgPosition).thumb, thisb.imgOverlay);
                    // Each view parses the item's color string; a malformed string throws, and the
                    // catch below leaves the remaining steps undone.
                    thisb.txtHoroscope.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
                    thisb.txtSignName.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
                    thisb.txtDate.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
                    thisb.txtDateRange.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
                    thisb.txtCaption.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
                    thisb.txtHoroscope.setAlpha(0.8f);
                    thisb.txtCaption.setAlpha(0.8f);
                    currentBgPosition++;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        /*Request background gradients*/
        if (viewModel.itemsLive == null) {
            // Created here if missing so the observer below has a LiveData to attach to before the
            // gradient response arrives.
            viewModel.itemsLive = new MutableLiveData<>();
        }
        if (PosterUtils.isNetworkConnected(viewModel.context)) {
            // HoroscopeResponseCallback receives the view model, and the itemsLive observer below
            // reacts to what it posts.
            viewModel.apiService.fetchGradients("get-gradient?type=daily_horoscope").enqueue(new HoroscopeResponseCallback(viewModel));
        } else {
            Toast.makeText(viewModel.context, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
        }

        /*Horoscope gradiant items*/
        viewModel.itemsLive.observe(this, gradientList-> {
            // Server items are appended to the list created in bind; a null or empty response
            // switches to the built-in themes.
            if (gradientList != null && gradientList.size() != 0) {
                for (int i = 0; i < gradientList.size(); i++) {
                    gradiantList.add(new BackgroundItem(gradientList.get(i).nextThumb,
                            gradientList.get(i).color, gradientList.get(i).image));
                }
            } else {
                gradiantList = PosterUtils.getBasicThemes();
            }
            if (gradiantList.size() != 0) {
                try {
                    loadingImg(gradiantList.get(currentBgPosition).image,thisb.imgBackground);
                    loadingImg(gradiantList.get(currentBgPosition).thumb,thisb.imgOverlay);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // If the list is still empty, it falls back to the built-in themes again so the
                // styling below has an item to read.
                gradiantList = PosterUtils.getBasicThemes();
                loadingImg(gradiantList.get(currentBgPosition).image,thisb.imgBackground);
                loadingImg(gradiantList.get(currentBgPosition).thumb,thisb.imgOverlay);
            }
            // The action buttons become visible only after a background has been applied.
            thisb.layoutActions.setVisibility(View.VISIBLE);
            thisb.txtHoroscope.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
            thisb.txtCaption.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
            thisb.txtDate.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
            thisb.txtDateRange.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
            thisb.txtSignName.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
            thisb.txtHoroscope.setAlpha(0.8f);
            thisb.txtCaption.setAlpha(0.8f);
            // After styling, the position normally advances, for example from 0 to 1, so the first
            // back event shows the next item.
            if (currentBgPosition > gradiantList.size()) {
                currentBgPosition = 0;
            }else
                currentBgPosition++;
        });
    }



    private void bind(){
        // Kept as a field so callbacks and shareImg can use the activity as a Context.
        activity = this;
        prefs = new PreferenceStore(this);
        PosterUtils.setLightStatusBar(activity);
        proxy = App.getComponent(this);
        mZodiacList = new ArrayList<>();
        gradiantList = new ArrayList<>();
        horoscopeList = new ArrayList<>();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        // Not cancelable, so the user waits until the horoscope results load or fail.
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Must be filled before the zodiac_position extra indexes into it below.
        mZodiacList = PosterUtils.getZodiacItems(this);
        if (getIntent().getExtras() != null) {
            // sign_name is the key for matching horoscope entries and is the text sent for sign
            // translation.
            sign_name = CommonHelper.getIntentExtra(this, "zodiac_name");
            thisb.txtZodiacName.setText(getIntent().getExtras().getString("zodiac_name"));
            position = getIntent().getExtras().getInt("zodiac_position");
            // Static target language used by every Translator in setTranslateMeaning.
            lang_code = CommonHelper.getIntentExtra(this, "lang_code");
            thisb.imgZodiac.setImageDrawable(mZodiacList.get(position).icon);
            viewModel = new HoroscopeViewModel(DailyHoroscopeDetailActivity.this, DailyHoroscopeDetailActivity.this, lang_code);
            thisb.setViewModel(viewModel);
        }
        /*Request today's horoscope list*/
        if (viewModel.resultsLive == null) {
            viewModel.resultsLive = new MutableLiveData<>();
        }
        if (PosterUtils.isNetworkConnected(viewModel.context)) {
            // Today's date as yyyy-MM-dd is the request key; HoroscopeListCallback posts the
            // result to resultsLive.
            viewModel.apiService.fetchHoroscope(PosterUtils.formatDate("yyyy-MM-dd")).enqueue(new HoroscopeListCallback(viewModel));
        } else {
            Toast.makeText(viewModel.context, "Please Check Network Connection!", Toast.LENGTH_SHORT).show();
        }
        viewModel.resultsLive.observe(this, items-> {
            // A null result marks a failed request: the dialog closes, the content is hidden and a
            // toast is shown.
            if (items!=null){
                horoscopeList.addAll(items);
                try {
                    if (horoscopeList != null || horoscopeList.size() != 0) {
                        // Waits 2500 ms before filling the text and dismissing the dialog.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                thisb.txtDate.setText(PosterUtils.formatDate("d MMM, EEEE"));
                                for (int i = 0; i < horoscopeList.size(); i++) {
                                    // For a matching entry, its title becomes the horoscope text
                                    // and its quotes become the date range passed to translation.
                                    if (horoscopeList.get(i).text.equals(sign_name)) {
                                        setTranslateMeaning(horoscopeList.get(i).title, horoscopeList.get(i).quotes);
                                    }
                                }
                                hideProgressDialog();
                            }
                        }, 2500);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The content is shown at once, before the delayed text fill.
                thisb.layoutContent.setVisibility(View.VISIBLE);
            } else {
                hideProgressDialog();
                thisb.layoutContent.setVisibility(View.INVISIBLE);
                Toast.makeText(this, "Failed to load your Horoscope. Try Again!", Toast.LENGTH_SHORT).show();
            }
        });

        // Ads are prepared only when PosterUtils.showIntro is set; the event observers also check
        // it before calling displayAd.
        if (PosterUtils.showIntro) {
            loadAd();
            loadIntertitialAd();
        }
    }

    /**
     * Static, so no activity reference is needed. It writes the matching entry's title, quotes and
     * shareContent directly into the views, without translation, and leaves sign_name unchanged;
     * if no entry matches, only the name and icon change.
     */
    public  static void changeContent(int pos,String name, Drawable icon){
        thisb.txtZodiacName.setText(name);
        thisb.imgZodiac.setImageDrawable(icon);
        for (int i = 0; i < horoscopeList.size(); i++) {
            if (horoscopeList.get(i).text.equals(name)) {
                thisb.txtHoroscope.setText(horoscopeList.get(i).title);
                thisb.txtDateRange.setText(horoscopeList.get(i).quotes);
                thisb.txtSignName.setText(horoscopeList.get(i).shareContent);
            }
        }
    }

    private void loadIntertitialAd() {
        // Audience Network interstitial whose unit id comes from resources.
        fbInterstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_save_interstitial_id));
        fbInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                if (isDownlaod) {
                    if (prefs.getString("showInstaPopUp").equals("true"))
                        showInstaDialog();
                    else
                        prefs.setInt("showHorscopeInsta", 0);
                }
                // Reloads right after dismissal so a later save or share has an ad ready.
                fbInterstitialAd.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                isAdFailed = true;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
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
        // Test devices are registered only when PosterUtils.loggingEnabled is set.
        if (PosterUtils.loggingEnabled) {
            AdInternalSettings.addTestDevice("YOUR_TEST_DEVICE_ID_1");
            AdInternalSettings.addTestDevice("YOUR_TEST_DEVICE_ID_2");
            AdInternalSettings.addTestDevice("YOUR_TEST_DEVICE_ID_3");
            AdInternalSettings.addTestDevice("YOUR_TEST_DEVICE_ID_4");
            AdInternalSettings.addTestDevice("YOUR_TEST_DEVICE_ID_5");
        }
        fbInterstitialAd.loadAd();
    }

    private void loadingImg(String url, ImageView img) {
        try {
            if (url.contains("https://")) {
                Picasso.get().load(url).into(img, null);
            } else {
                img.setBackgroundColor(Color.parseColor(url));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one Translator per field, each auto-detecting the source and targeting lang_code: the
     * horoscope text, sign_name and the date range.
     */
    private void setTranslateMeaning(String value_str, String date_range) {
        Translator titleRequest = new Translator("auto",
                lang_code,
                value_str);
        Translator signRequest = new Translator("auto",
                lang_code,
                sign_name);
        Translator rangeRequest = new Translator("auto",
                lang_code,
                date_range);

        // Each listener writes the translated string into its view, or the untranslated input on
        // failure.
        titleRequest.listener = new Translator.TranslateListener() {
            @Override
            public void onFailure(String translateFailure) {
                thisb.txtHoroscope.setText(value_str);
            }

            @Override
            public void onSuccess(String translateSuccess) {
                thisb.txtHoroscope.setText(translateSuccess);
            }
        };

        signRequest.listener = new Translator.TranslateListener() {
            @Override
            public void onFailure(String translateFailure) {
                thisb.txtSignName.setText(sign_name);
            }

            @Override
            public void onSuccess(String translateSuccess) {
                thisb.txtSignName.setText(translateSuccess);
            }
        };

        rangeRequest.listener = new Translator.TranslateListener() {
            @Override
            public void onFailure(String translateFailure) {
                thisb.txtDateRange.setText(date_range);
            }

            @Override
            public void onSuccess(String translateSuccess) {
                thisb.txtDateRange.setText(translateSuccess);
            }
        };
    }


    /**
     * Acts only while App.initialized is false. It tries AdMob first and returns once that ad is
     * shown, and tries Audience Network only otherwise. Each attempt has its own try, so an ad
     * object that was never created is only logged and the next one is tried.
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
                if (fbInterstitialAd.isAdLoaded()) {
                    fbInterstitialAd.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void hideProgressDialog() {
        progressDialog.dismiss();
    }

    private void loadAd() {
        try {
            // AdMob interstitial; its listener is attached after the first loadAd call.
            mInterstitialAdShare = new com.google.android.gms.ads.InterstitialAd(this);
            mInterstitialAdShare.setAdUnitId(getResources().getString(R.string.unit_id_live));
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_ADMOB_TEST_DEVICE_ID").build();
            mInterstitialAdShare.loadAd(adRequest);
            mInterstitialAdShare.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Same rule as the Audience Network close callback: only a save leads to the
                    // prompt logic.
                    if (isDownlaod) {
                        if (prefs.getString("showInstaPopUp").equals("true"))
                            showInstaDialog();
                        else
                            prefs.setInt("showHorscopeInsta", 0);
                    }
                    // Reloads after each close so the next displayAd has an ad available.
                    requestNewAds();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    isAdFailed = true;
                }

                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdClicked() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestNewAds() {
        try {
            // Builds a fresh request for the same ad object; failures are only logged.
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_ADMOB_TEST_DEVICE_ID").build();
            mInterstitialAdShare.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showProgressDialog() {
        progressDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, and requestCode is ignored; on a grant, the last
        // event value is replayed through shareImg and an ad is offered.
        if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
        } else {
            shareImg(shareImgInt);
            displayAd();
        }
    }

    /**
     * Renders layoutShare to a bitmap and writes it to a folder named after the app in external
     * storage, then shares the file or reports it saved depending on isDownlaod. A daily counter
     * in preferences gates each write and grows by one for each file written.
     */
    public void shareImg(int share) {
        // Copies the background image onto the share layout so the bitmap includes it; every exit
        // path below resets it to transparent.
        thisb.layoutShare.setBackground(thisb.imgBackground.getDrawable());

        Bitmap bitmap = null;
        try {
            bitmap = PosterUtils.viewToBitmap(thisb.layoutShare);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap != null) {
            try {
                String filepath = Environment.getExternalStorageDirectory().toString() + "/"
                        + activity.getResources().getString(R.string.app_name);
                File file = new File("" + filepath);
                boolean success = true;
                // mkdir creates only the last folder of the path, not missing parents.
                if (!file.exists()) {
                    System.out.println("creating directory: " + file.getName());
                    try {
                        success = file.mkdir();
                    } catch (SecurityException ex) {
                        ex.printStackTrace();
                        success = true;
                    }

                    if (success) {
                        System.out.println("DIR created");
                    }
                }
                PreferenceStore prefStore = new PreferenceStore(activity);
                if (!success) {
                    Toast.makeText(activity, "Image Not Shared.", Toast.LENGTH_SHORT).show();
                    thisb.layoutShare.setBackgroundColor(Color.TRANSPARENT);
                    return;
                }

                // Horoscope_count holds the limit, and 0 means unset, so PosterUtils.maxNameLength
                // applies. Example: with a limit of 10 and a counter of 10 the write is refused;
                // with a counter of 9 it proceeds and stores 10.
                int value = prefStore.getInt("Horoscope_count");
                int horoscopeCount = prefStore.getInt(getResources().getString(R.string.daily_horoscope_pref));

                if (horoscopeCount >= (value == 0 ? PosterUtils.maxNameLength : value)) {
                    Toast toast;
                    String message = prefStore.getString("Horoscope_count_msg");
                    // An empty custom message falls back to the default limit text.
                    if (message.equals("")) {
                        toast = Toast.makeText(this, "Daily download limit is over.", Toast.LENGTH_SHORT);
                    } else {
                        toast = Toast.makeText(this, prefStore.getString("Horoscope_count_msg"), Toast.LENGTH_SHORT);
                    }
                    toast.show();
                    return;
                }
                // The file name joins epoch milliseconds with a month-day-year_hour-minute-second
                // stamp, so two saves in the same second still differ by milliseconds.
                CharSequence format = DateFormat.format("MMddyy_hhmmss", new Date().getTime());
                long uniqueness = System.currentTimeMillis();
                path = Environment.getExternalStorageDirectory() + "/" + activity.getResources().getString(R.string.app_name)
                        + "/" + uniqueness + "_" + format + ".jpg";
                FileOutputStream out = new FileOutputStream(path);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();
                if (!isDownlaod) {
                    PosterUtils.shareImage("image/*", path, this, false);
                } else {
                    isImageSaved = false;
                    Toast.makeText(activity, "Image Saved", Toast.LENGTH_SHORT).show();
                    try {
                        // A failure in PosterUtils.scanFile is logged and does not undo the save.
                        PosterUtils.scanFile(path, activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                thisb.layoutShare.setBackgroundColor(Color.TRANSPARENT);
                int i = horoscopeCount + 1;
                // The counter grows only after the file is written and handed on; write failures
                // go to the catches below without counting.
                prefStore.setInt(getResources().getString(R.string.daily_horoscope_pref), Integer.valueOf(i));
            } catch (FileNotFoundException e2) {
                e2.printStackTrace();
            } catch (IOException e3) {
                e3.printStackTrace();
                thisb.layoutShare.setBackgroundColor(Color.TRANSPARENT);
            }
        }
        thisb.layoutShare.setBackgroundColor(Color.TRANSPARENT);
    }

    public void showInstaDialog() {
        // The counter starts at 1 when unset. Trace: a stored 0 becomes 1, the prompt shows
        // because the value is 1, and 2 is stored; calls that read 2, 3 and 4 show nothing; 5
        // shows, and so does every later multiple of 5.
        if (prefs.getInt("showHorscopeInsta") == 0) {
            prefs.setInt("showHorscopeInsta", 1);
        }
        int showHoroInsta = prefs.getInt("showHorscopeInsta");
        if (showHoroInsta % 5 == 0 || showHoroInsta == 1)
            PosterUtils.showInstagramDialog(this);

        showHoroInsta += 1;
        prefs.setInt("showHorscopeInsta", showHoroInsta);
    }
}
