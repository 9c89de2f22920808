/*
 * Holds the detail screen's actions. Click handlers fire empty LiveData events for the activity to
 * observe, and requestTranslation asks the language dialog to translate the stored result text,
 * handing the reply to a TranslationResultHandler. initialize must run before requestTranslation
 * or showInterstitial, since it sets the activity, dialog and preference store they use.
 */
package app.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import app.data.local.PosterUtils;
import app.data.local.PreferenceStore;
import app.data.remote.LanguageDialog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.Ak.yournamemeaningfact.Activity.BraridorDetailActivity;

public class BraridorViewModel extends ViewModel {

    public Activity activity;
    public LanguageDialog repository;
    public PreferenceStore preferences;

    public MutableLiveData<Void> downloadEvent = new MutableLiveData<>();
    public MutableLiveData<Void> shareEvent = new MutableLiveData<>();
    public MutableLiveData<Void> backgroundEvent = new MutableLiveData<>();
    public MutableLiveData<Void> emojiEvent = new MutableLiveData<>();
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public void requestTranslation() {
        // A non-numeric stored language throws NumberFormatException here, before the network
        // check.
        int language = Integer.parseInt(preferences.getLanguage());
        if (PosterUtils.isNetworkConnected(activity)) {
            repository.showDialog(activity, language, BraridorDetailActivity.firstValue, this.errorMessage.getValue(),
                    new TranslationResultHandler(this));
        } else {
            Toast.makeText(activity, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
        }
    }

    public void initialize(Activity activity, Context context) {
        this.activity = activity;
        this.repository = new LanguageDialog();
        this.preferences = new PreferenceStore(activity);
    }

    public void showInterstitial() {
        PosterUtils.openInstagram(activity);
    }

    public void onChangeBackgroundClick() {
        // setValue(null) still notifies active observers, so a Void event fires on every click; it
        // must be called on the main thread.
        backgroundEvent.setValue(null);
    }

    public void onChangeEmojiClick() {
        emojiEvent.setValue(null);
    }

    // UI Events
    public void onDownloadPicClick() {
        downloadEvent.setValue(null);
    }

    public void onShareClick() {
        shareEvent.setValue(null);
    }


}
