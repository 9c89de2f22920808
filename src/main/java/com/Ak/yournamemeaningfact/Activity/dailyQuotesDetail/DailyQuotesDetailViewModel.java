package com.Ak.yournamemeaningfact.Activity.dailyQuotesDetail;

import android.app.Activity;

import b.q.q;
import b.q.y;

import app.data.local.PosterUtils;

/**
 * Each Void observable is a one-shot click signal; the value carries nothing and only the change
 * notification matters to observers.
 */
public class DailyQuotesDetailViewModel extends y {

    public q<Void> shareMute;
    public q<Void> downloadMute;
    public q<Void> changeEmojiMute;
    public q<Void> alignmentMute;
    public q<Void> copyMute;
    public q<Void> favMute;
    public q<Void> bgMute;

    /**
     * Must run before any click handler, or they hit null observables.
     */
    public void init() {
        shareMute = new q<>();
        downloadMute = new q<>();
        changeEmojiMute = new q<>();
        alignmentMute = new q<>();
        copyMute = new q<>();
        favMute = new q<>();
        bgMute = new q<>();
    }

    public void onBackgroundClick() {
        bgMute.a((Void) null);
    }

    public void onFavClick() {
        favMute.a((Void) null);
    }

    public void onShareClick() {
        shareMute.a((Void) null);
    }

    public void onDownloadClick() {
        downloadMute.a((Void) null);
    }

    public void onChangeEmojiClick() {
        changeEmojiMute.a((Void) null);
    }

    public void onAlignClick() {
        alignmentMute.a((Void) null);
    }


    public void onCopyClick() {
        copyMute.a((Void) null);
    }


    public void onOpenInstClick(Activity activity) {
        PosterUtils.openInstagram(activity);
    }
}
