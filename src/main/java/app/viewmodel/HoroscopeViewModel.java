package app.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.data.local.ApiService;
import app.data.local.PosterUtils;
import app.model.ShareInfo;
import app.model.gradient.GradientResponse.GradientItem;
import app.model.horoscope.HoroscopeResponse.HoroscopeItem;

import app.databinding.a_2;
import b.q.q;

import com.Ak.yournamemeaningfact.Activity.DailyHoroscopeAllActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds horoscope and gradient results that the callbacks fill, and opens the full list screen.
 */
public class HoroscopeViewModel extends a_2 {

    public q<Void> loadedEvent = new q<>();
    public q<Integer> titleLive = new q<>();
    public q<Integer> colorLive = new q<>();
    public q<Void> backEvent = new q<>();

    public q<List<GradientItem>> itemsLive = new q<>();
    public q<List<ShareInfo>> resultsLive = new q<>();
    public List<GradientItem> horoscopeResults;
    public List<ShareInfo> items;
    public List<HoroscopeItem> horoscopeItems;
    public ShareInfo currentItem;

    public Activity activity;
    public ApiService repository;
    public int pageNumber = 1;

    public HoroscopeViewModel(Activity activity, Context context, String source) {
        this.activity = activity;
        repository = PosterUtils.getRetrofit().a(ApiService.class);
        // Initialized here so the list callback and openAllHoroscopes can use it before any load
        // has run.
        items = new ArrayList<>();
    }

    public void fireBack() {
        backEvent.a((Void) null);
    }

    public void openAllHoroscopes() {
        Intent i = new Intent(activity, DailyHoroscopeAllActivity.class);
        // The cast relies on the ArrayList being Serializable, and ShareInfo elements must be
        // Serializable too.
        i.putExtra("horoscopeList", (Serializable) items);
        activity.startActivity(i);
    }
}
