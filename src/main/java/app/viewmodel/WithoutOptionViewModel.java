/*
 * Stores option strings and opens a ListSheetFragment for them under the "without" label. It also
 * exposes count, selection and confirm LiveData, with a primitive selected count starting at 1.
 */
package app.viewmodel;

import android.app.Activity;
import android.content.Context;

import app.dialog.ListSheetFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class WithoutOptionViewModel extends BaseObservable {

    public Activity activity;
    public List<String> options;
    public Context context;

    public MutableLiveData<Void> confirmEvent = new MutableLiveData<>();

    public MutableLiveData<Integer> countLive = new MutableLiveData<>();
    public MutableLiveData<Integer> selectedLive = new MutableLiveData<>();

    public int selectedCount = 1;

    public WithoutOptionViewModel(Activity activity, Context context, List<String> options) {

        this.activity = activity;
        this.context = context;
        this.options = options;

    }

    public void showWithoutDialog() {

        // The context must be an AppCompatActivity for the support fragment manager cast. The
        // "without" tag distinguishes this sheet from the "with" one.
        ListSheetFragment fragment = new ListSheetFragment(options, context, "without");
        // The fragment is not yet added here, so getTag returns null.
        fragment.show(((AppCompatActivity) context).getSupportFragmentManager(), fragment.getTag());
    }

    public void fireConfirm() {
        // Setting null on this Void LiveData is the entire signal, and it must be done on the main
        // thread.
        confirmEvent.setValue(null);

    }
}
