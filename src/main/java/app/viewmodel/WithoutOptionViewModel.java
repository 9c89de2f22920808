package app.viewmodel;

import android.app.Activity;
import android.content.Context;

import app.dialog.ListSheetFragment;

import b.b.a.n;
import app.databinding.a_2;
import b.q.q;

import java.util.List;

public class WithoutOptionViewModel extends a_2 {

    public Activity activity;
    public List<String> options;
    public Context context;

    public q<Void> confirmEvent = new q<>();

    public q<Integer> countLive = new q<>();
    public q<Integer> selectedLive = new q<>();

    /**
     * Starts at 1.
     */
    public int selectedCount = 1;

    public WithoutOptionViewModel(Activity activity, Context context, List<String> options) {

        this.activity = activity;
        this.context = context;
        this.options = options;

    }

    public void showWithoutDialog() {

        // The context must be an n for the support fragment manager cast. The "without" tag
        // distinguishes this sheet from the "with" one.
        ListSheetFragment fragment = new ListSheetFragment(options, context, "without");
        fragment.show(((n) context).getSupportFragmentManager(), fragment.mTag);
    }

    public void fireConfirm() {
        confirmEvent.a((Void) null);

    }
}
