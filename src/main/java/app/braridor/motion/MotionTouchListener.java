/*
 * Forwards each touch on the attached view to the four detectors a MotionView exposes, in a fixed
 * order, and consumes every event.
 */
package app.braridor.motion;

import android.view.MotionEvent;
import android.view.View;

import com.Ak.yournamemeaningfact.widget.MotionView;

public class MotionTouchListener implements View.OnTouchListener {

    public final MotionView view;

    public MotionTouchListener(MotionView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (MotionView.getGestureDetector(this.view) != null) {
            MotionView.getGestureDetector(this.view).onTouchEvent(event);
            MotionView.getPrimaryTouchDetector(this.view).onTouchEvent(event);
            MotionView.getSecondaryTouchDetector(this.view).onTouchEvent(event);
            MotionView.getGestureDetectorWrapper(this.view).detector.onTouchEvent(event);
        }
        // Returning true even when no detector exists keeps the rest of the gesture coming to this
        // listener after ACTION_DOWN.
        return true;
    }
}
