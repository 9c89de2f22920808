package app.viewmodel;

import android.app.Activity;
import android.content.Context;

import app.databinding.a_2;

/**
 * Holds only the activity reference; the context is ignored.
 */
public class ActivityViewModel extends a_2 {

    public Activity activity;

    public ActivityViewModel(Activity activity, Context context) {
        this.activity = activity;
    }
}
