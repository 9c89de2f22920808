/*
 * Holds the state shared by the name-meaning flow. NameMeaningCallback reads the name, the male
 * flag and the activity here and writes back the meaning, emoji and title. GradientCallback stores
 * the gradient list here and publishes it through gradientsLive. The constructor builds the
 * ApiService from PosterUtils's Retrofit instance and a ProgressDialog bound to the given context.
 */
package app.data.local;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.model.gradient.GradientResponse;
import app.model.meaning.NameMeaningResponse;

import java.util.List;

public class NameMeaningViewModel extends androidx.databinding.BaseObservable {
    public List<GradientResponse.GradientItem> gradients;
    public MutableLiveData<List<GradientResponse.GradientItem>> gradientsLive = new MutableLiveData<>();
    public ApiService apiService;
    public ProgressDialog progressDialog;
    public Activity activity;
    public Context context;
    public boolean male;
    public String gender;
    public MutableLiveData<NameMeaningResponse> meaningLive = new MutableLiveData<>();
    public String braridorValue = "";
    public String emoji = "";
    public String titleText = "";
    public String name = "";
    public String subtitle = "";

    public NameMeaningViewModel(Activity activity, Context context, String name, boolean male) {
        this.activity = activity;
        this.context = context;
        this.name = name;
        this.male = male;
        apiService = PosterUtils.getRetrofit().create(ApiService.class);
        // ProgressDialog opens its own window, so this context needs to be an Activity rather than
        // the application context.
        progressDialog = new ProgressDialog(context);
    }


}
