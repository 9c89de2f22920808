/*
 * Turns layout click handlers into LiveData events that FamilyPosterDetailActivity observes;
 * setValue(null) carries no data, only the signal. init must run before any click or observe call,
 * because the three fields are null until then. onTagClick acts directly through the stored
 * activity instead of through an event.
 */
package com.Ak.yournamemeaningfact.Activity.familyPosterDetail;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.local.PosterUtils;

public class FamilyPosterDetailViewModel extends ViewModel {
    public Activity activity;
    public MutableLiveData<Void> muteDownloadClick;
    public MutableLiveData<Void> muteShareClick;
    public MutableLiveData<Void> muteChangeClick;

    public void init(Activity activity) {
        this.activity = activity;
        muteDownloadClick = new MutableLiveData<>();
        muteShareClick = new MutableLiveData<>();
        muteChangeClick = new MutableLiveData<>();
    }

    public void onDownloadPicClick() {
        muteDownloadClick.setValue(null);
    }

    public void onShareClick() {
        muteShareClick.setValue(null);
    }

    public void onChangeBackgroundClick() {
        muteChangeClick.setValue(null);
    }

    public void onTagClick() {
        PosterUtils.openInstagram(activity);
    }
}
