package app.gesture;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Tracks the focus (mean pointer position) and adds its shift from the start event to translation
 * on every saved event.
 */
public class TransformGestureDetector extends MotionDetector {

    /**
     * An event handler for transformations.
     */
    public interface TransformListener {

        /**
         * Called for each accepted move during a transformation.
         *
         * @return {@code true} to make this event the new start event
         */
        boolean onTransform(TransformGestureDetector gestureDetector);

    }

    /**
     * A convenient class to simplify implementation. Please use this rather than {@link TransformListener}.
     */
    public abstract static class SimpleTransformListener implements TransformListener {

        /**
         * The default implementation returns true.
         */
        public boolean onTransformBegin(TransformGestureDetector gestureDetector) {
            return true;
        }
        /**
         * The default implementation does nothing.
         */
        public void onTransformEnd(TransformGestureDetector gestureDetector) {
            // default implementation does nothing
        }
    }

    /**
     * Must be a SimpleTransformListener: begin and end are reached through a cast, which fails on
     * the first move or up otherwise.
     */
    public final TransformListener listener;

    // Focus of the current event and of the start event
    public PointF currentFocus;
    public PointF previousFocus;

    /**
     * Only ever added to, including by moves that the pressure check rejects. It is not reset on
     * ACTION_DOWN.
     */
    public PointF translation = new PointF();
    public PointF delta = new PointF();
    /**
     * Shared instance: delta may point here, so delta must not be modified in place.
     */
    public static final PointF ZERO_POINT = new PointF();

    /**
     * Creates a new {@link TransformGestureDetector}.
     *
     * @param context the application environment
     * @param listener the transformation listener
     */
    public TransformGestureDetector(Context context, TransformListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Computes the focus of the current and of the start event and accumulates the translation.
     */
    @Override
    public void saveEvent(MotionEvent event) {
        super.saveEvent(event);

        // Motion event for transformation computation
        MotionEvent transformEvent = startEvent;
        // delta is measured from startEvent, not lastEvent. It is a per-move step only while
        // onTransform returns true and the start event advances.
        currentFocus = computeFocus(event);
        previousFocus = computeFocus(transformEvent);
        // The pointer count changed: use a zero delta
        delta = event.getPointerCount() != transformEvent.getPointerCount() ? ZERO_POINT
            : new PointF(currentFocus.x - previousFocus.x, currentFocus.y - previousFocus.y);
        // Update translation
        translation.x += delta.x;
        translation.y += delta.y;
    } // saveEvent

    /**
     * Computes the focus for the captured motion event and returns it.
     */
    public final PointF computeFocus(MotionEvent event) {
        PointF focus = new PointF();
        int count = event.getPointerCount();
        for (int i = 0; i < count; i++) {
            float x = event.getX(i);
            float y = event.getY(i);
            focus.x += x;
            focus.y += y;
        }
        focus.x /= count;
        focus.y /= count;
        return focus;
    }

    @Override
    public void handleStartEvent(int actionCode, MotionEvent event) {
        switch(actionCode) {
        // Starts the transform without saving this event; the first active move does that.
        case MotionEvent.ACTION_MOVE:
            ((SimpleTransformListener) listener).onTransformBegin(this);
            inProgress = true;
            break;

        case MotionEvent.ACTION_DOWN:

            /* Release resources. */
            if (startEvent != null) {
                startEvent.recycle();
                startEvent = null;
            }
            if (lastEvent != null) {
                lastEvent.recycle();
                lastEvent = null;
            }
            /* Now we can re-initialize all state. */
            inProgress = false;
            /* Save this event. */
            startEvent = MotionEvent.obtain(event);
            // startEvent has to be set before saveEvent, which reads it.
            saveEvent(event);
            break;
        }
    } // handleStartEvent

    @Override
    public void handleActiveEvent(int actionCode, MotionEvent event) {
        switch (actionCode) {
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            ((SimpleTransformListener) listener).onTransformEnd(this);

            /* Release resources. */
            if (startEvent != null) {
                startEvent.recycle();
                startEvent = null;
            }
            if (lastEvent != null) {
                lastEvent.recycle();
                lastEvent = null;
            }
            /* Now we can re-initialize all state. */
            inProgress = false;

            break;
        case MotionEvent.ACTION_MOVE:

            saveEvent(event);

            // Only accept the event if the pressure is above 67% of the starting value.
            boolean validPressure = currentPressure / startPressure > 0.67f;
            if (!validPressure) {
                return;
            }

            boolean updatePrevious = listener.onTransform(this);
            if (updatePrevious) {
                /* The old start event is stale. */
                startEvent.recycle();
                startEvent = MotionEvent.obtain(event);
            }
        }
    } // handleActiveEvent

}
