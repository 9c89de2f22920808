/*
 * Shows the language picker screen: it binds the view model, reads the stored language index,
 * shows that language as "name (type)" and pushes its code into the view model's language-code
 * live data. The language button opens a ChangeLanguageDialog, and the choice comes back through
 * onLanguageSelected, which updates the same live data, the static languageId and the label. List
 * and language live data are watched by observers tagged 1. Ads load only outside debug builds and
 * are destroyed in onDestroy.
 */
package com.ak.yournamemeaningfact.activity.factNameHome;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import com.Ak.yournamemeaningfact.R;
import com.ak.yournamemeaningfact.app.MyApplication;
import com.ak.yournamemeaningfact.model.Language;
import com.ak.yournamemeaningfact.utils.AdUtils;
import com.ak.yournamemeaningfact.utils.Preference;
import com.ak.yournamemeaningfact.utils.PreferenceManager;

import observers.LangObserver;
import observers.ListObserver;

import viewmodel.FactNameHomeViewModel;

import adapters.LanguageListAdapter;

import common.AppState;

import databinding.FactNameHomeBinding;

import java.util.ArrayList;

public class FactNameHomeActivity extends AppCompatActivity implements LanguageListAdapter.LoveResultListener {
    public FactNameHomeBinding binding;
    public FactNameHomeViewModel viewModel;
    /**
     * Index into languages, read from preferences in onCreate and replaced on each selection;
     * being static, it outlives this activity instance.
     */
    public static int languageId = 0;
    /**
     * Raw list filled from AppState; every read casts its elements to Language.
     */
    public ArrayList languages;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fact_name_home);
        binding.toolbar.titleText.setText("Name Meaning");
        binding.toolbar.setClickHandler(this);
        viewModel = ViewModelProviders.of(FactNameHomeActivity.this).get(FactNameHomeViewModel.class);
        viewModel.callback = FactNameHomeActivity.this;
        viewModel.preference = new Preference(FactNameHomeActivity.this);
        viewModel.buttonEnabled = Boolean.TRUE;
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(FactNameHomeActivity.this);
        binding.setClickHandler(this);

        // The stored id must be a valid index into AppState.getLanguages(), or the get(languageId)
        // calls below throw IndexOutOfBoundsException.
        languageId = new PreferenceManager(this).getLangaugeId();

        languages = new ArrayList();
        languages = AppState.getLanguages();
        ArrayList newArrayList = new ArrayList();
        for (int i = 0; i < languages.size(); i++) {
            String temp = ((Language) languages.get(i)).getLanguageName() + " (" + ((Language) languages.get(i)).getLanguageType() + ")";
            newArrayList.add(temp);
        }
        // The label and the dialog results share the "name (type)" format, so a name X with type Y
        // reads "X (Y)".
        binding.selectedLanguageText.setText(((Language) languages.get(languageId)).getLanguageName() + " (" + ((Language) languages.get(languageId)).getLanguageType() + ")");
        // Seeds the language code before any observer is attached, so the screen starts with the
        // stored language.
        viewModel.getLanguageCodeLiveData().setValue(((Language) languages.get(languageId)).getLanguageCode());
        // The activity is passed both as context and as the listener, so the dialog's choice
        // returns through onLanguageSelected.
        binding.languageButton.setOnClickListener(v -> {
                ChangeLanguageDialog changeLanguageDialog =  new ChangeLanguageDialog(this, languages, this);
            changeLanguageDialog.show();
        });

        // the list live data is created lazily before it is observed
        if (viewModel.listLiveData == null) {
            viewModel.listLiveData = new MutableLiveData<>();
            // Because a value is set here, even a null one, the observer attached below gets that
            // null once the activity becomes active, so ListObserver must accept null.
            viewModel.listLiveData.setValue(null);
        }
        // HomeScreenActivity uses the same observer classes with tag 2, so the tag tells them
        // which screen they serve.
        viewModel.listLiveData.observe(FactNameHomeActivity.this, new ListObserver(FactNameHomeActivity.this, 1));
        viewModel.getLanguageLiveData().observe(FactNameHomeActivity.this, new LangObserver(FactNameHomeActivity.this, 1));
        // In debug builds no ad is requested and the ad view is hidden instead.
        if (!MyApplication.isDebugBuild) {
            AdUtils.bannerAds(this, binding.adContainer);
            AdUtils.admobAdListner(this, binding.adContainer, binding.adFrame, binding.adView);
        } else {
            binding.adView.setVisibility(View.GONE);
        }
        // Edge-to-edge insets are applied last, after all views are bound.
        AppState.applyEdgeToEdge(binding.getRoot(), binding.contentView);
    }

    /**
     * The position must index the same languages list passed to the dialog; the code is set before
     * the label so observers see the new language first.
     */
    @Override
    public final void onLanguageSelected(int position, String code) {
        viewModel.getLanguageCodeLiveData().setValue(code);
        languageId = position;
        binding.selectedLanguageText.setText(((Language) languages.get(position)).getLanguageName() + " (" + ((Language) languages.get(position)).getLanguageType() + ")");
    }

    /**
     * The ad is released before super.onDestroy tears down the activity.
     */
    @Override
    public final void onDestroy() {
        AdUtils.destroyFbAd();
        super.onDestroy();
    }

}
