/*
 * Keeps two int values and pushes each into its own LiveData on request; publishFirst and
 * publishSecond each send whatever their field currently holds.
 */
package app.viewmodel;

import android.app.Activity;
import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.MutableLiveData;

public class PairValueViewModel extends BaseObservable {

    public Activity activity;
    public int firstValue;
    public int secondValue;

    public MutableLiveData<Integer> firstLive = new MutableLiveData<>();
    public MutableLiveData<Integer> secondLive = new MutableLiveData<>();

    public MutableLiveData<Void> resetEvent = new MutableLiveData<>();

    public PairValueViewModel(Activity activity, Context context) {
        this.activity = activity;
    }

    public void publishSecond() {
        secondValue = secondValue;
        // An int field that was never assigned is 0, so that is what observers receive in that
        // case; setValue also requires the main thread.
        secondLive.setValue(secondValue);
    }

    public void publishFirst() {
        firstValue = firstValue;
        firstLive.setValue(firstValue);
    }
}
