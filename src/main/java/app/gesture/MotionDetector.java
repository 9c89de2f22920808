package app.gesture;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Abstract base class that holds and manages the state of motion.
 */
public abstract class MotionDetector {

    /**
     * Handles an event while no detection is in progress.
     */
    public abstract void handleStartEvent(int actionCode, MotionEvent event);
    /**
     * Handles an event while a detection is in progress.
     */
    public abstract void handleActiveEvent(int actionCode, MotionEvent event);

    /* The application environment. */
    public final Context context;
    /* The event the current detection started with. */
    public MotionEvent startEvent;
    /* A copy of the most recently saved motion event. */
    public MotionEvent lastEvent;
    /* The pressure of the most recently saved motion event. */
    public float currentPressure;
    /* The pressure of the start event. */
    public float startPressure;
    /* {@code true} if a detection is in progress, {@code false} otherwise. */
    public boolean inProgress;

    /**
     * Creates a new {@link MotionDetector} instance.
     *
     * @param context the application environment
     */
    public MotionDetector(Context context) {
        this.context = context;
    }

    /**
     * Masking drops the pointer index bits, so ACTION_POINTER_DOWN and ACTION_POINTER_UP arrive as
     * the same code for any pointer. Always returns true to keep receiving the rest of the
     * gesture.
     */
    public boolean onTouchEvent(MotionEvent event) {
        int actionCode = event.getAction() & MotionEvent.ACTION_MASK;
        if (!inProgress) {
            handleStartEvent(actionCode, event);
        } else {
            handleActiveEvent(actionCode, event);
        }
        return true;
    }

    /**
     * startEvent must already be set, since its time and pressure are read below.
     */
    public void saveEvent(MotionEvent event) {

        MotionEvent prevEvent = startEvent;

        // Save
        if (lastEvent != null) {
            lastEvent.recycle();
            lastEvent = null;
        }
        // A copy is kept because the framework may reuse the passed event. The previous copy is
        // recycled first.
        lastEvent = MotionEvent.obtain(event);

        long deltaTime = event.getEventTime() - prevEvent.getEventTime();

        // Pressures of the current and the start event
        currentPressure = event.getPressure(event.getActionIndex());
        startPressure = prevEvent.getPressure(prevEvent.getActionIndex());

    } // saveEvent
}
