/*
 * Holds the activity and observable holders for a count, a score, and refresh and finish signals;
 * it sends no request itself.
 */
package app.viewmodel;

import android.app.Activity;
import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.MutableLiveData;

import app.data.local.ApiService;
import app.data.local.PosterUtils;

public class ProgressViewModel extends BaseObservable {
    public Activity activity;

    /**
     * Returned by getCount; nothing in this class assigns it, so it stays 0 unless set from
     * outside.
     */
    public int count;

    public MutableLiveData<Integer> countData = new MutableLiveData<>();
    public MutableLiveData<Void> refreshEvent = new MutableLiveData<>();
    public MutableLiveData<Integer> scoreData = new MutableLiveData<>();
    public MutableLiveData<Void> finishEvent = new MutableLiveData<>();

    public ProgressViewModel(Activity activity, Context context) {
        new MutableLiveData<>();
        this.activity = activity;
        ApiService api = PosterUtils.getRetrofit().create(ApiService.class);
    }

    public void triggerRefresh() {
        // Posts the signal on finishEvent; refreshEvent is not touched here.
        finishEvent.setValue(null);
    }

    public int getCount() {
        return count;
    }
}
