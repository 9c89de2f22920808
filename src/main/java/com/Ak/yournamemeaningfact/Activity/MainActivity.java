/*
 * Runs the app's home screen: it loads a list of posters through a view model and turns each into
 * a card for a recycler view, adding up to three extra feature cards when remote flags allow them.
 * Remote flags and dialog content come from single reads of Firebase Realtime Database nodes and
 * are stored in a preference store, which the list-building code reads later. The activity also
 * shows an update prompt, a promotional dialog, a rating dialog and a bottom banner ad that falls
 * back from AdMob to a Facebook banner, and it resets per-day usage counters. Most setup depends
 * on fields that bind() assigns (prefs, firebaseDatabase, activity), so bind() has to run before
 * the other start-up calls in onCreate. Remove-ad purchases are started from a view-model event
 * and confirmed through the billing callback, and both paths end in one result dialog.
 */
package com.Ak.yournamemeaningfact.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.Ak.yournamemeaningfact.R;
import com.Ak.yournamemeaningfact.Utilities.App;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.codemybrainsout.ratingdialog.RatingDialog;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.internal.settings.AdInternalSettings;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.annotations.NotNull;
import com.onesignal.OneSignal;

import app.ui.adapter.HomeAdapter;
import app.databinding2.MainMenuBinding;
import app.model.ProfileData;
import app.model.daily.DailyResponse;
import app.data.local.Constants;
import app.data.local.PosterUtils;
import app.data.local.PreferenceStore;
import app.viewmodel.HomeViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends BaseActivity {
    /**
     * Static binding for the activity's layout, reassigned on each onCreate, so it always points
     * at the most recently created instance's views.
     */
    public static MainMenuBinding thisb;
    public String TAG = MainActivity.class.getSimpleName();
    /**
     * Raw poster items from the latest successful load; they are copied into homeDataList to build
     * the cards.
     */
    public List<DailyResponse.DailyItem> homeList;
    /**
     * Card list handed to HomeAdapter. It is cleared and rebuilt on every non-null load, so it
     * holds the posters plus any feature cards that were inserted.
     */
    public List<ProfileData> homeDataList;
    public HomeAdapter adapter;
    public HomeViewModel mainViewModel;
    public ProgressDialog progressDialog;
    public PreferenceStore prefs;
    /**
     * Static reference to this activity, set in bind(); checkDateAndMaintainCount() reads
     * resources through it, which works only because onCreate calls bind() first.
     */
    public static Activity activity;
    public FirebaseDatabase firebaseDatabase;
    /**
     * Set by the first back press and cleared again by a delayed Handler task 2000 ms later; a
     * second press while it is true exits.
     */
    public boolean doubleBackToExitPressedOnce;
    /**
     * Mirrors the "Visible" child of the "RepublicDay" node. The search card is shown only on the
     * null-load path and only when this is true.
     */
    public boolean isVisible;
    public com.google.android.gms.ads.AdView mAdView;
    public AdView adViewFB;
    public LinearLayout adContainer;
    /**
     * OneSignal user id. It is filled either by the asynchronous idsAvailable callback or by the
     * synchronous fallback in bind().
     */
    public String userID = "";
    /**
     * Set when the user taps the update button, so onResume re-runs forceUpdate() on return and
     * the prompt can show again if the app is still out of date.
     */
    public boolean isResume = false;

    public String getURLForResource(int resourceId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + R.class.getPackage().getName() + "/" +
                + resourceId).toString();
    }

    /**
     * Sets the layout first, then initialises state in bind(), then runs the rating, update and
     * daily-reset steps that depend on fields bind() has just assigned.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // thisb has to be assigned before bind(), because bind() immediately touches views through
        // the binding.
        thisb = (MainMenuBinding) DataBindingUtil.setContentView(this, R.layout.activity_main);
        System.out.println("MainActivity");
        bind();
        // showAppRatingDialog, forceUpdate and checkDateAndMaintainCount read prefs,
        // firebaseDatabase and activity, all of which bind() assigns, so they must stay after it.
        showAppRatingDialog();
        forceUpdate();
        checkDateAndMaintainCount();

        // The promotional dialog is requested only while App.initialized is false; showCustomAd
        // checks the flag again before showing anything.
        if (!App.initialized) {
            showCustomAd();
        }
        // Retry handler for the offline screen. If the network is now available, it refreshes the
        // remote flags, restores the settings icon and content views, and reloads posters with the
        // same card-building logic as bind().
        thisb.noInternetBinding.retryButton.setOnClickListener(v -> {
            if (PosterUtils.isNetworkConnected(this)) {
                // Refreshes the remote flags in prefs and isVisible. These reads are asynchronous,
                // so the flags used by this load may still be the values saved earlier.
                getIconShow();
                thisb.imgSettings.setVisibility(View.VISIBLE);
                thisb.noInternetBinding.noInternetLayout.setVisibility(View.GONE);
                progressDialog.show();
                // The observer is bound to this activity's lifecycle, so it stops receiving
                // updates once the activity is destroyed.
                mainViewModel.loadPosters().observe(MainActivity.this, new Observer<List<DailyResponse.DailyItem>>() {
                    @Override
                    public void onChanged(List<DailyResponse.DailyItem> homeItems) {
                        // A null list leaves the loading layout visible and the scroll content
                        // hidden. Unlike the first load in bind(), this path also reveals the
                        // fallback feature cards whose string flags are "true".
                        if (homeItems == null) {
                            if (isVisible) {
                                thisb.cardSearch.setVisibility(View.VISIBLE);
                            }
                            if (prefs.getString("showAgePoster").equals("true")) {
                                thisb.cardHoroscope.setVisibility(View.VISIBLE);
                            }
                            if (prefs.getString("showNameFamilyPoster").equals("true")) {
                                thisb.cardTip.setVisibility(View.VISIBLE);
                            }
                            prefs.getString("showDailyQuotes");
                            if (prefs.getString("showDailyQuotes").equals("true")) {
                                thisb.cardQuotesForm.setVisibility(View.VISIBLE);
                            }
                            thisb.loadingLayout.setVisibility(View.VISIBLE);
                            thisb.scrollData.setVisibility(View.GONE);
                            progressDialog.dismiss();
                        } else {
                            // On a non-null list the loading layout is swapped for the scroll view
                            // and homeDataList is rebuilt from scratch, so repeated loads never
                            // duplicate cards.
                            homeList = homeItems;
                            thisb.loadingLayout.setVisibility(View.GONE);
                            thisb.scrollData.setVisibility(View.VISIBLE);
                            homeDataList.clear();
                            // Feature cards go in just before index 2. With four posters and all
                            // three flags "true", the order is poster0, poster1, Daily Quote, Name
                            // Family Poster, Age Test, poster2, poster3, which is seven cards.
                            // With fewer than three posters i never reaches 2, so no feature card
                            // is added.
                            for (int i = 0; i < homeList.size(); i++) {
                                // Extra feature cards are inserted before the third item
                                if (i == 2) {
                                    if (prefs.getString("showDailyQuotes").equals("true")) {
                                        String resID = getURLForResource(R.drawable.daily_quotes_bg);
                                        // The clickName argument ("daily_quotes" here) is what
                                        // marks this synthetic card apart from server posters. Its
                                        // id is 0 and its image string is empty.
                                        ProfileData arrayList_img = new ProfileData(
                                                "",
                                                "Check your name meaning with this awesome app",
                                                "Download limit is over",
                                                "100",
                                                "daily_quotes",
                                                "Find your daily quote",
                                                "Daily Quote",
                                                0
                                        );
                                        homeDataList.add(arrayList_img);
                                    }
                                    if (prefs.getString("showNameFamilyPoster").equals("true")) {
                                        String resID = getURLForResource(R.drawable.poster_maker);
                                        ProfileData arrayList_img = new ProfileData(
                                                "",
                                                "Check your name meaning with this awesome app",
                                                "Download limit is over",
                                                "100",
                                                "name_family_poster",
                                                "Generate you Name Family Poster",
                                                "Name Family Poster",
                                                0
                                        );
                                        homeDataList.add(arrayList_img);
                                    }

                                    if (prefs.getString("showAgePoster").equals("true")) {
                                        String resID = getURLForResource(R.drawable.age_test);
                                        ProfileData arrayList_img = new ProfileData(
                                                "",
                                                "Check your name meaning with this awesome app",
                                                "Download limit is over",
                                                "100",
                                                "age_test",
                                                "Calculate your Age",
                                                "Age Test",
                                                0
                                        );
                                        homeDataList.add(arrayList_img);
                                    }
                                }
                                // Copies each poster's fields into ProfileData in constructor
                                // order: image, share text, limit message, limit, click name,
                                // description, title, id.
                                ProfileData arrayList_img = new ProfileData(
                                        homeList.get(i).image,
                                        homeList.get(i).shareAppText,
                                        homeList.get(i).downloadLimitMsg,
                                        homeList.get(i).downloadLimit,
                                        homeList.get(i).clickName,
                                        homeList.get(i).description,
                                        homeList.get(i).title,
                                        homeList.get(i).id
                                );
                                homeDataList.add(arrayList_img);
                            }

                            // A new adapter is created on each load rather than updating the
                            // existing one, so the recycler view always shows the freshly built
                            // list.
                            adapter = new HomeAdapter(MainActivity.this, homeDataList);
                            thisb.recyclerView.setAdapter(adapter);
                        }
                        progressDialog.dismiss();
                    }
                });
                progressDialog.dismiss();
            } else {
                // Offline: the settings icon is hidden and the no-internet layout stays up, so the
                // user can tap retry again.
                thisb.imgSettings.setVisibility(View.GONE);
                thisb.noInternetBinding.noInternetLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Creates the progress dialog and card lists, points PosterUtils at the API base URL, and
     * creates the view model. It then starts the first load if the device is online and sets up
     * preferences, Firebase, OneSignal, ads and the purchase trigger.
     */
    private void bind() {
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss the loading dialog. It is closed only by the
        // load callbacks or by the offline branch.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        homeList = new ArrayList<>();
        homeDataList = new ArrayList<>();
        homeDataList.clear();
        // The base URL is set before the view model is created and asked to load posters.
        PosterUtils.setBaseUrl("https://api.example/api/", MainActivity.this);
        mainViewModel = new HomeViewModel(this, this);
        thisb.setViewModel(mainViewModel);

        // The first load happens only when a network is reported. Otherwise the no-internet layout
        // is shown and the retry button drives the load.
        if (PosterUtils.isNetworkConnected(this)) {
            mainViewModel.loadPosters().observe(this, new Observer<List<DailyResponse.DailyItem>>() {
                @Override
                public void onChanged(List<DailyResponse.DailyItem> homeItems) {
                    // On this first-load path a null list shows only the search card (when
                    // isVisible) and the loading layout; the fallback feature cards are revealed
                    // only by the retry path.
                    if (homeItems == null) {
                        if (isVisible) {
                            thisb.cardSearch.setVisibility(View.VISIBLE);
                        }
                        thisb.loadingLayout.setVisibility(View.VISIBLE);
                        thisb.scrollData.setVisibility(View.GONE);
                        progressDialog.dismiss();
                    } else {
                        homeList = homeItems;
                        thisb.loadingLayout.setVisibility(View.GONE);
                        thisb.scrollData.setVisibility(View.VISIBLE);
                        homeDataList.clear();
                        // Same interleaving as the retry handler: the enabled feature cards are
                        // added immediately before the third poster. A list shorter than three
                        // gets none.
                        for (int i = 0; i < homeList.size(); i++) {
                            // Extra feature cards are inserted before the third item
                            if (i == 2) {
                                if (prefs.getString("showDailyQuotes").equals("true")) {
                                    String resID = getURLForResource(R.drawable.daily_quotes_bg);
                                    ProfileData arrayList_img = new ProfileData(
                                            "",
                                            "Check your name meaning with this awesome app",
                                            "Download limit is over",
                                            "100",
                                            "daily_quotes",
                                            "Find your daily quote",
                                            "Daily Quote",
                                            0
                                    );
                                    homeDataList.add(arrayList_img);
                                }

                                if (prefs.getString("showNameFamilyPoster").equals("true")) {
                                    String resID = getURLForResource(R.drawable.poster_maker);
                                    ProfileData arrayList_img = new ProfileData(
                                            "",
                                            "Check your name meaning with this awesome app",
                                            "Download limit is over",
                                            "100",
                                            "name_family_poster",
                                            "Generate you Name Family Poster",
                                            "Name Family Poster",
                                            0
                                    );
                                    homeDataList.add(arrayList_img);
                                }

                                if (prefs.getString("showAgePoster").equals("true")) {
                                    String resID = getURLForResource(R.drawable.age_test);
                                    ProfileData arrayList_img = new ProfileData(
                                            "",
                                            "Check your name meaning with this awesome app",
                                            "Download limit is over",
                                            "100",
                                            "age_test",
                                            "Calculate your Age",
                                            "Age Test",
                                            0
                                    );
                                    homeDataList.add(arrayList_img);
                                }
                            }

                            ProfileData arrayList_img = new ProfileData(
                                    homeList.get(i).image,
                                    homeList.get(i).shareAppText,
                                    homeList.get(i).downloadLimitMsg,
                                    homeList.get(i).downloadLimit,
                                    homeList.get(i).clickName,
                                    homeList.get(i).description,
                                    homeList.get(i).title,
                                    homeList.get(i).id
                            );
                            homeDataList.add(arrayList_img);
                        }

                        adapter = new HomeAdapter(MainActivity.this, homeDataList);
                        thisb.recyclerView.setAdapter(adapter);
                    }
                    progressDialog.dismiss();
                }
            });
            // The no-internet layout is hidden as soon as the load is requested, before any data
            // arrives.
            thisb.noInternetBinding.noInternetLayout.setVisibility(View.GONE);
        } else {
            // With no network, all content is hidden, the settings icon is removed and the loading
            // dialog is closed at once.
            thisb.loadingLayout.setVisibility(View.GONE);
            thisb.scrollData.setVisibility(View.GONE);
            thisb.noInternetBinding.noInternetLayout.setVisibility(View.VISIBLE);
            thisb.imgSettings.setVisibility(View.GONE);
            progressDialog.dismiss();
        }
        PosterUtils.setLightStatusBar(this);

        // activity and prefs are assigned here, and onCreate's later calls rely on both.
        activity = this;
        prefs = new PreferenceStore(this);
        firebaseDatabase = FirebaseDatabase.getInstance();
        // The search card starts hidden; the only place that shows it is the null-load path, gated
        // by isVisible.
        thisb.cardSearch.setVisibility(View.GONE);
        prefs.setLanguage("4");
        // removeAd is reset to false on every launch.
        prefs.setValue("removeAd", false);
        // Notifications that arrive while the app is in the foreground are shown as system
        // notifications, and the device unsubscribes when notifications are disabled.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
        // This callback may fire later, so the code below also tries to read the id synchronously
        // in case it has not arrived yet.
        OneSignal.idsAvailable((userId, registrationId) -> userID = userId);

        try {
            // Falls back to the subscription state. String concatenation turns a null id into the
            // text "null", and any exception from the call chain is caught and printed.
            if (userID.isEmpty() || userID.equalsIgnoreCase("")) {
                userID = "" + OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getUserId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both banner hosts are looked up even when ads are skipped; loadAdMobAds() and
        // loadNativeAd() use these references.
        mAdView = findViewById(R.id.adView);
        adContainer = findViewById(R.id.banner_container);
        if (!App.initialized) {
            loadAdMobAds();
        }

        // Each loadEvent from the view model starts the remove-ad flow, but only once billing
        // state has loaded. An owned SKU shows the "restored" dialog (state 2); otherwise a
        // purchase of REMOVE_AD_SKU is launched, and its result arrives in productPurchased().
        mainViewModel.loadEvent.observe(MainActivity.this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                if (isInAppStateLoaded) {
                    if (bp.isPurchased(Constants.REMOVE_AD_SKU)) {
                        showPurchaseCompleteDialog(2);
                    } else {
                        bp.purchase(MainActivity.this, Constants.REMOVE_AD_SKU, "qeroiqywoeroiyqerw");
                    }
                }
            }
        });
    }

    /**
     * Resets per-day counters once per local calendar day. The stored marker is the current date
     * in dd-MM-yyyy followed by "true", so any mismatch, such as the first open on a new day or a
     * missing value, zeroes all six counters and stores today's marker.
     */
    private void checkDateAndMaintainCount() {
        // The date is formatted in the device's local time zone, so the day boundary follows the
        // device clock.
        CharSequence curDate = DateFormat.format("dd-MM-yyyy", new Date().getTime());
        PreferenceStore preferenceStore = new PreferenceStore(this);

        if (!preferenceStore.getString(getResources().getString(R.string.isOpenToday)).equals(curDate + "true")) {
            preferenceStore.setValue(getResources().getString(R.string.isOpenToday), curDate + "true");
            preferenceStore.setValue(getResources().getString(R.string.downloadcount_name), 0);
            preferenceStore.setValue(getResources().getString(R.string.downloadcount_zodiac), 0);
            preferenceStore.setValue(getResources().getString(R.string.downloadcount_poster), 0);
            preferenceStore.setValue(getResources().getString(R.string.count_love_pairing_pref), 0);
            preferenceStore.setValue(getResources().getString(R.string.daily_horoscope_pref), 0);
            // Reads the key through the static activity, which bind() set to this same instance
            // before this method runs.
            preferenceStore.setValue(activity.getResources().getString(R.string.festival_count_with_pref), 0);
        }
    }

    /**
     * Reads the "AndroidUpdate" node once and, when an update flag is set and the remote version
     * code is higher than the installed one, shows an update dialog. The dialog is optional or
     * blocking depending on the force flag.
     */
    private void forceUpdate() {
        firebaseDatabase.getReference("AndroidUpdate").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Defaults apply to anything not read: no forced update, no update, empty texts,
                // version 0.
                boolean mandatory = false;
                boolean isUpdate = false;
                String title = "";
                String subTitle = "";
                String yesBtn = "";
                String noBtn = "";
                int version_code = 0;
                // Children are read in order inside one try block. A missing Boolean or Integer
                // child throws while unboxing, which leaves that value and every later one at its
                // default. For example, a missing isUpdate keeps it false and no dialog appears.
                try {
                    mandatory = dataSnapshot.child("isForceUpdate").getValue(Boolean.class);
                    isUpdate = dataSnapshot.child("isUpdate").getValue(Boolean.class);
                    title = dataSnapshot.child("dialog_title").getValue(String.class);
                    subTitle = dataSnapshot.child("message_title").getValue(String.class);
                    yesBtn = dataSnapshot.child("yesButtonText").getValue(String.class);
                    noBtn = dataSnapshot.child("noButtonText").getValue(String.class);
                    version_code = dataSnapshot.child("versionCode").getValue(Integer.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
                int verCode = 0;
                try {
                    // The installed version code. If lookup fails it stays 0, so any positive
                    // remote code would count as newer.
                    verCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // Example: with isUpdate true, a remote versionCode of 57 and an installed 56, the
                // dialog shows; if both are 57, nothing happens.
                if (isUpdate && version_code > verCode) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);
                    alertDialogBuilder.setTitle(title);
                    // The message bolds the title and puts the subtitle after two line breaks; the
                    // HTML is turned into styled text below.
                    String message = "<b>" + title + "</b> <br/><br/>" + subTitle;
                    Spanned htmlAsSpanned;
                    // FROM_HTML_MODE_COMPACT is used from API 24 onwards; older releases use the
                    // single-argument fromHtml.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        htmlAsSpanned = Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT);
                    } else {
                        htmlAsSpanned = Html.fromHtml(message);
                    }
                    alertDialogBuilder.setMessage(htmlAsSpanned);


                    // An empty horizontal layout is set as the custom title, which replaces the
                    // plain title, so the title text appears only as the bold first line of the
                    // message.
                    LinearLayout linear = new LinearLayout(MainActivity.this);
                    linear.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    linear.setLayoutParams(lp);
                    LinearLayout.LayoutParams txtParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);

                    txtParam.leftMargin = 20;
                    lp.weight = 1f;

                    alertDialogBuilder.setCustomTitle(linear);

                    // Opens the store listing, and sets isResume so the check runs again when the
                    // user returns to this screen.
                    alertDialogBuilder.setPositiveButton(yesBtn, (dialog, which) -> {
                        dialog.dismiss();
                        isResume = true;
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    });

                    // Only an optional update gets a dismiss button.
                    if (!mandatory) {
                        alertDialogBuilder.setNegativeButton(noBtn, (dialog, which) -> {
                            dialog.dismiss();
                        });
                    }

                    // A forced update is also non-cancelable, so the update button is the only way
                    // out of the dialog.
                    if (mandatory) {
                        alertDialogBuilder.setCancelable(false);
                    }
                    try {
                        // The callback can arrive after the activity has started finishing. The
                        // isFinishing check and the BadTokenException catch keep a stale window
                        // from crashing the app.
                        if (!isFinishing()) {
                            alertDialogBuilder.create().show();
                        }
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }

                }
            }

            // A cancelled read is ignored, so no update prompt appears in that case.
            @Override
            public void onCancelled(@NotNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * Starts ten independent single-value reads. One sets the isVisible field; the other nine each
     * copy a flag into prefs under the key the rest of the app reads. The callbacks arrive
     * asynchronously in no fixed order, after this method returns, so a load that has already
     * started may still see older stored values.
     */
    private void getIconShow() {
        firebaseDatabase.getReference("RepublicDay").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                try {
                    // If "Visible" is missing, unboxing throws and the catch leaves isVisible at
                    // its previous value.
                    isVisible = dataSnapshot.child("Visible").getValue(Boolean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Hides the soft keyboard once this read completes.
                PosterUtils.hideKeyboard(MainActivity.this);
            }

            @Override
            public void onCancelled(@NotNull DatabaseError databaseError) {

            }
        });

        firebaseDatabase.getReference("translateIcon").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                try {
                    // Stored as a boolean. A missing child throws on unboxing, and the earlier
                    // stored value is kept.
                    boolean isShow = dataSnapshot.child("isShow").getValue(Boolean.class);
                    prefs.setValue("translateIcon", isShow);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(@NotNull DatabaseError databaseError) {

            }
        });


        firebaseDatabase.getReference("topSearchIcon").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                try {
                    boolean isShow = dataSnapshot.child("isShow").getValue(Boolean.class);
                    prefs.setValue("topSearchIcon", isShow);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(@NotNull DatabaseError databaseError) {

            }
        });


        firebaseDatabase.getReference("showInstagramPopUp").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                try {
                    // Stored as a string under "showInstaPopUp", a key that differs from the node
                    // name.
                    String isShow = dataSnapshot.child("isShow").getValue(String.class);
                    prefs.setValue("showInstaPopUp", isShow);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(@NotNull DatabaseError databaseError) {

            }
        });
        firebaseDatabase.getReference("showRemoveAds").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                try {
                    String isShow = dataSnapshot.child("isShow").getValue(String.class);
                    // Copied to the key "showRemoveAdsIcon".
                    prefs.setValue("showRemoveAdsIcon", isShow);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(@NotNull DatabaseError databaseError) {

            }
        });

        firebaseDatabase.getReference("showNameFamilyPosterSection").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                try {
                    String isShow = dataSnapshot.child("isShow").getValue(String.class);
                    // Copied to "showNameFamilyPoster", which the card-building code compares with
                    // "true" to decide on the Name Family Poster card.
                    prefs.setValue("showNameFamilyPoster", isShow);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(@NotNull DatabaseError databaseError) {

            }
        });

        firebaseDatabase.getReference("showAgeSection").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                try {
                    String isShow = dataSnapshot.child("isShow").getValue(String.class);
                    // Copied to "showAgePoster", which gates the Age Test card.
                    prefs.setValue("showAgePoster", isShow);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(@NotNull DatabaseError databaseError) {

            }
        });

        firebaseDatabase.getReference("translateDropDownShow").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // This read and the next have no try block: a missing child gives a null string,
                // which is passed to setValue as it is.
                String isShow = dataSnapshot.child("isShow").getValue(String.class);
                prefs.setValue("showSpinner", isShow);
            }

            @Override
            public void onCancelled(@NotNull DatabaseError databaseError) {

            }
        });

        firebaseDatabase.getReference("NewNamePosterTranslaterIcon").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String isShow = dataSnapshot.child("isShow").getValue(String.class);
                // Copied to "showNamePosterTranslateIcon".
                prefs.setValue("showNamePosterTranslateIcon", isShow);
            }

            @Override
            public void onCancelled(@NotNull DatabaseError databaseError) {

            }
        });

        firebaseDatabase.getReference("showDailyQuotes").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                try {
                    // Copied to "showDailyQuotes". Only the exact string "true" enables the Daily
                    // Quote card.
                    String isShow = dataSnapshot.child("isShow").getValue(String.class);
                    prefs.setValue("showDailyQuotes", isShow);
                    prefs.getString("showDailyQuotes");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(@NotNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * Hides both ad hosts and requests an AdMob banner. The listener then shows whichever banner
     * succeeds, so at most one host is made visible by each success.
     */
    private void loadAdMobAds() {
        mAdView.setVisibility(View.GONE);
        adContainer.setVisibility(View.GONE);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("6911EE00223CBD6E9B121499E20BEF22")
                .build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // On AdMob failure the Facebook banner is tried, unless its container is already
                // visible.
                if (adContainer.getVisibility() != View.VISIBLE) {
                    loadNativeAd();
                }
            }

            @Override
            public void onAdLoaded() {
                // A successful AdMob load shows its view and hides the Facebook container.
                mAdView.setVisibility(View.VISIBLE);
                adContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds the rating dialog through the library's builder with session 2 and threshold 4, and
     * shows it only while the "rating" preference is false.
     */
    private void showAppRatingDialog() {
        RatingDialog ratingDialog = new RatingDialog.Builder(this)
                .feedbackTextColor(R.color.colorAccent)
                .icon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.app_icon))
                .session(2)
                .threshold(4)
                .title("How was your experience with app?")
                .titleTextColor(R.color.black)
                .positiveButtonText("Not Now")
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.colorAccent)
                .negativeButtonTextColor(R.color.colorAccent)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarColor(R.color.colorPrimaryDark)
                .playstoreUrl("https://play.google.com/store/apps/details?id=" + getPackageName())
                .onThresholdCleared(new RatingDialog.Builder.RatingThresholdClearedListener() {
                    @Override
                    public void onThresholdCleared(RatingDialog ratingDialog, float rating, boolean thresholdCleared) {
                        // Reaching the threshold marks the app as rated, so the check at the end
                        // of this method stops the dialog from showing again.
                        prefs.setValue("rating", true);
                        String appPackageName = getPackageName();
                        try {
                            // Tries the market: scheme first. If no app handles it, the store's
                            // web page is opened instead.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                        ratingDialog.dismiss();
                    }
                })
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        // Feedback goes to Firebase, and "rating" is then set, so a user who
                        // leaves feedback is not asked again either.
                        writeNewPost(feedback);
                        Toast.makeText(MainActivity.this, "Thank you for feedback.",
                                Toast.LENGTH_LONG).show();
                        prefs.setValue("rating", true);
                    }
                }).build();
        // prefs is already assigned here because onCreate calls bind() first.
        if (!prefs.getBoolean("rating")) {
            ratingDialog.show();
        }
    }

    /**
     * Exit needs two back presses within 2000 ms. Presses at 0 ms and 1500 ms exit; presses at 0
     * ms and 2500 ms only show the toast twice, because the flag was cleared in between.
     */
    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(()-> doubleBackToExitPressedOnce = false, 2000);
    }

    /**
     * Writes one feedback record under a new key from push(), which is unique and time-ordered,
     * with the app version, device brand and model, message and OS release. Each field is a
     * separate setValue write.
     */
    private void writeNewPost(String feedback) {
        try {
            String os_version = Build.VERSION.RELEASE;
            String device_name = Build.BRAND + " " + Build.MODEL;
            HashMap<String, Object> postValues = new HashMap<>();
            DatabaseReference myRef = firebaseDatabase.getReference().child("feedback").push();
            myRef.child("appversion").setValue("5.6.0");
            myRef.child("device").setValue(device_name);
            myRef.child("message").setValue(feedback);
            myRef.child("os").setValue(os_version);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the "customAd" node once, unless the "isCustomAdShown" preference is true. When its
     * isShow child is true, it shows a dialog with the remote title, message and buttons, plus an
     * "AD" badge in the title row.
     */
    private void showCustomAd() {
        if (!prefs.getBoolean("isCustomAdShown")) {
            firebaseDatabase.getReference("customAd").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    boolean isShow = dataSnapshot.child("isShow").getValue(Boolean.class);
                    String title = dataSnapshot.child("title").getValue(String.class);
                    String positive = dataSnapshot.child("positive").getValue(String.class);
                    String negative = dataSnapshot.child("negative").getValue(String.class);
                    String message = dataSnapshot.child("message").getValue(String.class);
                    String url = dataSnapshot.child("url").getValue(String.class);

                    if (isShow) {
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);
                        alertDialogBuilder.setTitle(title);

                        String msg = "<b>" + title + "</b> <br/><br/>" + message;
                        Spanned htmlAsSpanned;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            htmlAsSpanned = Html.fromHtml(msg, Html.FROM_HTML_MODE_COMPACT);
                        } else {
                            htmlAsSpanned = Html.fromHtml(msg);
                        }
                        alertDialogBuilder.setMessage(htmlAsSpanned);

                        LinearLayout linear = new LinearLayout(MainActivity.this);
                        linear.setOrientation(LinearLayout.HORIZONTAL);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        linear.setLayoutParams(lp);
                        LinearLayout.LayoutParams txtParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                        txtParam.leftMargin = 20;
                        lp.weight = 1f;

                        // The title TextView takes all remaining width (weight 1). It is made
                        // invisible below, so it still takes up that space and pushes the AD badge
                        // to the right end of the row.
                        TextView txtView = new TextView(MainActivity.this);
                        txtView.setTextSize(20);
                        txtView.setText(title);
                        txtView.setTextColor(Color.parseColor("#FF0000"));
                        txtView.setLayoutParams(txtParam);

                        TextView txtViewAd = new TextView(MainActivity.this);
                        LinearLayout.LayoutParams txtAdParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0f);
                        txtAdParam.gravity = Gravity.END;
                        txtViewAd.setLayoutParams(txtAdParam);
                        txtViewAd.setTextColor(Color.parseColor("#FFFFFF"));
                        txtViewAd.setBackgroundColor(Color.parseColor("#000000"));
                        txtViewAd.setText("       AD       ");
                        txtViewAd.setTextSize(18);
                        txtViewAd.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        // INVISIBLE rather than GONE, so the weight-1 spacer keeps its layout
                        // space.
                        txtView.setVisibility(View.INVISIBLE);

                        linear.addView(txtView);
                        linear.addView(txtViewAd);

                        alertDialogBuilder.setCustomTitle(linear);

                        // The positive button opens the remote url in whatever app handles
                        // ACTION_VIEW for it.
                        alertDialogBuilder.setPositiveButton(positive, (dialog, which) -> {
                            dialog.dismiss();
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        });
                        alertDialogBuilder.setNegativeButton(negative, (dialog, which) -> {
                            dialog.dismiss();
                        });

                        try {
                            // App.initialized is checked again at display time, because the read
                            // finishes asynchronously and the flag may have changed since
                            // onCreate.
                            if (!App.initialized) {
                                if (!isFinishing()) {
                                    alertDialogBuilder.create().show();
                                }
                            }
                        } catch (WindowManager.BadTokenException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onCancelled(@NotNull DatabaseError databaseError) {

                }
            });
        }
    }

    /**
     * Creates a 50dp-high Facebook banner and puts it into adContainer in place of any earlier
     * view. The container is shown and the AdMob view hidden only when it loads; errors are
     * ignored, so both stay hidden.
     */
    private void loadNativeAd() {
        adViewFB = new AdView(this, getResources().getString(R.string.fb_placement_id_live), AdSize.BANNER_HEIGHT_50);
        adContainer.removeAllViews();
        adContainer.addView(adViewFB);
        adViewFB.setAdListener(new AbstractAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                mAdView.setVisibility(View.GONE);
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }
        });
        AdInternalSettings.addTestDevice("808188b0-2907-4f53-9d0a-239a3aaaf6c3");

        AdInternalSettings.addTestDevice("ffb46d47-1a4b-4b68-96ab-4e125179b29e");

        // The request starts after the listener is attached, so a quick load still reaches
        // onAdLoaded.
        adViewFB.loadAd();
    }

    /**
     * Destroys the Facebook banner, if one was created, before the activity itself is destroyed.
     */
    @Override
    public void onDestroy() {
        if (adViewFB != null) {
            adViewFB.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0) {
            int storage = grantResults[0];
        }
    }

    /**
     * Re-runs the update check only after the user went to the store from the update dialog. It
     * refreshes all remote flags on every resume, which on the first start is also the first
     * fetch. The menu icon is shown when "youTubeLinkShow" is set but never hidden here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isResume) {
            forceUpdate();
        }
        getIconShow();
        if (prefs.getBoolean("youTubeLinkShow")) {
            thisb.imgMenu.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Billing callback: state 0 (success) if the processor now reports the product owned,
     * otherwise state 1 (cancelled).
     */
    @Override
    public void productPurchased(String productId, TransactionDetails details) {
        showPurchaseCompleteDialog(bp.isPurchased(productId) ? 0 : 1);
    }

    /**
     * Shows a result dialog built from a layout, then fills its icon, title and message. State 0
     * is success, 1 is cancelled and 2 is already owned. Any other state returns after the dialog
     * is already on screen, leaving the layout's own text; exceptions are caught and printed.
     */
    private void showPurchaseCompleteDialog(int state) {
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.CustomDialog);

            alertDialogBuilder.setView(R.layout.dialog_purchase_success);

            AlertDialog alertDialog = alertDialogBuilder.create();
            // The dialog must be shown before findViewById, because the setView layout is inflated
            // only when the dialog is shown; before that the lookups would return null.
            alertDialog.show();

            AppCompatImageView ivIcon = alertDialog.findViewById(R.id.ivIcon);
            TextView tvTitle = alertDialog.findViewById(R.id.tvTitle);
            TextView tvMessage = alertDialog.findViewById(R.id.tvMessage);

            String message;
            switch (state) {
                case 0:
                    ivIcon.setImageResource(R.drawable.ic_success);
                    tvTitle.setText(getString(R.string.success));
                    message = getString(R.string.thank_you_for_purchasing);
                    break;
                case 1:
                    ivIcon.setImageResource(R.drawable.ic_cancel_red);
                    tvTitle.setText(getString(R.string.oops));
                    message = getString(R.string.you_have_canceled_transaction);
                    break;
                case 2:
                    ivIcon.setImageResource(R.drawable.ic_success);
                    tvTitle.setText(getString(R.string.purchase_restored));
                    message = getString(R.string.already_purchased);
                    break;
                default:
                    return;
            }

            tvMessage.setText(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
