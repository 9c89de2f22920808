/*
 * Sets up the main home screen. In release builds onCreate either shows an app-open ad or, when
 * the Application is not MyApplication, reads a one-shot "customAd" config. It then starts an
 * update check, binds the view model, refreshes data at most once per calendar day, wires
 * observers, ads and delayed animations, and registers seven realtime section listeners. Those
 * listeners are kept in a map by path so onDestroy can remove each one. Exiting takes two back
 * presses within 2 seconds, and onResume repeats the update check once UpdateClickListener has set
 * returnedFromStore.
 */
package com.ak.yournamemeaningfact.activity.homeScreen;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import settings.SettingsViewModelCallback;

import com.Ak.yournamemeaningfact.R;
import com.ak.yournamemeaningfact.app.MyApplication;
import com.ak.yournamemeaningfact.network.ApiCallRepo;
import com.ak.yournamemeaningfact.utils.AdUtils;
import com.ak.yournamemeaningfact.utils.PreferenceManager;
import com.ak.yournamemeaningfact.utils.ViewUtils;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import observers.LangObserver;
import observers.ListObserver;
import observers.ObserverCallback;

import home.AdLoadCallback;
import home.AgeSectionListener;
import home.CustomAdListener;
import home.DailyQuotesListener;
import home.HomeScreenViewModel;
import home.LovePairingListener;
import home.NameFamilyPosterListener;
import home.NameMeaningListener;
import home.RingtoneListener;
import home.TongueTwisterListener;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import common.AppState;

import databinding.HomeScreenBinding;

public class HomeScreenActivity extends AppCompatActivity{

