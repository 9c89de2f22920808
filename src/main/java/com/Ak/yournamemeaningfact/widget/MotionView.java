/*
 * Holds one transform, made of contentScale, contentRotation, contentX and contentY, and applies
 * it to every child through applyTransform. Each detector listener changes only its own part of
 * that state and then calls applyTransform. The scale detector multiplies the scale,
 * rotateGestureDetector adds the angle between two finger lines, moveGestureDetector adds the drag
 * offset, and a double tap resets all four values. The touch listener set in the constructor is
 * given this view, and the static getters return the detectors and the tap wrapper.
 */
package com.Ak.yournamemeaningfact.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

import app.braridor.motion.MotionTouchListener;
import app.gesture.MoveGestureDetector;
import app.gesture.TransformGestureDetector;

/**
 * The gesture view: its content (its child views) is scaled by a pinch, turned by a two-finger
 * twist, moved by a drag, and put back in place by a double tap. MotionTouchListener hands every
 * touch to the four detectors.
 */
public class MotionView extends FrameLayout {

    /** Holds the tap detector. */
    public static class TapDetector {
        public final GestureDetector detector;

        public TapDetector(GestureDetector detector) {
            this.detector = detector;
        }
    }

    public ScaleGestureDetector scaleGestureDetector;
    public MoveGestureDetector rotateGestureDetector;
    public TransformGestureDetector moveGestureDetector;
    public TapDetector tapDetector;
    /**
     * The scale starts at 1, so the content shows at its own size. The rotation is in degrees and
     * the offsets in pixels.
     */
    public float contentScale = 1f, contentRotation, contentX, contentY;

    public MotionView(Context context) {
        this(context, null);
    }

    public MotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scale factors multiply: 1.2 and then 0.9 give 1.08.
                contentScale *= detector.getScaleFactor();
                applyTransform();
                return true;
            }
        });
        rotateGestureDetector = new MoveGestureDetector(context, new MoveGestureDetector.SimpleMoveListener() {
            @Override
            public boolean onMove(MoveGestureDetector detector) {
                // The turn between the start and the current line through the two fingers.
                double previous = Math.atan2(detector.previousDeltaY, detector.previousDeltaX);
                // Example: a previous delta of (1, 0) has angle 0 and a current delta of (0, 1)
                // has π/2, so 90 degrees are added.
                double current = Math.atan2(detector.currentDeltaY, detector.currentDeltaX);
                contentRotation += (float) Math.toDegrees(current - previous);
                applyTransform();
                return true;
            }
        });
        moveGestureDetector = new TransformGestureDetector(context, new TransformGestureDetector.SimpleTransformListener() {
            @Override
            public boolean onTransform(TransformGestureDetector detector) {
                // Each step the detector reports is added, so the offset builds up over the whole
                // drag.
                contentX += detector.delta.x;
                contentY += detector.delta.y;
                applyTransform();
                return true;
            }
        });
        tapDetector = new TapDetector(new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(android.view.MotionEvent e) {
                // These are the same starting values as the field declarations.
                contentScale = 1f;
                contentRotation = contentX = contentY = 0f;
                applyTransform();
                return true;
            }
        }));
        setOnTouchListener(new MotionTouchListener(this));
    }

    public void applyTransform() {
        // Every child gets the same values. Scale and rotation act around each child's own pivot,
        // which is its centre by default.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setScaleX(contentScale);
            child.setScaleY(contentScale);
            child.setRotation(contentRotation);
            child.setTranslationX(contentX);
            child.setTranslationY(contentY);
        }
    }

    public static ScaleGestureDetector getGestureDetector(MotionView view) {
        return view.scaleGestureDetector;
    }

    public static MoveGestureDetector getPrimaryTouchDetector(MotionView view) {
        return view.rotateGestureDetector;
    }

    public static TransformGestureDetector getSecondaryTouchDetector(MotionView view) {
        return view.moveGestureDetector;
    }

    public static TapDetector getGestureDetectorWrapper(MotionView view) {
        return view.tapDetector;
    }
}
