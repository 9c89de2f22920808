package app.viewmodel;

import android.app.Activity;
import android.content.Context;

import androidx.databinding.BaseObservable;

import app.data.local.ApiService;
import app.data.local.PosterUtils;

/**
 * Holds the count and score holders. triggerRefresh posts to finishEvent, not refreshEvent.
 */
public class ProgressViewModel extends BaseObservable {
    public Activity activity;

    public int count;

    public b.q.q<Integer> countData = new b.q.q<>();
    public b.q.q<Void> refreshEvent = new b.q.q<>();
    public b.q.q<Integer> scoreData = new b.q.q<>();
    public b.q.q<Void> finishEvent = new b.q.q<>();

    public ProgressViewModel(Activity activity, Context context) {
        new b.q.q<>();
        this.activity = activity;
        ApiService api = PosterUtils.getRetrofit().a(ApiService.class);
    }

    public void triggerRefresh() {
        // Observers of finishEvent get null as the value. Only the event itself matters.
        finishEvent.a((Void) null);
    }

    public int getCount() {
        return count;
    }
}
