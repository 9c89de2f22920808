/*
 * Holds festival poster state: the gender choice, a name, and fields filled from the server, plus
 * a Retrofit service and a preference store built in the constructor. loadFestivalData sends a
 * request and hands the reply to PosterResponseCallback, which copies the result into this object
 * and opens the given activity. FestivalResponseCallback writes festivals and festivalsLive.
 */
package app.viewmodel;

import android.app.Activity;
import android.content.Context;

import app.data.local.ApiService;
import app.data.local.PosterUtils;
import app.data.local.PreferenceStore;
import app.model.festival.FestivalResponse.FestivalTheme;
import app.model.gradient.GradientResponse.GradientItem;
import app.common.util.CommonHelper;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class FestivalViewModel extends BaseObservable {

    public final ApiService repository;
    public Activity activity;

    public Boolean isMale = true;
    public String name = "";

    public PreferenceStore preferences;

    public List<String> zodiacSigns;
    public List<FestivalTheme> backgroundList;
    public List<GradientItem> festivals;

    public MutableLiveData<List<GradientItem>> festivalsLive = new MutableLiveData<>();

    public String gender = "male";
    public String meaning = "";
    public String emoji = "";
    public String zodiacSign = null;

    public FestivalViewModel(Activity activity, Context mContext) {
        this.activity = activity;
        repository = PosterUtils.getRetrofit().create(ApiService.class);
        isMale = true;
        preferences = new PreferenceStore(mContext);
    }

    public void loadFestivalData(Class targetActivity) {
        // The query joins a date from PosterUtils.formatDate in dd-MM-yyyy form with the int
        // stored under the "Festival" preference key as home_screen_id. The path is resolved
        // against the Retrofit base URL.
        String url = CommonHelper.newBuilderWith("get-festival-data?date=")
                .append(PosterUtils.formatDate("dd-MM-yyyy"))
                .append("&home_screen_id=")
                .append(preferences.getInt("Festival"))
                .toString();

        repository.fetchFestivals(url).enqueue(new PosterResponseCallback(this, targetActivity));
    }

    public void selectMale() {
        isMale = true;
        gender = "male";
        // isMale and gender are changed together so they stay consistent; notifyPropertyChanged
        // tells data binding that the bindable property with the id passed here has changed.
        notifyPropertyChanged(77);
    }

    public void selectFemale() {
        isMale = false;
        gender = "female";
        notifyPropertyChanged(77);
    }

}
