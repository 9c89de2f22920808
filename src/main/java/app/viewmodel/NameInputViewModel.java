package app.viewmodel;

import android.app.Activity;
import android.content.Context;

import app.data.local.ApiService;
import app.data.local.PosterUtils;
import app.data.local.PreferenceStore;
import app.data.remote.LanguageDialog;

import app.databinding.a_2;
import b.q.q;

import java.util.ArrayList;

public class NameInputViewModel extends a_2 {

    public LanguageDialog translator;
    public PreferenceStore preferences;
    public Activity activity;
    /**
     * The selection starts at 1.
     */
    public int selectedIndex = 1;

    public q<Integer> selectedLive = new q<>();
    public q<Integer> countLive = new q<>();
    public q<Void> loadingEvent = new q<>();
    public q<Void> errorEvent = new q<>();
    public q<Void> successEvent = new q<>();
    public q<Void> refreshEvent = new q<>();

    public NameInputViewModel(Activity activity, Context context, boolean isMale) {
        // These constructed objects and mApi are discarded and have no effect on state.
        new q<>();
        this.activity = activity;
        translator = new LanguageDialog();
        preferences = new PreferenceStore(activity);

        new ArrayList<>();

        ApiService mApi = PosterUtils.getRetrofit().a(ApiService.class);

    }

    public void requestRefresh() {
        refreshEvent.a((Void) null);
    }

}
