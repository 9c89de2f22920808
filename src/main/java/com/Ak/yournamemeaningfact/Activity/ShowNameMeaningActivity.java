/*
 * Shows a name's meaning on a gradient card with a zodiac sign and an emoji. It lets the user
 * cycle gradients, pick a zodiac sign or emoji from bottom sheets, crop a profile picture, and
 * save or share the card as an image file. onCreate binds the layout, then bind() reads the intent
 * extras into static fields and fills the views. After that, LiveData events from
 * NameInputViewModel drive gradient cycling, saving (countLive), sharing (selectedLive) and the
 * sheets. Static fields such as thisb, context and langCode let the static methods changeColor,
 * changeZodiac, translateValue and setTextColor work without an instance reference, so they depend
 * on onCreate having run. On start, the name is also tallied under the Firebase "userInfo" node:
 * an existing record with the same gender and name has its count raised, otherwise a new record is
 * pushed.
 */
package com.Ak.yournamemeaningfact.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.Ak.yournamemeaningfact.R;
import com.Ak.yournamemeaningfact.Utilities.App;
import com.mannan.translateapi.TranslateAPI;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.internal.settings.AdInternalSettings;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.data.local.PosterUtils;
import app.data.local.PreferenceStore;
import app.data.local.RoundedGradientDrawable;
import app.data.local.UserRecord;
import app.databinding2.NameMeaningBinding;
import app.dialog.GridSheetFragment;
import app.dialog.ZodiacSheetFragment;
import app.model.ContentRecord;
import app.model.IconEntry;
import app.model.Summary;
import app.viewmodel.NameInputViewModel;

import com.danikula.videocache.HttpProxyCacheServer;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Implements OnClickListener only for the white camera button, which is the one view registered
 * with this listener in bind().
 */
