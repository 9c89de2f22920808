package app.viewmodel;

import android.app.Activity;
import android.content.Context;

import app.dialog.ListSheetFragment;

import b.b.a.n;
import app.databinding.a_2;
import b.q.q;

import java.util.List;

public class WithOptionViewModel extends a_2 {

    public Activity activity;
    public List<String> options;
    public Context context;

    public q<Integer> countLive = new q<>();
    public q<Integer> selectedLive = new q<>();

    public q<Void> confirmEvent = new q<>();

    /**
     * Starts at 1.
     */
    public Integer selectedCount = 1;

    public WithOptionViewModel(Activity activity, Context context, List<String> options) {

        this.activity = activity;
        this.context = context;
        this.options = options;
    }

    public void showWithDialog() {

        // The context must be an n, or the cast below throws ClassCastException.
        ListSheetFragment fragment = new ListSheetFragment(options, context, "with");
        fragment.show(((n) context).getSupportFragmentManager(), fragment.mTag);
    }

    public void fireConfirm() {
        confirmEvent.a((Void) null);

    }
}