    public HomeScreenViewModel viewModel;
    public HomeScreenBinding binding;
    public static final int initialValue = 0;
    /**
     * backPressed is true only during the 2 second window after a first back press;
     * returnedFromStore is set by UpdateClickListener before it opens the store page.
     */
    public boolean backPressed = false, returnedFromStore = false;
    public FirebaseDatabase firebaseDatabase;
    /**
     * Maps each database path to its persistent listener; a second put for the same path would
     * replace the first, leaving only the last one to be removed in onDestroy.
     */
    private final Map<String, ValueEventListener> sectionListeners = new HashMap<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_screen);
        firebaseDatabase = FirebaseDatabase.getInstance();
        // Debug builds skip both ad paths entirely.
        if (!MyApplication.isDebugBuild) {
            Application application = getApplication();
            if (!(application instanceof MyApplication)) {
                // Test mode is switched on, and the ad config is read once with a single-value
                // listener.
                MyApplication.testMode = true;
                firebaseDatabase.getReference("customAd").addListenerForSingleValueEvent(new CustomAdListener(HomeScreenActivity.this));
            } else {
                ((MyApplication) application).adManager.showAppOpenAd(HomeScreenActivity.this, new AdLoadCallback(HomeScreenActivity.this));
            }
        }
        // Needs firebaseDatabase from above; the answer arrives asynchronously in
        // UpdateCheckListener.
        checkForAppUpdate();
        viewModel = ViewModelProviders.of(HomeScreenActivity.this).get(HomeScreenViewModel.class);
        viewModel.activity = HomeScreenActivity.this;
        // The repository is created only once per retained view model, so a rotation reuses it.
        if (viewModel.apiCallRepo == null) {
            viewModel.apiCallRepo = new ApiCallRepo(HomeScreenActivity.this).getInstance(HomeScreenActivity.this);
        }
        viewModel.settingsCallback = new SettingsViewModelCallback(this);
        // The date is saved before fetching, so any later onCreate on the same day, including
        // after a rotation, skips fetchData and refreshAll.
        if (!(new PreferenceManager(HomeScreenActivity.this).getDate().equalsIgnoreCase(HomeScreenViewModel.getCurrentDate()))) {
            new PreferenceManager(HomeScreenActivity.this).setDate(HomeScreenViewModel.getCurrentDate());
            viewModel.fetchData();
            viewModel.refreshAll();
        }

        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(HomeScreenActivity.this);

        binding.sectionCard.sectionButton.setOnClickListener(v -> {
            // Disabling the button for 500 ms drops repeated taps so only one section dialog
            // opens.
            binding.sectionCard.sectionButton.setEnabled(false);
            new Handler().postDelayed(() -> binding.sectionCard.sectionButton.setEnabled(true), 500);
            viewModel.showSectionDialog();
        });

        viewModel.getSectionLiveData().observe(HomeScreenActivity.this, new ObserverCallback(this, 1));
        // both live data fields are created lazily before they are observed
        if (viewModel.primaryLiveData == null) {
            viewModel.primaryLiveData = new MutableLiveData<>();
            // Setting null gives the observer below an initial null delivery when the activity
            // becomes active.
            viewModel.primaryLiveData.setValue(null);
        }
        viewModel.primaryLiveData.observe(HomeScreenActivity.this, new ListObserver(HomeScreenActivity.this, 2));
        if (viewModel.secondaryLiveData == null) {
            viewModel.secondaryLiveData = new MutableLiveData<>();
            viewModel.secondaryLiveData.setValue(null);
        }
        viewModel.secondaryLiveData.observe(HomeScreenActivity.this, new LangObserver(HomeScreenActivity.this, 2));

        if (!MyApplication.isDebugBuild) {
            AdUtils.bannerAds(HomeScreenActivity.this, binding.adContainer);
            AdUtils.admobAdListner(HomeScreenActivity.this, binding.adContainer, binding.adFrame, binding.adView);
        } else {
            binding.adView.setVisibility(View.GONE);
        }
        // Animations start 1200 ms after onCreate, on the thread that created the handler.
        new Handler().postDelayed(() -> ViewUtils.setAnimations(HomeScreenActivity.this, binding.shareImage, binding.heartImage, binding.audioImage, binding.firstLangBtn, binding.secondLangBtn, binding.title, binding.translitIcon, binding.namePoster), 1200);

        // Each section path gets a persistent listener that fires on every change to that path,
        // not just once.
        addSectionListener("showNameMeaningSection", new NameMeaningListener(HomeScreenActivity.this));

        addSectionListener("showDailyQuotes", new DailyQuotesListener(HomeScreenActivity.this));

        addSectionListener("showNameFamilyPosterSection", new NameFamilyPosterListener(HomeScreenActivity.this));

        addSectionListener("showAgeSection", new AgeSectionListener(HomeScreenActivity.this));

        addSectionListener("showTongueTwisterSection", new TongueTwisterListener(HomeScreenActivity.this));

        addSectionListener("showRingtoneSection", new RingtoneListener(HomeScreenActivity.this));

        addSectionListener("showLovePairingSection", new LovePairingListener(HomeScreenActivity.this));

        setupDownloadDirectory();

        // When no language is stored yet, English is saved with index 0, which
        // FactNameHomeActivity later reads as its languageId.
        if (new PreferenceManager(this).getSelectedLanguage().equalsIgnoreCase("")) {
            new PreferenceManager(this).setSelectedLanguage("en");
            new PreferenceManager(this).setLanguageId(0);
        }
    }

    /**
     * On API 30 and above the folder sits under the public Downloads directory; below that it sits
     * at the external storage root, named after the app in both cases, and is created if absent.
     */
    public final void setupDownloadDirectory() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            AppState.downloadDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + getResources().getString(R.string.app_name));
        } else {
            AppState.downloadDirectory = new File(Environment.getExternalStorageDirectory() + File.separator + getResources().getString(R.string.app_name));
        }
        if (!AppState.downloadDirectory.exists()) {
            AppState.downloadDirectory.mkdirs();
        }
    }

    /**
     * Each call registers a new one-shot read of "AndroidUpdate", so every call can show the
     * dialog again.
     */
    public final void checkForAppUpdate() {
        firebaseDatabase.getReference("AndroidUpdate").addListenerForSingleValueEvent(new UpdateCheckListener(this));
    }

    /**
     * Records the listener so onDestroy can detach it from the same path.
     */
    private void addSectionListener(String path, ValueEventListener listener) {
        firebaseDatabase.getReference(path).addValueEventListener(listener);
        sectionListeners.put(path, listener);
    }

    /**
     * The first press only warns and arms the flag; a second press inside the window performs the
     * normal back action.
     */
    @Override
    public final void onBackPressed() {
        if (backPressed)
            super.onBackPressed();
        else {
            backPressed = true;
            ViewUtils.showInfo(HomeScreenActivity.this, "Please click BACK again to exit");
            // The main-looper handler clears the flag after 2000 ms, so a later press warns again.
            new Handler(Looper.getMainLooper()).postDelayed( () -> backPressed = false, 2000);
        }
    }

    @Override
    public final void onDestroy() {
        AdUtils.destroyFbAd();
        // Persistent listeners stay attached until removed, so without this loop they would keep
        // firing into a destroyed activity.
        for (Map.Entry<String, ValueEventListener> entry : sectionListeners.entrySet()) {
            firebaseDatabase.getReference(entry.getKey()).removeEventListener(entry.getValue());
        }
        sectionListeners.clear();
        super.onDestroy();
    }

    /**
     * The update check runs again on each resume once returnedFromStore has been set.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (returnedFromStore)
            checkForAppUpdate();
    }
}
