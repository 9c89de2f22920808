/*
 * Form screen where the user enters a name and picks a gender, and optionally a language, before
 * asking for a quote. bind runs first: it reads preferences, hides the keyboard, opens the
 * database, loads every quote into a static list, and requests a banner ad unless App.initialized
 * is set. Next the view model is created, stored statically and initialised. Its static gender
 * LiveData drives the male and female tile backgrounds. When the "showSpinner" preference is
 * "true", a language spinner is filled and each selection writes that language's code into the
 * view model's langCode.
 */
package com.Ak.yournamemeaningfact.Activity.dailyQuotesForm;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.Ak.yournamemeaningfact.R;
import com.Ak.yournamemeaningfact.Utilities.App;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.common.util.CommonHelper;
import app.data.local.PosterUtils;
import app.data.local.PreferenceStore;
import app.data.local.QuotesDatabaseHelper;
import app.databinding2.DailyQuotesFormBinding;
import app.model.DetailItem;
import app.model.Quote;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DailyQuotesFormActivity extends AppCompatActivity {

    /**
     * Static, so one view model reference is shared by all instances of this screen and replaced
     * on each onCreate.
     */
    public static DailyQuotesFormViewModel viewModel;
    public DailyQuotesFormBinding thisb;
    public PreferenceStore prefs;
    public AdView mAdView;
    public QuotesDatabaseHelper myDbHelper;
    /**
     * Static list filled by getQuotesList; it is set to null when loading fails, so readers must
     * allow null.
     */
    public static List<Quote> quotesList;
    public List<DetailItem> langList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thisb = DataBindingUtil.setContentView(this, R.layout.activity_daily_quotes_form);
        // bind must run first, because it creates prefs, which the spinner check below reads.
        bind();
        viewModel = ViewModelProviders.of(this).get(DailyQuotesFormViewModel.class);
        // init creates the view model's LiveData and dialog; the binding and click handlers rely
        // on them, so it must precede setViewModel.
        viewModel.init(this);
        thisb.setViewModel(viewModel);
        // The gender LiveData is static and starts at true, so the first delivery paints the male
        // tile as selected.
        DailyQuotesFormViewModel.getSelectedGender().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                changeSelectGender(aBoolean);
            }
        });

        langList = new ArrayList<>();
        // Each entry supplies the label (subtitle and description), the starting index (title) and
        // the language code (imageUrl).
        langList = PosterUtils.getLanguages();

        //Show / Hide Language Spinner
        if (prefs.getString("showSpinner").equals("true")) {
            thisb.linearLangSpinner.setVisibility(View.VISIBLE);
            List<String> spinnerArray = new ArrayList<>();
            for (int i = 0; i < langList.size(); i++) {
                // An entry with subtitle "A" and description "B" is shown as "A (B)".
                spinnerArray.add(langList.get(i).subtitle + " (" + langList.get(i).description + ")");
            }


            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, spinnerArray);
            thisb.spinnerLang.setAdapter(spinnerArrayAdapter);


            // The title of the entry at index 4 is parsed as the starting position; the list needs
            // at least five entries and that title must be numeric, otherwise onCreate throws.
            int position = Integer.parseInt(langList.get(4).title);
            // A Spinner also reports its initial selection to the listener after layout, so
            // langCode is normally set without any user action.
            thisb.spinnerLang.setSelection(position);
            thisb.spinnerLang.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                    // Spinner positions match langList indices because the labels were built in
                    // list order.
                    viewModel.langCode.setValue(langList.get(position).imageUrl);
                }

                public void onNothingSelected(AdapterView<?> parentView) {
                }

            });
        } else {
            // With the spinner hidden, langCode is never set, so the quote intent carries a null
            // language code.
            thisb.linearLangSpinner.setVisibility(View.GONE);
        }

        //Show / Hide Language Spinner END

        thisb.setActivity(this);
        // Lets LiveData used in the layout, such as the name and its error text, refresh the
        // views.
        thisb.setLifecycleOwner(this);

    }

    /**
     * Prepares everything onCreate needs before the view model exists; prefs must be assigned here
     * before the spinner check reads it.
     */
    private void bind() {
        prefs = new PreferenceStore(this);
        PosterUtils.hideKeyboard(this);
        PosterUtils.setLightStatusBar(this);

        try {
            myDbHelper = new QuotesDatabaseHelper(this);
        } catch (IOException e) {
            myDbHelper = null;
            e.printStackTrace();
        }
        getQuotesList();
        mAdView = (AdView) findViewById(R.id.adView);
        // The banner is requested only when App.initialized is false; otherwise mAdView is left as
        // the layout defines it.
        if (!App.initialized) {
            loadAdMobAds();
        }


    }

    /**
     * true means male: the male tile gets the selected shape and the female tile the deselected
     * one, and false does the reverse.
     */
    private void changeSelectGender(Boolean aBoolean) {
        PosterUtils.hideKeyboard(this);
        if (aBoolean) {
            thisb.setMaleBackground(getResources().getDrawable(R.drawable.shape_gender_select));
            thisb.setFemaleBackground(getResources().getDrawable(R.drawable.shape_gender_deselect));
        } else {
            thisb.setMaleBackground(getResources().getDrawable(R.drawable.shape_gender_deselect));
            thisb.setFemaleBackground(getResources().getDrawable(R.drawable.shape_gender_select));
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the dispatcher so registered callbacks still run; the keyboard is
        // hidden afterwards.
        getOnBackPressedDispatcher().onBackPressed();
        closeKeyoboar();
    }

    private void closeKeyoboar() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

    }

    @Override
    public void onDestroy() {
        // The ad view is released before super.onDestroy; the null check covers a layout without
        // the ad view.
        if (mAdView != null) {
            mAdView.destroy();
        }

        super.onDestroy();
    }

    /**
     * With a null helper, getAllQuotes throws a NullPointerException, which is caught, and the
     * static list ends up null.
     */
    private void getQuotesList() {
        quotesList = new ArrayList<>();
        try {
            quotesList = new ArrayList<>();
            quotesList = myDbHelper.getAllQuotes();
        } catch (Exception e) {
            e.printStackTrace();
            quotesList = null;
        }
    }


    private void loadAdMobAds() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        // The listener is attached after loadAd; a load that finishes before then would not be
        // reported.
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The banner is shown only after an ad has actually loaded.
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // Only the failure code is logged; the banner keeps its layout visibility.
                CommonHelper.logConcatInt(": ", i);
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
}
