package com.Ak.yournamemeaningfact.Activity.namePosterDetail;

import android.app.Activity;
import android.app.Application;

import b.q.a_2;
import b.q.q;

/**
 * Relays button clicks to the screen as one-shot events on q holders with no payload. Each click
 * posts null, so observers react to the event itself, not to a value.
 */
public class NameNewPosterDetailViewModel extends a_2 {

    /**
     * Only languageMute is final. The others are set once in the constructor and have public
     * fields as well as getters.
     */
    public q<Void> shareMute, downloadMute, changeMute, openInstaMute;
    public final q<Void> languageMute;


    public Activity activity;

    public NameNewPosterDetailViewModel(Application application) {
        super(application);
        shareMute = new q<>();
        downloadMute = new q<>();
        changeMute = new q<>();
        languageMute = new q<>();
        openInstaMute = new q<>();
    }


    public void onShareClick() {
        shareMute.a((Void) null);
    }

    public q<Void> getShareMute() {
        return shareMute;
    }

    public void onDownloadPicClick() {
        downloadMute.a((Void) null);
    }

    public q<Void> getDownloadMute() {
        return downloadMute;
    }

    public void onChangeBg() {
        changeMute.a((Void) null);
    }

    public q<Void> getChangeMute() {
        return changeMute;
    }

    public q<Void> getLanguageMute() {
        return languageMute;
    }

    public void onLanguageTranslationClick() {
        languageMute.a((Void) null);
    }

    /**
     * openInstaMute has no getter, so observers read the public field directly.
     */
    public void  onTagClick(){
        openInstaMute.a((Void) null);
    }
}
