/*
 * Shows the result screen for two names. Once the main layout has been measured, it sizes its
 * views from that layout's height and width, shows both names and pictures, requests a quote for
 * the pair through QuotesViewModel, and derives the heart wave's percentage from letter counts of
 * the names. A refresh event from the view model opens a save/share dialog. Both actions go
 * through shareImg, which renders the main layout to a bitmap and writes it under external
 * storage, subject to a stored download limit. Two interstitials, one from Google Mobile Ads and
 * one from com.facebook.ads, are loaded in bind and shown by displayAd. The static isDownlaod flag
 * tells shareImg and the ad close callbacks whether the current action is a save or a share.
 */
package com.Ak.yournamemeaningfact.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.ui.adapter.TagAdapter;
import app.databinding2.QuoteBinding;
import app.model.ContentRecord;
import app.model.KeyValue;
import app.model.lovepairing.LovePairingResponse;
import app.data.local.PosterUtils;
import app.data.local.PreferenceStore;
import app.viewmodel.QuoteResponseCallback;
import app.viewmodel.QuotesViewModel;

import com.Ak.yournamemeaningfact.R;
import com.Ak.yournamemeaningfact.Utilities.App;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.internal.settings.AdInternalSettings;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class LovePairingDetailActivity extends BaseActivity {

    public static final String TAG = "Pairing";
    /**
     * Most ratios below are applied to the measured height of linearMain. BOY_IMG_MARGIN_RATIO is
     * applied to its width instead, and the two QUOTE_PADDING ratios divide the quote height
     * rather than multiply it.
     */
    public static final float BACKGROUND_HEIGHT_RATIO = 0.440f;
    public static final float BOY_IMG_HEIGHT_RATIO = 0.300f;
    public static final float BOY_IMG_WIDTH_RATIO = 0.240f;
    public static final float BOY_IMG_MARGIN_RATIO = 0.145f;
    public static final float BOY_NAME_SIZE = 0.006f;
    public static final float QUOTE_HEIGHT_RATIO = 0.079f;
    public static final float QUOTE_PADDING_LEFT_RATIO = 2.71f;
    public static final float QUOTE_PADDING_TOP_RATIO = 5.182f;
    public static final float VIEW_SPACE_QUOTE = 0.050f;
    public static final float V_SHAPE_QUOTE = 0.136f;
    public static final float HEART_PADDING_RATIO = 0.296f;
    public static final float HEART_HEIGHT_RATIO = 0.216f;
    public static final float SUGGESTED_TEXT = 0.030f;
    public static final float SUGGESTED_TEXT_PADDING = 0.034f;
    public static final float ACTIONBAR_HEIGHT_RATIO = 0.096f;
    public static final float TAG_HEIGHT_PADDING_RATIO = 0.019f;
    public static final float TAG_HEIGHT_RATIO = 0.050f;
    /**
     * These statics are set in onCreate and bind and are read by shareImg and the layout code, so
     * they point at the most recently created instance of this screen.
     */
    public static QuoteBinding thisb;
    public static Activity activity;
    /**
     * The save button checks this flag to refuse a repeat save; shareImg sets it to false after
     * writing in save mode.
     */
    public static boolean isImageSaved = false;
    public static Context context;
    public PreferenceStore prefs;
    public com.google.android.gms.ads.InterstitialAd mInterstitialAdShare;
    public String maleName, femaleName, malePic, femalePic, shareText;
    /**
     * True for the save action and false for share. shareImg reads it to choose between sharing
     * the file and scanning it. Both ad close callbacks read it to decide whether to run the popup
     * logic.
     */
    public static boolean isDownlaod = true;
    /**
     * Set by the load-error callback of either interstitial; the save handler runs the popup logic
     * again while it is set.
     */
    public boolean isAdFailed = true;
    public InterstitialAd interstitialAd;
    public QuotesViewModel viewModel;


    /**
     * Creates the com.facebook.ads interstitial with the save ad id, registers the listener and
     * starts the first load. The listener reloads after every dismissal so that displayAd can find
     * an ad ready next time.
     */
    private void loadIntertitialAd() {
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
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback


            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // After an ad closes following a save, this either advances the popup counter or
                // resets it to 0, so that the next showInstaDialog call shows the popup. After a
                // share it does neither.
                if (isDownlaod) {
                    if (prefs.getString("showInstaPopUp").equals("true")) {
                        showInstaDialog();
                    } else {
                        prefs.setInt("showLovePairingInsta", 0);
                    }
                }

                // An interstitial must be loaded again after it has been shown before it can be
                // shown again.
                interstitialAd.loadAd();
            }
        });

        // These device hashes are registered before the first load so that those devices receive
        // test ads.
        AdInternalSettings.addTestDevice("7b8b9d76-6b29-4247-b10e-44f967fdd437");
        AdInternalSettings.addTestDevice("808188b0-2907-4f53-9d0a-239a3aaaf6c3");
        AdInternalSettings.addTestDevice("ffb46d47-1a4b-4b68-96ab-4e125179b29e");
        AdInternalSettings.addTestDevice("c3c8c8fc-2dc2-452b-aa6e-8c0327bee6a8");


        interstitialAd.loadAd();


    }

    /**
     * Builds a two-option dialog from save_share_dailog_layout. Each option sets isDownlaod before
     * calling shareImg, because shareImg picks save or share from that flag. The dialog is
     * dismissed whatever the outcome.
     */
    private void openShareDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.save_share_dailog_layout, null);
        final AlertDialog changeDialog = new AlertDialog.Builder(this).create();
        LinearLayout linearSave = view.findViewById(R.id.linear_save);
        LinearLayout linearShare = view.findViewById(R.id.linear_share);
        changeDialog.setView(view);

        linearSave.setOnClickListener(view1 -> {
            isDownlaod = true;
            // The permission check with request code 1001 must pass before anything is written; a
            // grant that arrives later is handled in onRequestPermissionsResult.
            if (isImageSaved) {
                Toast.makeText(LovePairingDetailActivity.this, "Image Already Saved", Toast.LENGTH_SHORT).show();
            } else if (PosterUtils.checkPermission(false, this, 1001)) {
                {
                    // The image is written only while a network connection exists; offline, the
                    // else branch runs only the popup logic.
                    if (PosterUtils.isNetworkConnected(LovePairingDetailActivity.this)) {
                        shareImg();
                        // With removeAd set, this goes straight to the popup logic. With
                        // interstitialAdsShow set, an ad is tried only while PosterUtils.showIntro
                        // is true, and the popup is left to the ad's close callback. Otherwise the
                        // popup logic runs at once.
                        if (!prefs.getBoolean("removeAd")) {
                            if (prefs.getBoolean("interstitialAdsShow")) {
                                if (PosterUtils.showIntro) {

                                    displayAd();
                                }
                            } else if (prefs.getString("showInstaPopUp").equals("true")) {
                                showInstaDialog();
                            } else {
                                prefs.setInt("showLovePairingInsta", 0);
                            }
                        } else {

                            if (prefs.getString("showInstaPopUp").equals("true")) {
                                showInstaDialog();
                            } else {
                                prefs.setInt("showLovePairingInsta", 0);
                            }
                        }

                        // This runs whenever an ad load error has been recorded, independent of
                        // the branch above.
                        if (isAdFailed) {
                            if (prefs.getString("showInstaPopUp").equals("true")) {
                                showInstaDialog();
                            } else {
                                prefs.setInt("showFestivalWithoutInsta", 0);
                            }

                        }


                    } else {
                        if (prefs.getString("showInstaPopUp").equals("true")) {
                            showInstaDialog();
                        } else {
                            prefs.setInt("showLovePairingInsta", 0);
                        }

                    }
                }

            }
            changeDialog.dismiss();
        });

        linearShare.setOnClickListener(view12 -> {
            // Sharing skips the isImageSaved, network and removeAd checks. It needs only the
            // permission, and it shows an ad when interstitialAdsShow and PosterUtils.showIntro
            // are both true.
            isDownlaod = false;
            if (PosterUtils.checkPermission(false, this, 1001)) {
                shareImg();
                if (prefs.getBoolean("interstitialAdsShow")) {
                    if (PosterUtils.showIntro)
                        displayAd();
                }
            }
            changeDialog.dismiss();
        });
        changeDialog.show();
    }


    /**
     * Expects the measured size of linearMain. It sizes the views, reads names and picture URIs
     * from the intent, wires the view model, then computes the heart percentage. For a height of
     * 1600 and a width of 900: the background is 704 high, each picture is 384 wide and 480 high,
     * and the quote box is 126 high.
     */
    private void setDefaultLayout(int mWidth, int mHeight) {
        PosterUtils.setLightStatusBar(this);
        int backImgHeight = (int) (mHeight * BACKGROUND_HEIGHT_RATIO);
        int digitHeight = (int) (mHeight * BOY_IMG_HEIGHT_RATIO);
        int digitWidth = (int) (mHeight * BOY_IMG_WIDTH_RATIO);
        int mLoveMargin = (int) (mWidth * BOY_IMG_MARGIN_RATIO);

        int nameMargin = (int) (mHeight * BOY_NAME_SIZE);
        // setTextSize with one argument takes sp. Any height below 2000 gives less than 12 (1600 ×
        // 0.006 = 9.6, cast to 9), so the value is raised to 12.
        if (nameMargin < 12) {
            nameMargin = 12;
        }
        int mQuoteTextHeight = (int) (mHeight * QUOTE_HEIGHT_RATIO);
        int viewSpaceQuote = (int) (mHeight * VIEW_SPACE_QUOTE);
        int vShapeQuote = (int) (mHeight * V_SHAPE_QUOTE);
        int mHeartPadding = (int) (mHeight * HEART_PADDING_RATIO);
        int mHeartHeight = (int) (mHeight * HEART_HEIGHT_RATIO);

        int mSuggestedSpasH = (int) (mHeight * SUGGESTED_TEXT), mSuggestedTextPadding = (int) (mHeight * SUGGESTED_TEXT_PADDING);

        // The picture width is derived from the height, so this cap takes effect from a height of
        // about 1959 upward (470 / 0.24).
        if (digitWidth > 470) {
            digitWidth = 470;
        }


        thisb.linearActionbar.getLayoutParams();

        RelativeLayout.LayoutParams paramsMale = new RelativeLayout.LayoutParams(digitWidth, digitHeight);
        // The male picture gets a right margin and the female picture a left margin of 2.3 ×
        // mLoveMargin, which pushes them apart; for a width of 900 this is 130 × 2.3 = 299.
        paramsMale.setMargins(0, 0, (int) (mLoveMargin * 2.3), 0);
        thisb.mLayoutImageUser.layoutImage.setLayoutParams(paramsMale);
        thisb.mLayoutImageUser.txtName.setTextSize((int) (nameMargin));

        RelativeLayout.LayoutParams paramsFemale = new RelativeLayout.LayoutParams(digitWidth, digitHeight);
        paramsFemale.setMargins((int) (mLoveMargin * 2.3), 0, 0, 0);
        thisb.mLayoutImageGirl.layoutImage.setLayoutParams(paramsFemale);
        thisb.mLayoutImageGirl.txtName.setTextSize((int) (nameMargin));

        ViewGroup.LayoutParams layoutParamsBack = thisb.relativeBackImg.getLayoutParams();
        layoutParamsBack.height = backImgHeight;
        layoutParamsBack.width = mWidth;

        thisb.relativeBackImg.setLayoutParams(layoutParamsBack);


        // The heart icon is square at mQuoteTextHeight / 1.2, so 126 gives 105. The quote box is
        // the width minus mQuoteTextHeight (900 − 2 × 63 = 774), inset 63 from the left and 42
        // from the top.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (mQuoteTextHeight / 1.2), (int) (mQuoteTextHeight / 1.2));
        params.setMargins((int) mQuoteTextHeight / 4, 0, 0, 0);
        thisb.imgHeartQuote.setLayoutParams(params);
        RelativeLayout.LayoutParams paramsQuote = new RelativeLayout.LayoutParams(mWidth - (mQuoteTextHeight / 2) * 2, mQuoteTextHeight);
        paramsQuote.setMargins(mQuoteTextHeight / 2, mQuoteTextHeight / 3, 0, 0);
        thisb.txtQuote.setLayoutParams(paramsQuote);
        // Left padding is mQuoteTextHeight / 2.71 and the other three sides are mQuoteTextHeight /
        // 5.182, giving 46 and 24 for a quote height of 126.
        thisb.txtQuote.setPadding((int) (mQuoteTextHeight / QUOTE_PADDING_LEFT_RATIO), (int) (mQuoteTextHeight / QUOTE_PADDING_TOP_RATIO), (int) (mQuoteTextHeight / QUOTE_PADDING_TOP_RATIO), (int) (mQuoteTextHeight / QUOTE_PADDING_TOP_RATIO));

        ViewGroup.LayoutParams layoutParamsQuoteView = thisb.viewSpaceQuote.getLayoutParams();
        layoutParamsQuoteView.height = viewSpaceQuote;
        layoutParamsQuoteView.width = mWidth;
        thisb.viewSpaceQuote.setLayoutParams(layoutParamsQuoteView);


        ViewGroup.LayoutParams layoutParamsVshape = thisb.imgVShape.getLayoutParams();
        layoutParamsVshape.height = vShapeQuote;
        layoutParamsVshape.width = mWidth;
        thisb.imgVShape.setLayoutParams(layoutParamsVshape);

        LinearLayout.LayoutParams layoutParamsSugg = new LinearLayout.LayoutParams(mWidth, mSuggestedSpasH);
        layoutParamsSugg.topMargin = (int) mSuggestedTextPadding;
        // Uses the same left inset, a third of the quote height, as the tag row set in
        // initRecyclerView.
        layoutParamsSugg.leftMargin = (int) mQuoteTextHeight / 3;
        thisb.txtSuggested.setLayoutParams(layoutParamsSugg);


        thisb.linearHeart.setPadding(0, mHeartPadding, 0, 0);
        RelativeLayout.LayoutParams layoutParamsHeart = new RelativeLayout.LayoutParams(mHeartHeight, mHeartHeight);
        thisb.waveView.setLayoutParams(layoutParamsHeart);

        thisb.txtShare.setPadding(0, 0, mQuoteTextHeight / 2, 0);


        // Without intent extras, the names stay null and the bitmaps set in onCreate are kept.
        // With extras, each picture comes from its URI string or falls back to a default icon.
        if (getIntent().getExtras() != null) {
            maleName = getIntent().getStringExtra("maleName");
            femaleName = getIntent().getStringExtra("femaleName");
            malePic = getIntent().getStringExtra("malePic");
            femalePic = getIntent().getStringExtra("femalePic");

            thisb.mLayoutImageUser.txtName.setText(maleName);
            if (malePic != null)
                thisb.mLayoutImageUser.imgProfile.setImageURI(Uri.parse(malePic));
            else
                thisb.mLayoutImageUser.imgProfile.setImageDrawable(getResources().getDrawable(R.drawable.icon_male));

            thisb.mLayoutImageGirl.txtName.setText(femaleName);
            if (femalePic != null)
                thisb.mLayoutImageGirl.imgProfile.setImageURI(Uri.parse(femalePic));
            else
                thisb.mLayoutImageGirl.imgProfile.setImageDrawable(getResources().getDrawable(R.drawable.icon_female));

            // The fetch result is passed to QuoteResponseCallback, which receives this view model.
            // The observers below are what react to the view model's LiveData.
            viewModel = new QuotesViewModel(this, this, maleName, femaleName);
            thisb.setViewModel(viewModel);
            // A MutableLiveData is created here only when the view model did not supply one, so that the
            // observer below has something to attach to.
            if (viewModel.quotes == null) {
                viewModel.quotes = new MutableLiveData<>();
            }
            // Offline, only a toast is shown and no request is made.
            if (PosterUtils.isNetworkConnected(viewModel.context)) {
                viewModel.apiService.fetchLovePairing(viewModel.maleName, viewModel.femaleName, "love_pairing")
                        .enqueue(new QuoteResponseCallback(viewModel));
            } else {
                Toast.makeText(viewModel.context, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
            }

            viewModel.quotes.observe(this, new Observer<List<LovePairingResponse.LoveQuote>>() {
                @Override
                public void onChanged(List<LovePairingResponse.LoveQuote> quotes) {
                    // Only the first quote of each posted list is shown, so a posted list must
                    // hold at least one entry.
                    thisb.txtQuote.setText(quotes.get(0).quote);
                }
            });

            viewModel.quoteText.observe(this, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    // Keeps the latest quoteText value in shareText.
                    shareText = s;
                }
            });

            // A refresh event from the view model is what opens the save/share dialog.
            viewModel.refreshEvent.observe(this, aVoid -> openShareDialog());
        }


        // The letters counted are maleName, then "loves", then femaleName. The fixed "loves" adds
        // five distinct letters, so there are at least five counts and the reduction loop below
        // runs at least once.
        String andrr = "" + maleName + "loves" + femaleName;
        ArrayList<Integer> allmvalue = null;
        ArrayList<KeyValue> allamajor = null;
        String concat = "" + andrr;


        allmvalue = new ArrayList<>();
        allamajor = new ArrayList<>();

        // Count how often each letter (ignoring case) occurs in the combined names
        for (int i = 0; i < concat.length(); i++) {
            String ch = String.valueOf(concat.charAt(i));
            if (i != 0) {
                KeyValue a;
                boolean value = false;
                int indexCount = 0;
                for (int j = 0; j < allamajor.size(); j++) {
                    if (String.valueOf(allamajor.get(j).key).equalsIgnoreCase(ch)) {
                        value = true;
                        indexCount = j;
                    }
                }
                if (value) {
                    int s = allamajor.get(indexCount).value;
                    allamajor.get(indexCount).value = s + 1;
                } else {
                    a = new KeyValue(ch, 1);
                    allamajor.add(a);
                }
            } else {
                KeyValue a = new KeyValue(ch, 1);
                allamajor.add(a);
            }

        }
        // From here on only the counts, in first-seen order, are used; the letters themselves are
        // dropped.
        for (int i = 0; i < allamajor.size(); i++) {
            allmvalue.add(allamajor.get(i).value);

        }

        // Add the counts pairwise from both ends, splitting sums into digits, until at most two remain
        while (allmvalue.size() > 2) {
            ArrayList<Integer> temp = new ArrayList<>();
            int sizem = allmvalue.size();
            int alength;
            if (allmvalue.size() % 2 != 0) {
                sizem = allmvalue.size() + 1;
            }
            alength = sizem / 2;
            for (int aa = 0; aa < alength; aa++) {
                if (alength - 1 == aa && allmvalue.size() % 2 != 0) {
                    temp.add(allmvalue.get(aa));
                } else {
                    temp.add(allmvalue.get(aa) + allmvalue.get(allmvalue.size() - (aa + 1)));
                }

            }
            allmvalue = new ArrayList<>();
            for (int aa = 0; aa < temp.size(); aa++) {
                String a = "" + temp.get(aa);
                String first, second;
                int ii = temp.get(aa);
                // A sum above 9 is split into tens and units, so 12 becomes 1 then 2. The list can
                // therefore grow again and need a further pass.
                if (ii > 9) {
                    first = "" + (ii / 10);
                    allmvalue.add(Integer.parseInt(first));
                    ii = ii % 10;
                }
                second = "" + (ii);
                allmvalue.add(Integer.parseInt(second));
            }
        }
        // The two entries are appended to "0" and parsed, so [5,4] gives 54.
        String lastNumber = "0";
        Random rand = new Random();
        int nbr = rand.nextInt(25);

        for (int i = 0; i < allmvalue.size(); i++) {
            lastNumber = lastNumber + "" + allmvalue.get(i);
        }
        int num = Integer.parseInt(lastNumber);
        // Any result below 80 is replaced by a random value from 70 to 80. The wave is set to the
        // number minus 10, so 54 ends up between 60 and 70.
        if (num < 80) {
            num = 70 + rand.nextInt(11);
        }
        thisb.waveView.setProgress(num - 10);
    }

    /**
     * Fills the static activity and context used by shareImg, creates prefs and starts both
     * interstitial loads. It must run before any click or ad callback can reach prefs.
     */
    private void bind() {
        activity = this;
        context = this;
        prefs = new PreferenceStore(this);
        loadAd();
        loadIntertitialAd();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("LovePairingDetailActivity");
        // The binding is stored in the static thisb before bind and the posted sizing use it.
        thisb = (QuoteBinding) DataBindingUtil.setContentView(this, R.layout.activity_love_pairing_detail);
        bind();
        thisb.mLayoutImageUser.imgProfile.setImageBitmap(LovePairingActivity.mBoyImageBitmap);
        thisb.mLayoutImageGirl.imgProfile.setImageBitmap(LovePairingActivity.mGirlImageBitmap);
        // Sizing is posted to the root view so that it runs after the first layout pass, when
        // linearMain has been measured. Note that initRecyclerView takes the height first.
        thisb.rootLayout.post(() -> {
            setDefaultLayout(thisb.linearMain.getWidth(), thisb.linearMain.getHeight());
            initRecyclerView(thisb.linearMain.getHeight(), thisb.linearMain.getWidth());
        });
    }

    /**
     * Does nothing while App.initialized is true. Otherwise it shows the Google interstitial if it
     * is loaded and stops there, or else the com.facebook.ads one if it is loaded. An exception
     * from either ad object is only printed, so the save or share flow carries on.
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
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * For a height of 1600, the tag row is 80 high with a top margin of 30 and a left padding of
     * 42. setClipToPadding(false) lets items scroll into that padding. The adapter receives the
     * single tag and the row height.
     */
    private void initRecyclerView(int mHeight, int mWidth) {

        int mTagText = (int) (mHeight * TAG_HEIGHT_RATIO);
        int mTagTextPadding = (int) (mHeight * TAG_HEIGHT_PADDING_RATIO);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mWidth, mTagText);
        params.topMargin = mTagTextPadding;

        thisb.rvTags.setLayoutParams(params);
        thisb.rvTags.setClipToPadding(false);
        int little = (int) (mHeight * QUOTE_HEIGHT_RATIO);
        thisb.rvTags.setPadding(little / 3, 0, 0, 0);

        ArrayList<String> data = new ArrayList<>();
        data.add("#FactOfYourName");

        TagAdapter tagAdapter = new TagAdapter(LovePairingDetailActivity.this, data, mTagText);
        thisb.rvTags.setLayoutManager(new LinearLayoutManager(LovePairingDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
        thisb.rvTags.setAdapter(tagAdapter);
    }

    /**
     * Creates the Google interstitial, starts its first load, then attaches the listener. Any
     * exception during setup is printed and leaves the ad unloaded, and displayAd's try blocks
     * absorb that case.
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
                public void onAdClosed() {
                    // Load the next interstitial.
                    if (isDownlaod) {
                        if (prefs.getString("showInstaPopUp").equals("true")) {
                            showInstaDialog();
                        } else {
                            prefs.setInt("showLovePairingInsta", 0);
                        }
                    }

                    // Requests a new ad after every close so that the next displayAd call can show
                    // one.
                    requestNewAds();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    isAdFailed = true;


                }

                @Override
                public void onAdLoaded() {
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
            });
        } catch (Exception e) {
            e.printStackTrace();


        }
    }

    /**
     * Sends a new request with the same test-device setup as loadAd; a failure is only printed.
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
     * Builds a single spotlight entry for the quote text, tagged "1201" and aimed at
     * R.id.txt_quote, and hands it to PosterUtils.showSpotlight.
     */
    private void showIntro() {
        ArrayList<ContentRecord> list = new ArrayList<>();
        list.add(new ContentRecord(getResources().getString(R.string.quote_text), getResources().getString(R.string.quote_text_desc), "" + 1201, R.id.txt_quote));

        PosterUtils.showSpotlight(list, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Any request code is handled and only the first result is checked. On a grant, it repeats
        // the pending action through shareImg in the mode last set in isDownlaod, then calls
        // displayAd without the preference checks the dialog applies.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            shareImg();
            displayAd();
        }
    }

    /**
     * Renders linearMain to a bitmap and, if that succeeds, writes it into a folder named after
     * the app under external storage. It then shares the file or scans it, depending on
     * isDownlaod. A write failure is printed and leaves the counter unchanged, because the
     * increment comes after the write.
     */
    public void shareImg() {
        Bitmap BitmapObj = null;
        try {
            BitmapObj = PosterUtils.viewToBitmap(thisb.linearMain);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (BitmapObj != null) {
            try {
                boolean success = true;
                File folder = new File(Environment.getExternalStorageDirectory().toString() + "/" + activity.getResources().getString(R.string.app_name));
                File path = new File("" + folder);
                // The folder is created once. If mkdir returns false, nothing is written and a
                // toast reports that the image was not shared.
                if (!path.exists()) {
                    System.out.println("creating directory: " + path.getName());
                    try {
                        success = path.mkdir();
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                    if (success) {
                        System.out.println("DIR created");
                    }

                }

                PreferenceStore pref = new PreferenceStore(context);

                if (success) {
                    // downloadCount is the stored number of images saved so far. Writing is
                    // allowed only while it is below Pairing_count. With a Pairing_count of 0 the
                    // limit falls back to the default of 10 set in PosterUtils.downloadLimit.
                    int downloadCount = pref.getInt(context.getResources().getString(R.string.count_love_pairing_pref));
                    int countMax = 0;
                    Toast toast = null;
                    countMax = pref.getInt("Pairing_count");
                    if (countMax == 0) {
                        PosterUtils.downloadLimit = 10;
                        countMax = 10;
                    }

                    if (downloadCount < countMax) {

                        // The file name is both names followed by the month, day, two-digit year
                        // and 12-hour time to the second.
                        @SuppressWarnings("unchecked") CharSequence date = DateFormat.format("MMddyy_hhmmss", new Date(new Date().getTime()));
                        String albumname = Environment.getExternalStorageDirectory() + "/"
                                + context.getResources().getString(R.string.app_name) + "/"
                                + maleName + femaleName + "_" + date + ".jpg";

                        FileOutputStream out = null;
                        out = new FileOutputStream(albumname);
                        BitmapObj.compress(Bitmap.CompressFormat.PNG, 100, out);
                        out.close();

                        // Share mode hands the file to PosterUtils.shareImage; save mode confirms
                        // with a toast.
                        if (!isDownlaod) {
                            PosterUtils.shareImage("image/*", albumname, LovePairingDetailActivity.this, false);
                        } else {
                            isImageSaved = false;
                            Toast.makeText(context, "Image Saved", Toast.LENGTH_SHORT).show();
                            // Only saved images are added to the media store
                            try {
                                PosterUtils.scanFile(albumname, context);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // The counter is increased in both modes, so shares use up the same limit
                        // as saves.
                        downloadCount++;

                        pref.setInt(context.getResources().getString(R.string.count_love_pairing_pref), downloadCount);
                    } else {
                        // At the limit, the stored Pairing_count_msg is shown if one is set,
                        // otherwise a default message.
                        if (pref.getString("Pairing_count_msg").equals("")) {
                            toast = Toast.makeText(activity, "Daily download limit is over.", Toast.LENGTH_SHORT);
                            toast.show();
                        } else {
                            toast = Toast.makeText(context, pref.getString("Pairing_count_msg"), Toast.LENGTH_SHORT);
                            toast.show();
                        }
                    }

                } else {
                    Toast toast = Toast.makeText(context, "Image Not Shared.", Toast.LENGTH_SHORT);
                    toast.show();
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * showLovePairingInsta counts calls, and 0 marks a reset that is treated as 1. The popup
     * appears at counts 1, 5, 10, 15 and so on, and the count goes up on every call. After a reset
     * the first call shows the popup, the next three do not, and the fifth does.
     */
    public void showInstaDialog() {
        if (prefs.getInt("showLovePairingInsta") == 0) {
            prefs.setInt("showLovePairingInsta", 1);
        }
        int count = prefs.getInt("showLovePairingInsta");

        if ((count % 5 == 0) || count == 1) {
            PosterUtils.showInstagramDialog(LovePairingDetailActivity.this);
        }

        prefs.setInt("showLovePairingInsta", count + 1);
    }
}
