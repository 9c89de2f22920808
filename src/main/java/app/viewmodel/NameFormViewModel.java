package app.viewmodel;

import android.app.Activity;
import android.content.Context;

import androidx.databinding.BaseObservable;

/**
 * Backs the name and birth date form. Each setter raises its own binding id: 20 for the name and 7
 * for the date.
 */
public class NameFormViewModel extends BaseObservable {
    public Activity activity;

    public b.q.q<Void> dismissEvent = new b.q.q<>();
    public String title, subtitle;
    public String nameInput;
    public String birthDateInput;

    public NameFormViewModel(Activity activity, Context context) {
        this.activity = activity;
    }

    public void setName(String name) {
        this.nameInput = name;
        notifyPropertyChanged(20);
    }

    public void setBirthDate(String date) {
        this.birthDateInput = date;
        notifyPropertyChanged(7);
    }
}
