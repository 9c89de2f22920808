/*
 * Holds a LanguageDialog, a preference store built from the activity, a selected index starting at
 * 1, and LiveData signals for selection, count, loading, error, success and refresh. Only
 * requestRefresh fires a signal in this class; it sets null on refreshEvent, which must happen on
 * the main thread.
 */
package app.viewmodel;

import android.app.Activity;
import android.content.Context;

import app.data.local.ApiService;
import app.data.local.PosterUtils;
import app.data.local.PreferenceStore;
import app.data.remote.LanguageDialog;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

public class NameInputViewModel extends BaseObservable {

    public LanguageDialog translator;
    public PreferenceStore preferences;
    public Activity activity;
    public int selectedIndex = 1;

    public MutableLiveData<Integer> selectedLive = new MutableLiveData<>();
    public MutableLiveData<Integer> countLive = new MutableLiveData<>();
    public MutableLiveData<Void> loadingEvent = new MutableLiveData<>();
    public MutableLiveData<Void> errorEvent = new MutableLiveData<>();
    public MutableLiveData<Void> successEvent = new MutableLiveData<>();
    public MutableLiveData<Void> refreshEvent = new MutableLiveData<>();

    public NameInputViewModel(Activity activity, Context context, boolean isMale) {
        new MutableLiveData<>();
        this.activity = activity;
        translator = new LanguageDialog();
        preferences = new PreferenceStore(activity);

        new ArrayList<>();

        ApiService mApi = PosterUtils.getRetrofit().create(ApiService.class);

    }

    public void requestRefresh() {
        refreshEvent.setValue(null);
    }

}
