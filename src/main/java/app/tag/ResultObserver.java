/*
 * Receives name-meaning results from the view model's LiveData and passes each non-null one to the
 * fragment's forwardResult.
 */
package app.tag;

import androidx.lifecycle.Observer;

import app.model.meaning.NameMeaningResponse;

public class ResultObserver implements Observer {

    public final NameMeaningFragment fragment;

    public ResultObserver(NameMeaningFragment fragment1) {
        this.fragment = fragment1;
    }

    @Override
    public void onChanged(Object o) {
        // The LiveData must hold NameMeaningResponse values, or this cast throws.
        NameMeaningResponse response = (NameMeaningResponse) o;
        if (response != null) {
            fragment.forwardResult(response);
        }
    }

}
