package app.gesture;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Detector for two-finger moves.
 */
public class MoveGestureDetector extends EdgeGestureDetector {

    /**
     * Event handler for moves.
     */
    public interface MoveListener {
        /**
         * Called for each accepted move.
         *
         * @return {@code true} to make this event the new start event
         */
        boolean onMove(MoveGestureDetector detector);
    }

    /**
     * A convenient class to simplify implementation. Please use this rather than {@link MoveListener}.
     */
    public abstract static class SimpleMoveListener implements MoveListener {

        /**
         * The default implementation returns true.
         */
        public boolean onMoveBegin(MoveGestureDetector detector) {
            return true;
        }
        /**
         * The default implementation does nothing.
         */
        public void onMoveEnd(MoveGestureDetector detector) {
            // default implementation does nothing
        }

    }

    // {@code true} while the touch lies within the edge slop
    public boolean moveStarted;
    /**
     * Must be a SimpleMoveListener, because begin and end are reached through a cast.
     */
    public final MoveListener listener;

    /**
     * Creates a new {@link MoveGestureDetector}, which needs a context to prepare resources.
     *
     * @param context  the application environment
     * @param listener the move listener.
     */
    public MoveGestureDetector(Context context, MoveListener listener) {
        super(context);
        this.listener = listener;
    } // constructor

    /**
     * Null checks make a repeated call do nothing. Clearing moveStarted lets the next gesture
     * start with no edge state.
     */
    public void reset() {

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
        moveStarted = false;

    } // reset

    @Override
    public void handleStartEvent(int actionCode, MotionEvent event) {
        switch (actionCode) {
        case MotionEvent.ACTION_MOVE:

            /*
             * Begin once a touch that started at the edge has left it.
             */
            if (moveStarted) {
                // An edge touch waits here and begins on the first move that leaves the edge.
                // While moveStarted is false, moves are ignored until the next
                // ACTION_POINTER_DOWN.
                moveStarted = isEdgeTouch(event);
                if (moveStarted) {
                    return;
                }
            } else {
                return;
            }

            /* Signal the move start. */
            ((SimpleMoveListener) listener).onMoveBegin(this);
            inProgress = true;
            break;

        case MotionEvent.ACTION_POINTER_DOWN:

            // Releases copies from any earlier gesture before the new start event is taken.
            reset();
            /* Save this event. */
            startEvent = MotionEvent.obtain(event);
            // ACTION_POINTER_DOWN ensures two pointers, which the edge saveEvent needs.
            saveEvent(event);

            moveStarted = isEdgeTouch(event);

            /* A touch at the edge does not begin the move yet. */
            if (moveStarted) {
                return;
            }

            /* Signal the move start. */
            ((SimpleMoveListener) listener).onMoveBegin(this);
            inProgress = true;
            break;

        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_POINTER_UP:

            if (moveStarted) {
                return;
            }
        }
    } // handleStartEvent

    @Override
    public void handleActiveEvent(int actionCode, MotionEvent event) {

        switch (actionCode) {

        case MotionEvent.ACTION_POINTER_UP:

                /* Compute the final edge information. */
            saveEvent(event);
            // inProgress is set only after moveStarted becomes false, and nothing in the active
            // state changes it, so onMoveEnd always runs here.
            if (!moveStarted) {
                ((SimpleMoveListener) listener).onMoveEnd(this);
            }
            reset();
            break;

        case MotionEvent.ACTION_CANCEL:

            if (!moveStarted) {
                ((SimpleMoveListener) listener).onMoveEnd(this);
            }
            reset();
            break;

        case MotionEvent.ACTION_MOVE:

                /* Compute the edge information. */
            saveEvent(event);

                // Only accept the event if the pressure is above 67% of the starting value.
                boolean validPressure = currentPressure / startPressure > 0.67f;
                if (!validPressure) {
                    return;
                }

                boolean updatePrevious = listener.onMove(this);
                if (updatePrevious) {
                    /* The old start event is stale. */
                    startEvent.recycle();
                    // Recycles the old copy, then makes this event the reference for the next
                    // deltas.
                    startEvent = MotionEvent.obtain(event);
                }

        } // switch

    } // handleActiveEvent

} // MoveGestureDetector
