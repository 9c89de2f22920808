/*
 * Holds a preference key and value for data binding; only the value is observable, with
 * setPreferenceValue raising binding id 5.
 */
package app.viewmodel;

import android.app.Activity;
import android.content.Context;

import androidx.databinding.BaseObservable;

public class SettingsViewModel extends BaseObservable {
    public Activity activity;

    /**
     * preferenceKey has no setter here, and nothing in this class assigns it.
     */
    public String preferenceValue;
    public String preferenceKey;

    public SettingsViewModel(Activity activity, Context context) {
        this.activity = activity;
        context.getSharedPreferences("pref", Context.MODE_PRIVATE).edit();
    }

    public void setPreferenceValue(String value) {
        this.preferenceValue = value;
        notifyPropertyChanged(5);
    }

    public String getPreferenceValue() {
        return preferenceValue;
    }
}