public class ShowNameMeaningActivity extends BaseActivity implements
        View.OnClickListener {

    /**
     * Binding shared by the instance code and the static helpers; it is assigned in onCreate
     * before bind(), and each new instance replaces it.
     */
    public static NameMeaningBinding thisb;
    public String gender = "";
    /**
     * Set to this activity in bind(); the static helpers use it for resources, drawables and
     * toasts.
     */
    public static Context context;
    public ArrayList<String> emojilist;
    public ArrayList<IconEntry> mZodiacList;
    public InterstitialAd interstitialAd;
    public String TAG = "Meaning" ;
    public static String titleText;
    public boolean isNameAvailable = false;
    public static final int CAMERA_REQUEST_CODE = 1001;
    /**
     * Only isDownlaod starts as true; isImageSaved starts false. isDownlaod true means the next
     * shareImg call saves to storage, and false means it opens a share; the ad-close listeners
     * also read it to show the popup after saves only.
     */
    public static boolean isImageSaved, isDownlaod = true;
    public static Activity activity;
    public com.google.android.gms.ads.InterstitialAd mInterstitialAdShare;
    /**
     * Filled from intent extras in bind(); path is rebuilt with a fresh timestamp in setData and
     * again in shareImg for every save.
     */
    public static String name, path, emoji, value, firstValue, langCode;
    /**
     * Set from Bundle.getBoolean, which yields false for a missing key, so both are non-null after
     * bind() and unbox safely in the if tests.
     */
    public static Boolean isFromName, isMale;
    public FirebaseDatabase firebaseDatabase;
    public List<UserRecord> infoList;
    public List<Summary> gradiantList;
    /**
     * currentBgPosition is the index in gradiantList that the next refresh will show; shareImgInt
     * keeps the last type from the save or share observers so onRequestPermissionsResult can
     * replay it.
     */
    public int currentBgPosition = 0, shareImgInt;
    /**
     * Set by the failure callback of either ad network; no code in this class resets it.
     */
    public boolean isAdFailed = false;
    public static ProgressDialog progressDialog;
    public PreferenceStore prefs;
    public NameInputViewModel showNameModel;
    public HttpProxyCacheServer proxy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("ShowNameMeaningActivity");
        // The binding must exist before bind(), because bind() and every observer below read
        // thisb.
        thisb = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_show_name_meaning);
        bind();
        // Share path: isDownlaod is cleared so shareImg hands the image to a share intent instead
        // of a plain save. shareImgInt is kept so a later permission grant can repeat the request.
        showNameModel.selectedLive.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                isDownlaod = false;
                shareImgInt  = integer;
                if (PosterUtils.checkPermission(false, ShowNameMeaningActivity.this, CAMERA_REQUEST_CODE)) {
                    ((androidx.databinding.BaseObservable) showNameModel).notifyPropertyChanged(53);
                    shareImg(integer);
                    // An interstitial is attempted only when the "interstitialAdsShow" preference
                    // and PosterUtils.showIntro are both true.
                    if(prefs.getBoolean("interstitialAdsShow")) {
                        if(PosterUtils.showIntro) {
                            displayAd();
                        }
                    }
                }
            }
        });
        // Cycles the background gradient. Example with three entries: bind() leaves the position
        // at 1, so the first refresh shows entry 1 with entry 2 as the preview and moves to 2. The
        // next shows entry 2 with entry 0 as the preview (wrap) and moves to 3. The next resets to
        // 0, shows entry 0 with preview 1, and moves to 1.
        showNameModel.refreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                isDownlaod = false;
                // A new background is a new card, so the saved flag is cleared to allow saving
                // again.
                isImageSaved = false;
                try {
                    if (currentBgPosition >= gradiantList.size()) {
                        currentBgPosition = 0;
                        loadingImg(gradiantList.get(currentBgPosition).label, gradiantList.get(currentBgPosition).text, gradiantList.get(currentBgPosition).count, thisb.imgPhoto);
                        loadingImg(gradiantList.get(currentBgPosition + 1).label, gradiantList.get(currentBgPosition + 1).text, gradiantList.get(currentBgPosition + 1).count, thisb.imgSelectBlack);
                        thisb.txtName.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
                        thisb.txtZodiac.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
                        thisb.txtValue.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
                        thisb.txtShare.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
                        thisb.txtValue.setAlpha(0.8f);
                        thisb.txtShare.setAlpha(0.8f);
                        currentBgPosition = currentBgPosition + 1;
                    } else {
                        loadingImg(gradiantList.get(currentBgPosition).label, gradiantList.get(currentBgPosition).text, gradiantList.get(currentBgPosition).count, thisb.imgPhoto);
                        if (currentBgPosition != gradiantList.size() - 1) {
                            loadingImg(gradiantList.get(currentBgPosition + 1).label, gradiantList.get(currentBgPosition + 1).text, gradiantList.get(currentBgPosition + 1).count, thisb.imgSelectBlack);

                        } else {
                            loadingImg(gradiantList.get(0).label, gradiantList.get(0).text, gradiantList.get(0).count, thisb.imgSelectBlack);

                        }
                        thisb.txtName.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
                        thisb.txtZodiac.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
                        thisb.txtValue.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
                        thisb.txtShare.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
                        thisb.txtValue.setAlpha(0.8f);
                        thisb.txtShare.setAlpha(0.8f);
                        currentBgPosition = currentBgPosition + 1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Save path: isDownlaod is set so shareImg writes to storage and the ad-close listeners
        // know to run the popup logic afterwards.
        showNameModel.countLive.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                shareImgInt  = type;
                isDownlaod = true;
                if (isImageSaved) {
                    Toast.makeText(ShowNameMeaningActivity.this, "Image Already Saved", Toast.LENGTH_SHORT).show();
                } else{
                    if (PosterUtils.checkPermission(false, ShowNameMeaningActivity.this, CAMERA_REQUEST_CODE)) {
                        // When online with interstitials enabled, the popup waits for the ad-close
                        // callback. Otherwise it runs now, either through showInstaDialog or by
                        // resetting the per-mode counter.
                        if (PosterUtils.isNetworkConnected(ShowNameMeaningActivity.this)) {
                            if (prefs.getBoolean("interstitialAdsShow")) {
                                if(PosterUtils.showIntro) {
                                    displayAd();
                                }
                            } else {
                                if (prefs.getString("showInstaPopUp").equals("true")) {
                                    showInstaDialog();
                                } else {
                                    // Resetting the counter to 0 makes showInstaDialog treat its
                                    // next call as the first and show the dialog, so the cycle
                                    // starts over.
                                    if (isFromName) {
                                        prefs.setInt("showNameInsta", 0);
                                    }else{
                                        prefs.setInt("showZodaicInsta", 0);
                                    }
                                }
                            }
                            // If an ad failed to load and App.initialized is false, no dismiss
                            // callback will arrive, so the popup logic runs here instead.
                            if (isAdFailed&& (!App.initialized )) {
                                if (prefs.getString("showInstaPopUp").equals("true")) {
                                    showInstaDialog();
                                } else {
                                    if (isFromName) {
                                        prefs.setInt("showNameInsta", 0);
                                    }else{
                                        prefs.setInt("showZodaicInsta", 0);
                                    }
                                }
                            }
                        }else{
                            // Offline, the popup logic runs unless the "removeAd" preference is
                            // set.
                            if(!prefs.getBoolean("removeAd")) {
                                if (prefs.getString("showInstaPopUp").equals("true")) {
                                    showInstaDialog();
                                } else {
                                    if (isFromName) {
                                        prefs.setInt("showNameInsta", 0);
                                    }else{
                                        prefs.setInt("showZodaicInsta", 0);
                                    }
                                }
                            }
                        }
                        ((androidx.databinding.BaseObservable) showNameModel).notifyPropertyChanged(53);
                        // The save runs right after any ad display call; it does not wait for the
                        // ad to close.
                        shareImg(type);
                    }
                }
            }
        });
        showNameModel.loadingEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Opens the emoji grid sheet with the list filled in bind().
                GridSheetFragment sheetFragment = new GridSheetFragment(emojilist, "namemeaning");
                sheetFragment.show(getSupportFragmentManager(), sheetFragment.getTag());
            }
        });
        showNameModel.errorEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Opens the zodiac picker and passes the sign currently shown so the sheet knows
                // the current choice.
                ZodiacSheetFragment sheetFragment = new ZodiacSheetFragment(ShowNameMeaningActivity.this, mZodiacList, thisb.txtZodiac.getText().toString(), "zodiac");
                sheetFragment.show(getSupportFragmentManager(), sheetFragment.getTag());
            }
        });
        showNameModel.successEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Opens ZodiacMeaningActivity for the sign currently shown, passed as
                // "zodiac_name".
                Intent intent = new Intent(ShowNameMeaningActivity.this, ZodiacMeaningActivity.class);
                intent.putExtra("zodiac_name",
                        "" + thisb.txtZodiac.getText().toString());
                startActivity(intent);
            }
        });
    }

    /**
     * Sets up the screen in a fixed order: collections and prefs first, then the intent extras,
     * then the view model (which needs isFromName), then the gradient, zodiac, text and emoji
     * views. getIntent().getExtras() must be non-null, or the first getString throws.
     */
    private void bind() {
        activity = this;
        context = this;
        emojilist = new ArrayList<>();
        mZodiacList = new ArrayList<>();
        infoList = new ArrayList<>();
        gradiantList = new ArrayList<>();
        prefs = new PreferenceStore(this);
        prefs.setLanguage("5");
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        PosterUtils.hideKeyboard(this);
        PosterUtils.setLightStatusBar(this);
        proxy = App.getComponent(this);
        firebaseDatabase = FirebaseDatabase.getInstance();
        name = getIntent().getExtras().getString("name");
        value = getIntent().getExtras().getString("value");
        // value and firstValue both come from the "value" extra; setData may later replace value
        // with a generated meaning.
        firstValue = getIntent().getExtras().getString("value");
        emoji = getIntent().getExtras().getString("emoji");
        titleText = getIntent().getExtras().getString("titleText");
        Bundle extras2 = getIntent().getExtras();
        isMale = extras2.getBoolean("isMale");
        Bundle extras1 = getIntent().getExtras();
        isFromName = extras1.getBoolean("clickFromIntent");
        langCode = getIntent().getExtras().getString("lang_code");

        // Created only after isFromName is read, because the constructor takes that flag.
        showNameModel = new NameInputViewModel(this, this, isFromName);
        thisb.setViewModel(showNameModel);

        // Male names use the PosterUtils theme schemes; all others use the color schemes.
        if(isMale) {
            gradiantList = PosterUtils.getThemeSchemes();
        }else{
            gradiantList = PosterUtils.getColorSchemes();
        }

        // Entry 0 fills the main image and entry 1 the selector preview, so a non-empty list must
        // hold at least two entries.
        if(gradiantList.size() !=0) {
            loadingImg(gradiantList.get(currentBgPosition).label, gradiantList.get(currentBgPosition).text, gradiantList.get(currentBgPosition).count, thisb.imgPhoto);
            loadingImg(gradiantList.get(currentBgPosition + 1).label, gradiantList.get(currentBgPosition + 1).text, gradiantList.get(currentBgPosition + 1).count, thisb.imgSelectBlack);

            thisb.cardMain.setVisibility(View.VISIBLE);
            thisb.txtName.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
            thisb.txtZodiac.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
            thisb.txtValue.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
            thisb.txtShare.setTextColor(Color.parseColor(gradiantList.get(currentBgPosition).color));
            thisb.txtValue.setAlpha(0.8f);
            thisb.txtShare.setAlpha(0.8f);
        }
        // For any list size, 0 is never greater than the size, so this always leaves the position
        // at 1, and the first refresh shows entry 1.
        if (currentBgPosition > gradiantList.size()) {
            currentBgPosition = 0;
        } else {
            currentBgPosition = currentBgPosition + 1;
        }

        String zodiac_sign = getIntent().getExtras().getString("zodiac_sign");
        // The emoji from the intent is shown first, but the random emoji set below replaces it.
        if (!emoji.equals("")) {
            thisb.txtMeaning.setText(emoji);
        }

        mZodiacList = PosterUtils.getZodiacItems(this);
        thisb.txtZodiac.setText(zodiac_sign);
        // Sets the icon of every zodiac item whose label equals the extra. With no match the icon
        // stays as it was; a null zodiac_sign would throw on equals.
        for (int i = 0; i < mZodiacList.size(); i++) {
            if (zodiac_sign.equals(mZodiacList.get(i).label)) {
                thisb.imgZodiac.setImageDrawable(mZodiacList.get(i).icon);
            }
        }
        // The search icon and the first section are shown only when the screen is not opened from
        // a name lookup.
        if (isFromName) {
            thisb.imgSearch.setVisibility(View.GONE);
            thisb.linearFirst.setVisibility(View.GONE);
        } else {
            thisb.imgSearch.setVisibility(View.VISIBLE);
            thisb.linearFirst.setVisibility(View.VISIBLE);
        }
        // setData must run before getNameList because it sets gender, which changeUserList
        // compares and addData stores.
        setData();
        // Records the looked-up name in Firebase userInfo (a new record, or its count + 1).
        getNameList();
        emojilist = PosterUtils.getEmojis();
        // Picks an index from 0 to size−1 inclusive; with 10 emojis that is 0..9. An empty list
        // makes nextInt receive 0 and throw.
        int rand = getRandomNumber(0, emojilist.size() - 1);
        thisb.txtName.setText("" + name);
        thisb.txtMeaning.setText("" + emojilist.get(rand));

        // Runs after the random emoji so a matching date can override it.
        checkDateAndShowFlag();

        // Installs an empty VM policy, which replaces the current one and so turns off its checks,
        // including the file-URI exposure check that applies on Android 7 and later.
        final StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        thisb.imgSelectWhite.setOnClickListener(this);

        // Both interstitials are loaded up front so displayAd can show whichever is ready.
        loadIntertitialAd();
        loadAd();
        // The feature guide runs last, once every view it points at is set up.
        showIntro();
    }

    /**
     * Positions 1–12 each set a gradient background and put the next position's gradient in the
     * preview; 12 wraps to gradient_five, the background for 1. Only position 1 uses black text;
     * the others use white. Any other value changes nothing. Needs thisb and context set by a
     * created instance.
     */
    public static void changeColor(int position) {
        switch (position) {
            case 1:
                thisb.layoutMain.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_five));
                setTextColor("#000000");
                thisb.txtValue.setAlpha(0.8f);
                thisb.txtShare.setAlpha(0.8f);
                thisb.imgSelectBlack.setBackground(context.getResources().getDrawable(R.drawable.gradient_two));
                break;
            case 2:
                thisb.layoutMain.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_two));
                setTextColor("#FFFFFF");
                thisb.txtValue.setAlpha(0.8f);
                thisb.txtShare.setAlpha(0.8f);
                thisb.imgSelectBlack.setBackground(context.getResources().getDrawable(R.drawable.gradient_three));
                break;
            case 3:
                thisb.layoutMain.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_three));
                setTextColor("#FFFFFF");
                thisb.txtValue.setAlpha(0.8f);
                thisb.txtShare.setAlpha(0.8f);
                thisb.imgSelectBlack.setBackground(context.getResources().getDrawable(R.drawable.gradient_four));
                break;
            case 4:
                thisb.layoutMain.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_four));
                setTextColor("#FFFFFF");
                thisb.txtValue.setAlpha(0.8f);
                thisb.txtShare.setAlpha(0.8f);
                thisb.imgSelectBlack.setBackground(context.getResources().getDrawable(R.drawable.gradient_one));
                break;
            case 5:
                thisb.layoutMain.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_one));
                setTextColor("#FFFFFF");
                thisb.txtValue.setAlpha(0.8f);
                thisb.txtShare.setAlpha(0.8f);
                thisb.imgSelectBlack.setBackground(context.getResources().getDrawable(R.drawable.gradient_six));
                break;
            case 6:
                thisb.layoutMain.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_six));
                setTextColor("#FFFFFF");
                thisb.txtValue.setAlpha(0.8f);
                thisb.txtShare.setAlpha(0.8f);
                thisb.imgSelectBlack.setBackground(context.getResources().getDrawable(R.drawable.gradient_seven));
                break;
            case 7:
                thisb.layoutMain.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_seven));
                setTextColor("#FFFFFF");
                thisb.txtValue.setAlpha(0.8f);
                thisb.txtShare.setAlpha(0.8f);
                thisb.imgSelectBlack.setBackground(context.getResources().getDrawable(R.drawable.gradient_eight));
                break;
            case 8:
                thisb.layoutMain.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_eight));
                setTextColor("#FFFFFF");
                thisb.txtValue.setAlpha(0.8f);
                thisb.txtShare.setAlpha(0.8f);
                thisb.imgSelectBlack.setBackground(context.getResources().getDrawable(R.drawable.gradient_nine));
                break;
            case 9:
                thisb.layoutMain.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_nine));
                setTextColor("#FFFFFF");
                thisb.txtValue.setAlpha(0.8f);
                thisb.txtShare.setAlpha(0.8f);
                thisb.imgSelectBlack.setBackground(context.getResources().getDrawable(R.drawable.gradient_ten));
                break;
            case 10:
                thisb.layoutMain.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_ten));
                setTextColor("#FFFFFF");
                thisb.txtValue.setAlpha(0.8f);
                thisb.txtShare.setAlpha(0.8f);
                thisb.imgSelectBlack.setBackground(context.getResources().getDrawable(R.drawable.gradient_eleven));
                break;
            case 11:
                thisb.layoutMain.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_eleven));
                setTextColor("#FFFFFF");
                thisb.txtValue.setAlpha(0.8f);
                thisb.txtShare.setAlpha(0.8f);
                thisb.imgSelectBlack.setBackground(context.getResources().getDrawable(R.drawable.gradient_twelve));
                break;
            case 12:
                thisb.layoutMain.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_twelve));
                setTextColor("#FFFFFF");
                thisb.txtValue.setAlpha(0.8f);
                thisb.txtShare.setAlpha(0.8f);
                thisb.imgSelectBlack.setBackground(context.getResources().getDrawable(R.drawable.gradient_five));
                break;
        }
    }

    /**
     * Builds the Google interstitial with the live unit id and a test device. Load failure sets
     * isAdFailed. On close, it runs the popup logic for saves only and then requests a fresh ad.
     * Setup exceptions are printed, so the ad may stay unusable; displayAd guards against that
     * with its own try.
     */
    private void loadAd() {

        try {
            mInterstitialAdShare = new com.google.android.gms.ads.InterstitialAd(this);
            mInterstitialAdShare.setAdUnitId(getResources().getString(R.string.unit_id_live));

                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("6911EE00223CBD6E9B121499E20BEF22")
                        .build();
                mInterstitialAdShare.loadAd(adRequest);

            mInterstitialAdShare.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdFailedToLoad(int i) {
                    isAdFailed = true;
                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdClosed() {
                    // The popup logic runs only after a save, not after a share.
                    if (isDownlaod) {
                        if (prefs.getString("showInstaPopUp").equals("true")) {
                            showInstaDialog();
                        } else {
                            if (isFromName) {
                                prefs.setInt("showNameInsta", 0);
                            }else{
                                prefs.setInt("showZodaicInsta", 0);
                            }
                        }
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
     * Formats today as day-month in the default locale and, on the listed days, replaces the emoji
     * text with the string below.
     */
    private void checkDateAndShowFlag() {
        String sdf = new SimpleDateFormat("dd-MM", Locale.getDefault()).format(new Date());
        // show the Indian flag emoji from 25 to 27 January
        if(sdf.equalsIgnoreCase("25-01") || sdf.equalsIgnoreCase("26-01") || sdf.equalsIgnoreCase("27-01") ){
            thisb.txtMeaning.setText("\uD83C\uDDEE\uD83C\uDDF3");
        }
    }

    /**
     * Sets up the Audience Network interstitial. An error sets isAdFailed; dismissal runs the
     * popup logic for saves and then reloads the ad. The test devices are registered before the
     * first load.
     */
    private void loadIntertitialAd(){
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_save_interstitial_id));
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
            public void onInterstitialDismissed(Ad ad) {
                if (isDownlaod) {
                    if (prefs.getString("showInstaPopUp").equals("true")) {
                        showInstaDialog();
                    } else {
                        if (isFromName) {
                            prefs.setInt("showNameInsta",0);
                        }else{
                            prefs.setInt("showZodaicInsta",0);
                        }
                    }
                }
                // Reloads right away so the next displayAd call can show an ad without waiting.
                interstitialAd.loadAd();
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }
        });
        AdInternalSettings.addTestDevice("7b8b9d76-6b29-4247-b10e-44f967fdd437");
        AdInternalSettings.addTestDevice("808188b0-2907-4f53-9d0a-239a3aaaf6c3");
        AdInternalSettings.addTestDevice("ffb46d47-1a4b-4b68-96ab-4e125179b29e");
        AdInternalSettings.addTestDevice("c3c8c8fc-2dc2-452b-aa6e-8c0327bee6a8");
        interstitialAd.loadAd();
    }

    /**
     * Returns a value in [min, max] inclusive; for min 0 and max 4, nextInt(5) gives 0..4 and
     * adding 0 keeps it there. max < min makes the bound non-positive and nextInt throws.
     */
    private int getRandomNumber(int min, int max) {
        Random r = new Random();
        return r.nextInt(max - min + 1) + min;
    }

    /**
     * Builds the meaning for the displayed name and asks TranslateAPI to translate it from an
     * auto-detected language to langCode. The one-element array lets the anonymous listener update
     * a value the method also returns. The return value is whatever the array holds at return
     * time. A later translation reaches the screen only through onSuccess, and onFailure updates
     * the array but not the text view.
     */
    public static String translateValue() {
        final String[] value = {PosterUtils.buildMeaning(thisb.txtName.getText().toString(), context)};
        TranslateAPI client = new TranslateAPI("auto", langCode, value[0]);
        client.setTranslateListener(new TranslateAPI.TranslateListener() {
            @Override
            public void onSuccess(String result) {
                value[0] = result;
                thisb.txtValue.setText(value[0]);
            }

            @Override
            public void onFailure(String result) {
                value[0] = PosterUtils.buildMeaning(thisb.txtName.getText().toString(), context);

            }
        });

        return value[0];
    }

    /**
     * Example: name "Mia" gives a path under the external storage root of
     * <app_name>/Mia_<MMddyy_hhmmss>.jpg. The timestamp uses 12-hour hh with no AM/PM marker.
     */
    private void setData() {
        CharSequence timeStamp = DateFormat.format("MMddyy_hhmmss", (new Date().getTime()));
        path = "" + Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name) + "/" + name + "_" + timeStamp + ".jpg";

        boolean fromName = isFromName;
        thisb.txtTitle.setText(titleText);
        isImageSaved = false;

        thisb.txtName.setText(name);
        // An empty meaning is generated from the name with its first letter capitalized, so "mia"
        // becomes "Mia". An empty name would throw in substring(0, 1).
        if(value.equals(""))
            value = PosterUtils.generateMeaning(name.substring(0, 1).toUpperCase() + name.substring(1), isMale, context );
        thisb.txtValue.setText(value);
        isDownlaod = true;
        // The "translateIcon" preference controls the language icon; when it is off, the icon is
        // hidden and also disabled so it cannot be tapped.
        if(prefs.getBoolean("translateIcon")){
            thisb.imgLanguage.setVisibility(View.VISIBLE);
        }else{
            thisb.imgLanguage.setVisibility(View.INVISIBLE);
            thisb.imgLanguage.setEnabled(false);
        }

        // gender is the string compared against and stored in the Firebase records.
        if(isMale) {
            gender = "male";
            thisb.imgMain.setImageDrawable(getResources().getDrawable(R.drawable.profile_pic));
        }else{
            gender = "female";
            thisb.imgMain.setImageDrawable(getResources().getDrawable(R.drawable.profile_pic_female));
        }
    }

    /**
     * Shows the chosen sign and icon, then rebuilds the meaning through translateValue; position
     * is not read and the returned string is ignored.
     */
    public static void changeZodiac (int position, String zodaicTitle, Drawable zodiacIcon){
        thisb.txtZodiac.setText(zodaicTitle);
        thisb.imgZodiac.setImageDrawable(zodiacIcon);
        translateValue();
    }

    /**
     * Each call parses the color string for each of the four views; a string Color.parseColor
     * cannot read throws IllegalArgumentException.
     */
    public static void setTextColor (String color){

        thisb.txtName.setTextColor(Color.parseColor(color));
        thisb.txtZodiac.setTextColor(Color.parseColor(color));
        thisb.txtValue.setTextColor(Color.parseColor(color));
        thisb.txtShare.setTextColor(Color.parseColor(color));

    }

    /**
     * Passes a gradient entry's label, text and count as start color, end color and angle to a
     * RoundedGradientDrawable set on the given image view.
     */
    private void loadingImg(String startColor, String endColor, int angle, final ImageView placeholder) {

        placeholder.setImageDrawable(new RoundedGradientDrawable(Color.parseColor(startColor),
                Color.parseColor(endColor), angle));
    }

    /**
     * Called after the Google interstitial closes so another ad is ready for the next displayAd.
     */
    private void requestNewAds() {
        try {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("6911EE00223CBD6E9B121499E20BEF22")
                    .build();
            mInterstitialAdShare.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole "userInfo" node once and turns each child into a UserRecord holding the key,
     * username, gender and count. It then hands the list to changeUserList. A cancelled read does
     * nothing, so no record is added or updated in that case.
     */
    private void getNameList(){
        final DatabaseReference getRef = firebaseDatabase.getReference("userInfo");
        getRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    String username = snapshot.child("username").getValue(String.class);
                    String gender = snapshot.child("gender").getValue(String.class);
                    int count =1;
                    try {
                        // A missing count makes getValue return null; unboxing it throws, the
                        // catch prints it, and count stays 1.
                        count = snapshot.child("count").getValue(Integer.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    infoList.add(new UserRecord(snapshot.getKey(), username, gender, count));
                }
                changeUserList();
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Sets the current gradient as linearPhoto's background so the rendered bitmap includes it,
     * then renders the view. It creates the app folder if needed and checks the per-mode download
     * limit. It then writes the bitmap as PNG to path, and either scans it into the media store
     * (save) or hands it to PosterUtils.shareImage (share). The counter is raised after either.
     */
    public void shareImg(final int type) {
        Bitmap bitmap = null;
        thisb.linearPhoto.setBackground(thisb.imgPhoto.getDrawable());
        try {
            bitmap = PosterUtils.viewToBitmap(thisb.linearPhoto);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap != null) {
            try {
                final String mainPath = Environment.getExternalStorageDirectory().toString() + "/" + activity.getResources().getString(R.string.app_name);

                File dir = new File("" + mainPath);
                boolean doSave = true;
                if (!dir.exists()) {
                    System.out.println("creating directory: " + dir.getName());
                    try{
                        // mkdir creates only the last folder; if it fails, doSave is false and the
                        // user sees "Image Not Shared.".
                        doSave = dir.mkdir();
                    }catch(SecurityException se){
                        se.printStackTrace();
                    }
                    if(doSave){
                        System.out.println("DIR created");
                    }
                }
                PreferenceStore prefsStore = new PreferenceStore(context);
                int count_Limit = 0, currentDownloadCount = 0;

                if (!doSave) {
                    Toast.makeText(context, "Image Not Shared.", Toast.LENGTH_SHORT).show();
                } else {

                    if (isFromName) {
                        count_Limit = prefsStore.getInt("Meaning_count");
                        currentDownloadCount = prefsStore.getInt(context.getResources().getString(R.string.downloadcount_name));

                    } else {
                        count_Limit = prefsStore.getInt("Zodiac_count");
                        currentDownloadCount = prefsStore.getInt(context.getResources().getString(R.string.downloadcount_zodiac));
                    }
                    // Example: a limit of 5 with a stored count of 5 blocks the save and shows the
                    // custom message, or the default text when the message preference is empty. A
                    // count of 4 saves and stores 5.
                    if (currentDownloadCount >= count_Limit) {
                        if (isFromName) {
                            if (prefsStore.getString("Meaning_count_msg").equals("")) {
                                Toast.makeText(activity, "Daily download limit is over.", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(activity, "" + prefsStore.getString("Meaning_count_msg"), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            if (prefsStore.getString("Zodiac_count_msg").equals("")) {
                                Toast.makeText(activity, "Daily download limit is over.", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(activity, "" + prefsStore.getString("Zodiac_count_msg"), Toast.LENGTH_SHORT).show();
                            }
                        }

                    } else {
                        // The timestamp is recomputed so each save gets its own file name.
                        CharSequence timeStamp = DateFormat.format("MMddyy_hhmmss", (new Date().getTime()));

                        path =Environment.getExternalStorageDirectory() + "/" + context.getResources().getString(R.string.app_name)  + "/" + name +"_"+ timeStamp +".jpg";
                        FileOutputStream fout = new FileOutputStream(path);
                        // Quality 100 is passed, but PNG is lossless and ignores that argument.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
                        fout.close();
                        if (isDownlaod) {
                            isImageSaved = false;
                            Toast.makeText(context, "Image Saved", Toast.LENGTH_SHORT).show();
                            try {
                                PosterUtils.scanFile(path, context);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            PosterUtils.shareImage("image/*", path, this, false);
                        }
                        if (isFromName) {
                            prefsStore.setInt(context.getResources().getString(R.string.downloadcount_name), currentDownloadCount + 1);
                        } else {
                            prefsStore.setInt(context.getResources().getString(R.string.downloadcount_zodiac), currentDownloadCount + 1);
                        }
                    }
                }

                // Clearing the background to transparent restores the card after rendering; the
                // last line repeats this for the path where no bitmap was made.
                thisb.linearPhoto.setBackgroundColor(0);

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                thisb.linearPhoto.setBackgroundColor(0);
            }
        }
        thisb.linearPhoto.setBackgroundColor(0);
    }


    /**
     * Keeps a separate counter for name and zodiac screens. A stored 0 becomes 1, the dialog shows
     * when the counter is 1 or a multiple of 5, and the counter then goes up by one. Trace: 0→1
     * shows and stores 2; 2, 3 and 4 do not show; 5 shows; 10 shows.
     */
    public void showInstaDialog() {
        int showAd = 0;
        if (isFromName) {
            if (prefs.getInt("showNameInsta") == 0) {
                prefs.setInt("showNameInsta", 1);
            }
            showAd = prefs.getInt("showNameInsta");
            if (showAd % 5 == 0 || showAd == 1) {
                PosterUtils.showInstagramDialog(this);
            }
            prefs.setInt("showNameInsta", showAd + 1);
        } else {
            if (prefs.getInt("showZodaicInsta") == 0) {
                prefs.setInt("showZodaicInsta", 1);
            }
            showAd = prefs.getInt("showZodaicInsta");
            if (showAd % 5 == 0 || showAd == 1) {
                PosterUtils.showInstagramDialog(this);
            }
            prefs.setInt("showZodaicInsta", showAd + 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code -1 is RESULT_OK. The picked image's file path is read from the DATA column
        // and decoded into imgMain. A null Intent, URI or cursor would throw here.
        if (requestCode == 4 && resultCode == -1) {
            Uri _uri = data.getData();
            String[] filePath = {MediaStore.Images.Media.DATA};
            Cursor c = getContentResolver().query(_uri, filePath, null, null, null);
            c.moveToFirst();
            int columnIndex = c.getColumnIndex(filePath[0]);
            String picturePath = c.getString(columnIndex);
            c.close();
            Bitmap thumbnail = (BitmapFactory.decodeFile(picturePath));
            thisb.imgMain.setImageBitmap(thumbnail);
        }
        // 203 is the crop result code. getError() holds the error when resultCode is 204, but it is
        // not used.
        if (requestCode == 203) {
            // getActivityResult reads the cropper's result from the returned Intent; on success,
            // the cropped image URI is shown in imgMain.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                thisb.imgMain.setImageURI(resultUri);
            } else if (resultCode == 204) {
                Exception error = result.getError();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first entry of grantResults is checked. A denial, or an empty result from a
        // cancelled request, does nothing.
        if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            // A camera grant opens the cropper with the same settings as onClick. Any other
            // granted request replays the pending save or share using shareImgInt and then tries
            // an ad.
            if (requestCode == CAMERA_REQUEST_CODE) {
                CropImage.ActivityBuilder builder = CropImage.activity();
                CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
                builder.setGuidelines(guidelines);
                builder.setAspectRatio(1,1);
                // Uses a rectangular crop on API 28 and above and an oval crop below it, always at
                // 1:1 with rotation and flipping off.
                CropImageView.CropShape cropShape = Build.VERSION.SDK_INT >= 28
                        ? CropImageView.CropShape.RECTANGLE
                        : CropImageView.CropShape.OVAL;
                builder.setCropShape(cropShape);
                builder.setAllowRotation(false);
                builder.setAllowFlipping(false);
                builder.start(this);
            }else{
                ((androidx.databinding.BaseObservable) showNameModel).notifyPropertyChanged(53);
                shareImg(shareImgInt);

                displayAd();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // When checkPermission returns false, the cropper opens instead from
        // onRequestPermissionsResult after CAMERA_REQUEST_CODE is granted.
        if (v.getId() == R.id.img_select_image_white) {
            if (PosterUtils.checkPermission(true, this, CAMERA_REQUEST_CODE)) {
                CropImage.ActivityBuilder builder = CropImage.activity();
                CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
                builder.setGuidelines(guidelines);
                builder.setAspectRatio(1,1);
                CropImageView.CropShape cropShape = Build.VERSION.SDK_INT >= 28
                        ? CropImageView.CropShape.RECTANGLE
                        : CropImageView.CropShape.OVAL;
                builder.setCropShape(cropShape);
                builder.setAllowRotation(false);
                builder.setAllowFlipping(false);
                builder.start(this);
            }
        }
    }

    /**
     * Does nothing while App.initialized is true. Otherwise it shows the Google interstitial if
     * loaded, else the Audience Network one if loaded, else nothing. If the Google ad throws, for
     * example because loadAd failed to set it up, the outer catch falls back to the other network.
     */
    private void displayAd() {
        if (!App.initialized ) {
            try {
                if (mInterstitialAdShare.isLoaded()) {
                    mInterstitialAdShare.show();
                } else
                    try {
                        if (interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * Pushes a new child with a generated key under "userInfo", storing the trimmed name, the
     * gender and a count of 1 as a long. The length test runs before trimming, so " a" passes
     * while "a" is skipped.
     */
    private void addData() {
        try {
            if (name.length() > 1) {
                String trimmedName = name.trim();

                DatabaseReference newPostRef = firebaseDatabase.getReference().child("userInfo").push();
                newPostRef.child("username").setValue(trimmedName);
                newPostRef.child("gender").setValue(gender);
                newPostRef.child("count").setValue(1L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Points at the matched record by its uid and attaches a listener to a username query under
     * it. On each data change, the listener writes count + 1, where count is the value read
     * earlier in getNameList (4 becomes 5), not a value from the snapshot.
     */
    private void updateData(int type, long count) {
        final DatabaseReference getRef = FirebaseDatabase.getInstance().getReference().child("userInfo").child(infoList.get(type).uid);
        getRef.orderByChild("username").equalTo(name.trim()).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                getRef.child("count").setValue(count + 1);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    /**
     * An empty list adds a new record. Otherwise, the first record with the same gender and a
     * case-insensitive match of the trimmed name is updated and the loop stops. Example: a stored
     * {mia, female, 3} and the name "Mia " for a female raises the count to 4, while the same name
     * for a male adds a new record. If no match is found, or the loop throws first, for example on
     * a record with no gender, addData runs.
     */
    private void changeUserList() {
        try {

            if (infoList.size() != 0) {
                for (int i = 0; i < infoList.size(); i++) {
                    if (infoList.get(i).gender.equals(gender)) {
                        if (infoList.get(i).username.equalsIgnoreCase(name.trim())) {
                            updateData(i, infoList.get(i).count);
                            isNameAvailable = true;
                            break;
                        }
                    }
                }
            } else {
                // Marked true here so the check after the try does not call addData a second time.
                isNameAvailable = true;
                addData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!isNameAvailable) {
            addData();
        }
    }

    /**
     * Builds the spotlight guide in display order. The zodiac and more-details steps are added
     * only when the screen was not opened from a name, and the language step only when
     * "translateIcon" is on. Each entry pairs a title and description string with an id string and
     * the view it highlights.
     */
    private void showIntro(){
        ArrayList<ContentRecord> mGuideList = new ArrayList<>();
        if(!isFromName) {
            mGuideList.add(new ContentRecord(getResources().getString(R.string.zodiac), getResources().getString(R.string.zodiac_desc), "" + 701, R.id.img_zodiac));
            mGuideList.add(new ContentRecord(getResources().getString(R.string.more_details), getResources().getString(R.string.more_details_desc), "" + 702, R.id.card_more_details));
        }
        mGuideList.add(new ContentRecord(getResources().getString(R.string.camera), getResources().getString(R.string.camera_desc), "" + 703, R.id.img_select_image_white));
        mGuideList.add(new ContentRecord(getResources().getString(R.string.emoji), getResources().getString(R.string.emoji_desc), "" + 704, R.id.txt_emoji));
        mGuideList.add(new ContentRecord(getResources().getString(R.string.gradient), getResources().getString(R.string.gradient_desc), "" + 705, R.id.linear_select_color));
        if(prefs.getBoolean("translateIcon")) {
            mGuideList.add(new ContentRecord(getResources().getString(R.string.language), getResources().getString(R.string.language_desc), "" + 706, R.id.imgLanguage));
        }
        PosterUtils.showSpotlight(mGuideList, this);
    }

}
