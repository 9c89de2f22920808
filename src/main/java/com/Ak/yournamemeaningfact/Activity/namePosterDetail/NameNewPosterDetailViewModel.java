/*
 * Exposes Void LiveData fields as one-shot click signals for a poster detail screen. Each click
 * handler sets null, which carries no payload but still notifies active observers, so the observer
 * reacts to the event itself. Because these handlers use setValue, they must be called on the main
 * thread.
 */
package com.Ak.yournamemeaningfact.Activity.namePosterDetail;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class NameNewPosterDetailViewModel extends AndroidViewModel {

    public MutableLiveData<Void> shareMute, downloadMute, changeMute, openInstaMute;
    /**
     * Unlike the other signals, this one is final and cannot be replaced after construction.
     */
    public final MutableLiveData<Void> languageMute;


    public Activity activity;

    public NameNewPosterDetailViewModel(Application application) {
        super(application);
        shareMute = new MutableLiveData<>();
        downloadMute = new MutableLiveData<>();
        changeMute = new MutableLiveData<>();
        languageMute = new MutableLiveData<>();
        openInstaMute = new MutableLiveData<>();
    }


    public void onShareClick() {
        shareMute.setValue(null);
    }

    /**
     * The getters return the same instances created in the constructor, so observers and click
     * handlers share one object.
     */
    public MutableLiveData<Void> getShareMute() {
        return shareMute;
    }

    public void onDownloadPicClick() {
        downloadMute.setValue(null);
    }

    public MutableLiveData<Void> getDownloadMute() {
        return downloadMute;
    }

    public void onChangeBg() {
        changeMute.setValue(null);
    }

    public MutableLiveData<Void> getChangeMute() {
        return changeMute;
    }

    public MutableLiveData<Void> getLanguageMute() {
        return languageMute;
    }

    public void onLanguageTranslationClick() {
        languageMute.setValue(null);
    }

    /**
     * Signals through openInstaMute, which has no getter and is observed through the public field.
     */
    public void  onTagClick(){
        openInstaMute.setValue(null);
    }
}
