/*
 * Holds a list of option strings and shows them in a ListSheetFragment created with the "with"
 * label. It also exposes LiveData for a count, a selection and a confirm signal, with a selected
 * count starting at 1.
 */
package app.viewmodel;

import android.app.Activity;
import android.content.Context;

import app.dialog.ListSheetFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class WithOptionViewModel extends BaseObservable {

    public Activity activity;
    public List<String> options;
    public Context context;

    public MutableLiveData<Integer> countLive = new MutableLiveData<>();
    public MutableLiveData<Integer> selectedLive = new MutableLiveData<>();

    public MutableLiveData<Void> confirmEvent = new MutableLiveData<>();

    public Integer selectedCount = 1;

    public WithOptionViewModel(Activity activity, Context context, List<String> options) {

        this.activity = activity;
        this.context = context;
        this.options = options;
    }

    public void showWithDialog() {

        // The context must be an AppCompatActivity, or the cast below throws ClassCastException.
        ListSheetFragment fragment = new ListSheetFragment(options, context, "with");
        // getTag is read before show, while the fragment is not yet added, so its tag is null at
        // this point.
        fragment.show(((AppCompatActivity) context).getSupportFragmentManager(), fragment.getTag());
    }

    public void fireConfirm() {
        // The confirmation carries a null payload, so observers react only to the event itself;
        // setValue must run on the main thread.
        confirmEvent.setValue(null);

    }
}
