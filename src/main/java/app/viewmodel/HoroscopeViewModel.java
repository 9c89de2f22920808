/*
 * Holds horoscope screen state: LiveData for gradients and for ShareInfo results, the raw
 * horoscope items, a Retrofit service and navigation signals. HoroscopeResponseCallback and
 * HoroscopeListCallback write into its public fields and LiveData. openAllHoroscopes passes the
 * accumulated list to DailyHoroscopeAllActivity.
 */
package app.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.data.local.ApiService;
import app.data.local.PosterUtils;
import app.model.ShareInfo;
import app.model.gradient.GradientResponse.GradientItem;
import app.model.horoscope.HoroscopeResponse.HoroscopeItem;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.MutableLiveData;

import com.Ak.yournamemeaningfact.Activity.DailyHoroscopeAllActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HoroscopeViewModel extends BaseObservable {

    public MutableLiveData<Void> loadedEvent = new MutableLiveData<>();
    public MutableLiveData<Integer> titleLive = new MutableLiveData<>();
    public MutableLiveData<Integer> colorLive = new MutableLiveData<>();
    public MutableLiveData<Void> backEvent = new MutableLiveData<>();

    public MutableLiveData<List<GradientItem>> itemsLive = new MutableLiveData<>();
    public MutableLiveData<List<ShareInfo>> resultsLive = new MutableLiveData<>();
    public List<GradientItem> horoscopeResults;
    /**
     * Created in the constructor as an ArrayList, so HoroscopeListCallback can append to it and
     * openAllHoroscopes can pass it as Serializable.
     */
    public List<ShareInfo> items;
    public List<HoroscopeItem> horoscopeItems;
    public ShareInfo currentItem;

    public Activity activity;
    public Context context;
    public ApiService apiService;
    public int pageNumber = 1;

    public HoroscopeViewModel(Activity activity, Context context, String source) {
        this.activity = activity;
        this.context = context;
        apiService = PosterUtils.getRetrofit().create(ApiService.class);
        items = new ArrayList<>();
    }

    public void fireBack() {
        // A Void LiveData carries no data; setting null notifies observers, and this must happen
        // on the main thread.
        backEvent.setValue(null);
    }

    public void openAllHoroscopes() {
        Intent i = new Intent(activity, DailyHoroscopeAllActivity.class);
        // The cast relies on items being the ArrayList created in the constructor; a List that is
        // not Serializable would throw ClassCastException here.
        i.putExtra("horoscopeList", (Serializable) items);
        activity.startActivity(i);
    }
}
