/*
 * Advances a step-by-step spotlight tour. Each user click increments the static
 * PosterUtils.introIndex, and while that index is still inside items, PosterUtils.showSpotlight is
 * called to show the next entry.
 */
package app.data.local;

import android.app.Activity;

import com.wooplr.spotlight.utils.SpotlightListener;

import java.util.ArrayList;

public final class SpotlightTourListener implements SpotlightListener {

    public final ArrayList items;
    public final Activity activity;

    public SpotlightTourListener(ArrayList items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public void onUserClicked(String s) {
        // Example with 3 items: as the index becomes 1 and then 2, further spotlights are shown,
        // and once it reaches 3 nothing more is shown.
        PosterUtils.introIndex += 1;
        if (PosterUtils.introIndex < items.size()) {
            try {
                PosterUtils.showSpotlight(items, activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

}
