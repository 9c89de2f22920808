/*
 * Turns the detail screen's button taps into events. Each click handler sets null on its own Void
 * LiveData, and whoever observes that LiveData carries out the action. init must be called before
 * any handler, because every field starts out null. The Instagram handler is the exception: it
 * calls PosterUtils directly with the activity it is given.
 */
package com.Ak.yournamemeaningfact.Activity.dailyQuotesDetail;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.local.PosterUtils;

public class DailyQuotesDetailViewModel extends ViewModel {

    /**
     * Void-typed event channels: the value is always null and only the change notification
     * matters.
     */
    public MutableLiveData<Void> shareMute;
    public MutableLiveData<Void> downloadMute;
    public MutableLiveData<Void> changeEmojiMute;
    public MutableLiveData<Void> alignmentMute;
    public MutableLiveData<Void> copyMute;
    public MutableLiveData<Void> favMute;
    public MutableLiveData<Void> bgMute;

    /**
     * Creates the event LiveData; calling it again replaces them, and observers attached to the
     * old instances no longer receive events.
     */
    public void init() {
        shareMute = new MutableLiveData<>();
        downloadMute = new MutableLiveData<>();
        changeEmojiMute = new MutableLiveData<>();
        alignmentMute = new MutableLiveData<>();
        copyMute = new MutableLiveData<>();
        favMute = new MutableLiveData<>();
        bgMute = new MutableLiveData<>();
    }

    public void onBackgroundClick() {
        // setValue must run on the main thread; each call notifies active observers even though
        // the value stays null.
        bgMute.setValue(null);
    }

    public void onFavClick() {
        favMute.setValue(null);
    }

    public void onShareClick() {
        shareMute.setValue(null);
    }

    public void onDownloadClick() {
        downloadMute.setValue(null);
    }

    public void onChangeEmojiClick() {
        changeEmojiMute.setValue(null);
    }

    public void onAlignClick() {
        alignmentMute.setValue(null);
    }


    public void onCopyClick() {
        copyMute.setValue(null);
    }


    public void onOpenInstClick(Activity activity) {
        PosterUtils.openInstagram(activity);
    }
}
