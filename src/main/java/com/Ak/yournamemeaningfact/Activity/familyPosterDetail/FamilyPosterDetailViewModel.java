package com.Ak.yournamemeaningfact.Activity.familyPosterDetail;

import android.app.Activity;

import b.q.q;
import b.q.y;

import app.data.local.PosterUtils;

/**
 * Turns layout clicks into one-shot events that the activity observes; init must run before the
 * click methods are used.
 */
public class FamilyPosterDetailViewModel extends y {
    public Activity activity;
    public q<Void> muteDownloadClick;
    public q<Void> muteShareClick;
    public q<Void> muteChangeClick;

    public void init(Activity activity) {
        this.activity = activity;
        muteDownloadClick = new q<>();
        muteShareClick = new q<>();
        muteChangeClick = new q<>();
    }

    public void onDownloadPicClick() {
        // Posts a null value because only the event itself matters.
        muteDownloadClick.a(null);
    }

    public void onShareClick() {
        muteShareClick.a(null);
    }

    public void onChangeBackgroundClick() {
        muteChangeClick.a(null);
    }

    /**
     * Opens Instagram directly instead of going through the activity's observers.
     */
    public void onTagClick() {
        PosterUtils.openInstagram(activity);
    }
}
