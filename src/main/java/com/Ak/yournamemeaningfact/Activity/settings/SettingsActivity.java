/*
 * Shows the settings screen. onCreate binds the layout and gets a SettingsViewModel scoped to this
 * activity. It passes the view model this activity as its context and listener, plus a new
 * SettingsViewModelCallback. It then loads or hides the banner ad and shows the app's version
 * name. A language pick arrives through onLanguageSelected, which saves both the list position and
 * the name as preferences.
 */
package com.ak.yournamemeaningfact.activity.settings;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.Ak.yournamemeaningfact.R;
import com.ak.yournamemeaningfact.app.MyApplication;
import com.ak.yournamemeaningfact.model.Language;
import com.ak.yournamemeaningfact.utils.AdUtils;
import com.ak.yournamemeaningfact.utils.PreferenceManager;

import java.io.File;

import b0.SettingsViewModelCallback;

import q.SettingsViewModel;

import u.LanguageListAdapter;

import v.AppState;

import x.SettingsActivityBinding;

public class SettingsActivity extends AppCompatActivity implements LanguageListAdapter.LoveResultListener {

    public SettingsViewModel viewModel;
    public SettingsActivityBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);

        new PreferenceManager(this).getLangaugeId();

        File directory = AppState.baseDirectory;
        // ViewModelProviders keeps one view model per activity across configuration changes, so
        // its context, listener and callback fields are overwritten with the new activity each
        // time onCreate runs.
        viewModel = ViewModelProviders.of(this).get(SettingsViewModel.class);
        viewModel.context = this;
        viewModel.listener = this;
        viewModel.callback = new SettingsViewModelCallback(this);
        binding.setViewModel(viewModel);
        // Setting the lifecycle owner lets bound LiveData values refresh the views while this
        // activity is active.
        binding.setLifecycleOwner(this);
        binding.includeToolbar.setActivity(this);
        binding.includeToolbar.title.setText("Settings");

        binding.setPosition(0);
        // SplashActivity fills MyApplication.isDebugBuild from the isPurchaseInApp preference.
        // When it is true, no ad is requested and the whole ad container is removed from layout.
        if (!MyApplication.isDebugBuild) {
            AdUtils.bannerAds(this, binding.adView);
            AdUtils.admobAdListner(this, binding.adView, binding.adPlaceholder, binding.adLayout);
        } else {
            binding.adLayout.setVisibility(View.GONE);
        }
        // If the package lookup throws NameNotFoundException, the version text keeps whatever the
        // layout gives it.
        try {
            String pName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            binding.txtVersion.setText("V " + pName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    //=================list click select language
    @Override
    public final void onLanguageSelected(int pos, String name) {
        // pos indexes AppState.getLanguages(); a position outside that list throws
        // IndexOutOfBoundsException before anything is saved.
        Language language = AppState.getLanguages().get(pos);
        language.getLanguageCode();
        // The position and the display name are stored as two separate preferences, each through
        // its own PreferenceManager instance.
        new PreferenceManager(this).setLanguageId(pos);
        new PreferenceManager(this).setSelectedLanguage(name);
    }

}
