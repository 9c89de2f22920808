/*
 * Observable view model that keeps only the activity it is given; the context argument is not
 * stored.
 */
package app.viewmodel;

import android.app.Activity;
import android.content.Context;

import androidx.databinding.BaseObservable;

public class ActivityViewModel extends BaseObservable {

    public Activity activity;

    public ActivityViewModel(Activity activity, Context context) {
        this.activity = activity;
    }
}
