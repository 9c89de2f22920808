/*
 * Shows a searchable list of names split into a Boy tab and a Girl tab, loaded from a server
 * through Retrofit. onCreate sets the layout, prepares the lists and views in bind, then loads the
 * full list with an empty keyword. Each change to the search text calls getUserList again with the
 * tab now shown. getUserList splits the reply by gender into two shared lists and rebuilds the
 * ViewPager adapter from them, keeping the chosen tab. When the stored "bannerAdsShow" flag is
 * true, an Audience Network banner is loaded, and if it fails an AdMob banner is tried once.
 */
package com.Ak.yournamemeaningfact.Activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import com.Ak.yournamemeaningfact.R;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.settings.AdInternalSettings;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import app.ui.adapter.TabPagerAdapter;
import app.tag.NameMeaningFragment;
import app.data.local.PosterUtils;
import app.data.local.ApiService;
import app.data.local.PreferenceStore;
import app.databinding2.SearchScreenBinding;
import androidx.databinding.DataBindingUtil;
import app.model.user.UserListResponse;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.ArrayList;
import java.util.List;

public class SearchNameActivity extends AppCompatActivity implements View.OnClickListener {

    public List<UserListResponse.UserItem> userSearchMaleList;
    public List<UserListResponse.UserItem> userSearchFemaleList;
    /**
     * Replaced by the reply's users list on each successful response. userMaleList and
     * userFemaleList are the same list objects from bind onward: they are cleared, refilled with
     * copies and handed to the tab fragments each time.
     */
    public List<UserListResponse.UserItem> userMainList;
    public List<UserListResponse.UserItem> userMaleList;
    public List<UserListResponse.UserItem> userFemaleList;
    public com.google.android.gms.ads.AdView mAdView;
    public AdView adViewFB;
    public PreferenceStore prefs;

    /**
     * Tab to restore when the pager is rebuilt: 0 is Boy and 1 is Girl, in the order
     * setupViewPager adds them. Only the text watcher changes it.
     */
    public int currentPosition = 0;
    /**
     * Next-page value from the last successful response, passed unchanged to both tab fragments;
     * empty until a response sets it.
     */
    public String nextUrl = "";
    public LinearLayout adContainer;
    public SearchScreenBinding thisb;
    public ApiService apiDeatils;
    /**
     * Set the first time the Audience Network banner fails and AdMob is tried; nothing resets it
     * while the activity lives.
     */
    private boolean adFallbackUsed = false;
    /**
     * The request in flight, kept so a newer search can cancel it before sending its own.
     */
    private Call<UserListResponse> userListCall;

