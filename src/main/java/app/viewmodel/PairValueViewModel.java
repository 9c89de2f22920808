package app.viewmodel;

import android.app.Activity;
import android.content.Context;

import app.databinding.a_2;
import b.q.q;

public class PairValueViewModel extends a_2 {

    public Activity activity;
    public int firstValue;
    public int secondValue;

    public q<Integer> firstLive = new q<>();
    public q<Integer> secondLive = new q<>();

    public q<Void> resetEvent = new q<>();

    public PairValueViewModel(Activity activity, Context context) {
        this.activity = activity;
    }

    /**
     * The self-assignment does nothing, so the current value is simply republished to observers.
     */
    public void publishSecond() {
        secondValue = secondValue;
        secondLive.a(secondValue);
    }

    public void publishFirst() {
        firstValue = firstValue;
        firstLive.a(firstValue);
    }
}
