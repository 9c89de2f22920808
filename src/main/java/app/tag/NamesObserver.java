/*
 * Receives the gradient list from the view model's LiveData and appends each non-null list to the
 * fragment's favorites, so the items of several emissions add up.
 */
package app.tag;

import androidx.lifecycle.Observer;

import app.model.gradient.GradientResponse;

import java.util.List;

public class NamesObserver implements Observer {

    public final NameMeaningFragment fragment;

    public NamesObserver(NameMeaningFragment fragment1) {
        this.fragment = fragment1;
    }

    @Override
    public void onChanged(Object o) {
        // The cast is unchecked, so the LiveData must carry a List of GradientItem.
        List<GradientResponse.GradientItem> results = (List<GradientResponse.GradientItem>) o;
        if (results != null) {
            fragment.favorites.addAll(results);
        }
    }

}