    /**
     * Builds a new 50-dp Audience Network banner from the placement id in resources, adds it to
     * adContainer and loads it. Each call adds another AdView to the container. On load it shows
     * that container and hides the AdMob view; on error it hands off to loadAdMobAds. bind must
     * have set adContainer and mAdView first.
     */
    private void loadNativeAd() {
        adViewFB = new AdView(this, getResources().getString(R.string.fb_placement_id_live), AdSize.BANNER_HEIGHT_50);
        adContainer.addView(adViewFB);

        adViewFB.setAdListener(new AbstractAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Hiding mAdView while showing the container leaves only the Audience Network
                // banner visible when both views exist.
                thisb.relativeAdBottom.setVisibility(View.VISIBLE);
                mAdView.setVisibility(View.GONE);
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // When the Audience Network banner fails, an AdMob banner is tried next; this
                // fallback happens only once, so repeated failures do not keep alternating.
                if (!adFallbackUsed) {
                    adFallbackUsed = true;
                    SearchNameActivity.this.loadAdMobAds();
                }
            }
            public void onInterstitialDismissed(Ad ad) {

            }

            public void onInterstitialDisplayed(Ad ad) {

            }

            public void onLoggingImpression(Ad ad) {

            }
        });

        // These ids are registered as test devices with the Audience Network SDK before the load
        // request is made.
        AdInternalSettings.addTestDevice("808188b0-2907-4f53-9d0a-239a3aaaf6c3");
        AdInternalSettings.addTestDevice("ffb46d47-1a4b-4b68-96ab-4e125179b29e");
        AdInternalSettings.addTestDevice("7b8b9d76-6b29-4247-b10e-44f967fdd437");
        adViewFB.loadAd();
    }

    /**
     * Creates a fresh adapter on every call. Index 0 is Boy, with the male list and true; index 1
     * is Girl, with the female list and false; both get the same nextUrl. Example: setCurrentItem
     * 1 keeps the Girl tab open after a search.
     */
    private void setupViewPager(ViewPager viewPager, List<UserListResponse.UserItem> userMaleList, List<UserListResponse.UserItem> userFemaleList, final int setCurrentItem, String nextUrl) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new NameMeaningFragment(userMaleList, true, nextUrl), "Boy");
        adapter.addFragment(new NameMeaningFragment(userFemaleList, false, nextUrl), "Girl");
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(setCurrentItem);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        PosterUtils.hideKeyboard(this);
    }

    /**
     * Must run after thisb is set in onCreate, because it registers click listeners on the
     * binding's views. It creates empty lists so the cancel button and getUserList have lists
     * before any response arrives. It builds ApiService from the shared Retrofit instance and
     * looks up both ad views. The ad SDK is initialized only when "bannerAdsShow" is true, before
     * the first banner loads.
     */
    private void bind() {
        userMainList = new ArrayList<>();
        userMaleList = new ArrayList<>();
        userFemaleList = new ArrayList<>();
        userSearchMaleList = new ArrayList<>();
        userSearchFemaleList = new ArrayList<>();

        // retrofit
        Retrofit retrofit = PosterUtils.getRetrofit();
        apiDeatils = retrofit.create(ApiService.class);

        PosterUtils.hideKeyboard(this);

        prefs = new PreferenceStore(this);
        PosterUtils.setLightStatusBar(this);

        thisb.imgBack.setOnClickListener(this);
        thisb.cardSearch.setOnClickListener(this);
        thisb.cardSearchBarCancel.setOnClickListener(this);
        mAdView = findViewById(R.id.adView);
        adContainer = findViewById(R.id.banner_container);
        if (prefs.getBoolean("bannerAdsShow")) {

            AudienceNetworkAds.initialize(this);
            SearchNameActivity.this.loadNativeAd();
        }
    }

    /**
     * Requests "get-user?search_keyword=" followed by the keyword; an empty keyword asks for the
     * full list. Any earlier call is cancelled first, so only the newest request can update the
     * tabs. On an HTTP error or a network failure it hides the loading view and disables the
     * search card.
     */
    private void getUserList(final int pos, final String keyword) {
        try {

            String completeUrl = "get-user?search_keyword=" + keyword;
            if (userListCall != null) {
                userListCall.cancel();
            }
            userListCall = apiDeatils.fetchUserList(completeUrl);
            userListCall.enqueue(new Callback<UserListResponse>() {

                @Override
                public void onResponse(Call<UserListResponse> call, Response<UserListResponse> response) {
                    // A cancelled call can still reach a callback; returning here stops an older
                    // reply from replacing the lists filled for a newer keyword.
                    if (call.isCanceled()) {
                        return;
                    }
                    if (response.isSuccessful()) {

                        // When the request succeeds but has no body or the body reports no success,
                        // the old lists stay shown and search is disabled.
                        if (response.body() != null && response.body().success) {
                            userMaleList.clear();
                            userFemaleList.clear();

                            userMainList = response.body().users;
                            nextUrl = response.body().nextPage;
                            // Only a gender equal to exactly "male" goes to the Boy list; anything
                            // else goes to the Girl list. For example, genders "male", "female"
                            // and "Male" give one boy and two girls. Each copy carries only count,
                            // userName and gender.
                            for (int i = 0; i < userMainList.size(); i++) {

                                if (userMainList.get(i).gender.equals("male")) {

                                    UserListResponse.UserItem userUidTemp = new UserListResponse.UserItem();
                                    userUidTemp.count = userMainList.get(i).count;
                                    userUidTemp.userName = userMainList.get(i).userName;
                                    userUidTemp.gender = userMainList.get(i).gender;

                                    userMaleList.add(userUidTemp);


                                } else {
                                    UserListResponse.UserItem userUidTempGirl = new UserListResponse.UserItem();

                                    userUidTempGirl.count = userMainList.get(i).count;
                                    userUidTempGirl.userName = userMainList.get(i).userName;
                                    userUidTempGirl.gender = userMainList.get(i).gender;
                                    userFemaleList.add(userUidTempGirl);
                                }
                            }


                            // Rebuilding the adapter and linking the tab layout to it again
                            // replaces the old fragments with ones holding the refilled lists,
                            // opened on tab pos.
                            setupViewPager(thisb.viewPagerSearch, userMaleList, userFemaleList, pos, nextUrl);
                            thisb.tabsSearch.setupWithViewPager(thisb.viewPagerSearch);
                            thisb.relativeLoading.setVisibility(View.GONE);
                            // The search card is enabled only here; onCreate disables it until the
                            // first successful load.
                            thisb.cardSearch.setEnabled(true);
                        } else {

                            thisb.relativeLoading.setVisibility(View.GONE);
                            thisb.cardSearch.setEnabled(false);
                        }
                    } else {
                        thisb.relativeLoading.setVisibility(View.GONE);
                        thisb.cardSearch.setEnabled(false);
                    }
                }

                @Override
                public void onFailure(Call<UserListResponse> call, Throwable t) {
                    if (call.isCanceled()) {
                        return;
                    }

                    thisb.relativeLoading.setVisibility(View.GONE);
                    thisb.cardSearch.setEnabled(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Starts a default AdMob request on mAdView, then attaches its listener. On load it shows
     * mAdView and hides the Audience Network container. On failure it calls loadNativeAd again,
     * adding a new banner to the container. Because adFallbackUsed is already true by then, a
     * second Audience Network failure does not come back here.
     */
    private void loadAdMobAds() {

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                thisb.relativeAdBottom.setVisibility(View.VISIBLE);
                mAdView.setVisibility(View.VISIBLE);
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                loadNativeAd();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdClicked() {
            }
        });
    }

    /**
     * The search card slides the bar in, disables cardBack and opens the keyboard. Cancel slides
     * the bar out, clears the text and rebuilds the tabs from the current lists on
     * currentPosition.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.img_back:

                onBackPressed();
                break;

            case R.id.card_search_bar_cancel:

                thisb.cardSearchBar.setVisibility(View.GONE);
                thisb.cardSearchBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slid_out));
                // Clearing the text can fire the text watcher, which then requests the list again
                // with an empty keyword.
                thisb.searchEditText.setText("");
                setupViewPager(thisb.viewPagerSearch, userMaleList, userFemaleList, currentPosition, nextUrl);
                PosterUtils.hideKeyboard(this);
                thisb.cardBack.setEnabled(true);
                break;

            case R.id.card_search:

                thisb.cardSearchBar.setVisibility(View.VISIBLE);
                thisb.cardSearchBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in));
                thisb.cardBack.setEnabled(false);
                PosterUtils.toggleKeyboard(this);
                thisb.searchEditText.requestFocus();

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tabs share this screen's lists, which it loads again below, so the system is not
        // asked to rebuild the old tab fragments.
        super.onCreate(null);
        thisb = DataBindingUtil.setContentView(this, R.layout.activity_search_name);

        bind();

        // With no connection no request is sent: the search card is hidden, a toast is shown, and
        // the lists stay empty.
        if (PosterUtils.isNetworkConnected(this)) {
            thisb.cardSearch.setEnabled(false);
            getUserList(currentPosition, "");
            thisb.cardSearch.setVisibility(View.VISIBLE);
        } else {
            thisb.relativeLoading.setVisibility(View.GONE);
            thisb.cardSearch.setVisibility(View.GONE);
            Toast.makeText(this,"Please Connect to Internet!",Toast.LENGTH_SHORT).show();
        }

        thisb.searchEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable str) {}

            public void beforeTextChanged(CharSequence str, int arg1, int arg2, int arg3) {}

            // The tab is read from the pager so the rebuilt pager stays on it. Any index other
            // than 0 is stored as 1.
            public void onTextChanged(CharSequence str, int arg1, int arg2, int arg3) {


                userSearchMaleList = new ArrayList<>();
                userSearchFemaleList = new ArrayList<>();

                if (thisb.viewPagerSearch.getCurrentItem() == 0) {
                    currentPosition = 0;
                } else {
                    currentPosition = 1;
                }
                // A new request goes out on every keystroke and cancels the previous one, so
                // only the response for the latest text is shown.
                getUserList(currentPosition, str.toString());

            }
        });
    }
}
