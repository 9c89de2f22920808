package app.viewmodel;

import android.app.Activity;
import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.MutableLiveData;

/**
 * Backs the love-pairing form (title = female name, subtitle = male name). Each error setter
 * raises the binding id its field is bound under: 7 for the male error and 20 for the female error.
 */
public class NameFormViewModel extends BaseObservable {
    public Activity activity;

    public MutableLiveData<Void> dismissEvent = new MutableLiveData<>();
    public String title, subtitle;
    public String maleError;
    public String femaleError;

    public NameFormViewModel(Activity activity, Context context) {
        this.activity = activity;
    }

    public void setName(String name) {
        this.maleError = name;
        notifyPropertyChanged(7);
    }

    public void setBirthDate(String date) {
        this.femaleError = date;
        notifyPropertyChanged(20);
    }
}
