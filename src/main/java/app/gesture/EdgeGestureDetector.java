package app.gesture;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Abstract base class that holds and manages the state of edge gestures.
 */
public abstract class EdgeGestureDetector extends MotionDetector {

    public float maxX;
    public float maxY;
    // the scaled edge slop from ViewConfiguration
    public final float edgeSlop;
    public float previousDeltaX;
    public float previousDeltaY;
    public float currentDeltaX;
    public float currentDeltaY;

    /**
     * Creates a new {@link EdgeGestureDetector}, which needs a context to prepare resources.
     *
     * @param context
     *            the application environment
     */
    public EdgeGestureDetector(Context context) {
        super(context);
        ViewConfiguration mConfig = ViewConfiguration.get(context);
        // In pixels, already scaled for the display density.
        edgeSlop = mConfig.getScaledEdgeSlop();
    } // constructor

    /**
     * Checks whether the first or the second pointer of the event lies within the edge slop of the screen.
     * Without a second pointer, its position counts as 0.
     */
    public boolean isEdgeTouch(MotionEvent event) {

		// Bounds are recomputed on every call, so size or orientation changes are picked up.
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

		maxX = displayMetrics.widthPixels - edgeSlop;
		maxY = displayMetrics.heightPixels - edgeSlop;

        // Does event originate within the slop?
		float x = event.getRawX();
		float y = event.getRawY();
		float x2 = 1 < event.getPointerCount() ? event.getRawX() - event.getX() + event.getX(1) : 0.0f;
		float y2 = 1 < event.getPointerCount() ? event.getRawY() - event.getY() + event.getY(1) : 0.0f;

		// With a 1080-pixel width and a slop of 24, maxX is 1056, so x below 24 or above 1056
		// counts as an edge.
		boolean firstFingerHit = (x < edgeSlop || y < edgeSlop || x > maxX || y > maxY);
		// With a single pointer, x2 is 0, which lies inside any positive slop, so the result is
		// then true.
		boolean secondFingerHit = (x2 < edgeSlop || y2 < edgeSlop || x2 > maxX || y2 > maxY);

		// Both branches return true, so the result is firstFingerHit || secondFingerHit.
		if (firstFingerHit && secondFingerHit) {
			return true;
		} else if (firstFingerHit || secondFingerHit) {
			return true;
		}
		return false;
	} // isEdgeTouch

    /**
     * Computes the span between the first two pointers of the start event and of the current event.
     */
    @Override
    public void saveEvent(MotionEvent event) {
        // startEvent and event each need at least two pointers, because getX(1) throws otherwise.
        // Deltas run from pointer 0 to pointer 1; for example, (100,200) and (300,250) give
        // (200,50).
        super.saveEvent(event);

        // Motion event for edge computation
        MotionEvent edgeEvent = startEvent;

        float prevFirstX = edgeEvent.getX(0);
        float prevFirstY = edgeEvent.getY(0);
        float prevSecondX = edgeEvent.getX(1);
        float prevSecondY = edgeEvent.getY(1);
        previousDeltaX = prevSecondX - prevFirstX;
        previousDeltaY = prevSecondY - prevFirstY;

        float currFirstX = event.getX(0);
        float currFirstY = event.getY(0);
        float currSecondX = event.getX(1);
        float currSecondY = event.getY(1);
        currentDeltaX = currSecondX - currFirstX;
        currentDeltaY = currSecondY - currFirstY;

    }

} // EdgeGestureDetector
