package com.pelvonia.zoomimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.Ak.yournamemeaningfact.R;

/**
 * This ImageView provides a gesture recognizer to move and zoom the image inside it.
 */
public class ZoomImageView extends ImageView implements View.OnTouchListener {

    private static final String TAG = ZoomImageView.class.getSimpleName();

    /**
     * No gesture in progress
     */
    private static final int NONE = 0;

    /**
     * Constant to detect moving mode
     */
    private static final int MODE_DRAG = 1;

    /**
     * Constant to detect zoom mode
     */
    private static final int MODE_ZOOM = 2;

    /**
     * This matrix controls the image settings
     */
    public Matrix matrix = new Matrix();

    /**
     * Used to save the matrix properties when the user start to touch the screen
     */
    public Matrix savedMatrix = new Matrix();

    /**
     * Mode to detect current action
     * Default value = NONE
     */
    public int mode = NONE;

    /**
     * Point to detect touch start position
     */
    public PointF startPoint = new PointF();

    /**
     * Midpoint between the first two pointers
     */
    public PointF midPoint = new PointF();

    /**
     * Value used to realize zoom in and out
     */
    public float oldDist = 1f;

    /**
     * Value to save the angle made when the user start to rotate the ImageView
     */
    public float startAngle = 0f;

    /**
     * Value to save the angle made when the user rotate the ImageView
     */
    public float angle = 0f;

    /**
     * Used to save the X and Y position of each pointer
     */
    public float pointerPositions[] = null;

    /**
     * Defines if this ImageView can be rotated using two pointers
     * Default value = true
     */
    public boolean rotationEnabled = true;

    /**
     * Defines if this ImageView can be scaled down below its original size
     * Default value = false
     */
    public boolean scaleDownEnabled = false;

    /**
     * This boolean value will help to load the image,
     * Once the image is loaded, this value will be set to true
     */
    public boolean initialized = false;

    public ZoomImageView(Context context) {
        this(context, null, R.styleable.ZoomImageView_ZoomImageViewDefault);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, R.styleable.ZoomImageView_ZoomImageViewDefault);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Used to initialize the object class, set the default values of the variables
     *
     * @param context      Context value
     * @param attrs        AttributeSet value
     * @param defStyleAttr style attribute value
     */
    public final void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // The view handles its own touches, so onTouch sees every event sent to it.
        setOnTouchListener(this);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ZoomImageView, defStyleAttr, 0);

        this.rotationEnabled = attributes.getBoolean(R.styleable.ZoomImageView_rotation, true);
        this.scaleDownEnabled = attributes.getBoolean(R.styleable.ZoomImageView_scaledown, false);

        // MATRIX scale type is required, or setImageMatrix has no effect on how the image is
        // drawn.
        this.setScaleType(ScaleType.MATRIX);

        // The live matrix is taken from the view, replacing the one built at field setup.
        this.matrix = this.getImageMatrix();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only the action bits are compared, so a second finger going down is seen as
        // ACTION_POINTER_DOWN rather than being hidden by its pointer index.
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // The matrix is snapshotted here because every later move re-applies its offset to
                // this copy rather than adding to the live matrix.
                savedMatrix.set(matrix);
                startPoint.set(motionEvent.getX(), motionEvent.getY());
                mode = MODE_DRAG;
                pointerPositions = null;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = getSpacing(motionEvent);
                // A spacing of 10 px or less is treated as noise, which avoids a near-zero oldDist
                // that would later make newDist / oldDist blow up.
                if (oldDist > 10f) {
                    savedMatrix.set(matrix);
                    midPoint.set((motionEvent.getX(0) + motionEvent.getX(1)) / 2, (motionEvent.getY(0) + motionEvent.getY(1)) / 2);
                    mode = MODE_ZOOM;
                }
                // The two-finger positions are stored even when zoom was refused, because the
                // rotation step below only checks that this array exists.
                pointerPositions = new float[4];
                pointerPositions[0] = motionEvent.getX(0);
                pointerPositions[1] = motionEvent.getX(1);
                pointerPositions[2] = motionEvent.getY(0);
                pointerPositions[3] = motionEvent.getY(1);
                startAngle = angleOf(motionEvent);
                break;

            case MotionEvent.ACTION_UP:
            // Lifting any finger ends the gesture, so a pinch that drops to one finger does not
            // resume dragging until a fresh ACTION_DOWN.
            case MotionEvent.ACTION_POINTER_UP:
                mode = NONE;
                pointerPositions = null;
                break;

            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG) {
                    // Starting each move from the saved matrix makes the offset absolute: a finger
                    // 30 px right of startPoint always gives a 30 px shift, however many moves
                    // came before.
                    matrix.set(savedMatrix);
                    float xPos = motionEvent.getX() - startPoint.x;
                    float yPos = motionEvent.getY() - startPoint.y;
                    matrix.postTranslate(xPos, yPos);
                } else if (mode == MODE_ZOOM) {
                    float newScale;
                    float newDist = getSpacing(motionEvent);
                    if (newDist > 10f) {
                        matrix.set(savedMatrix);
                        // A ratio against the spacing at touch-down, e.g. fingers 100 px then 150
                        // px apart give scale 1.5 of the saved matrix.
                        newScale = newDist / oldDist;
                        // When scaling down is off, pinching inward is clamped to the saved size
                        // rather than shrinking below it.
                        if (!scaleDownEnabled && newScale < 1f) {
                            newScale = 1f;
                        }
                        matrix.postScale(newScale, newScale, midPoint.x, midPoint.y);
                    }
                    // Because && binds tighter than ||, three pointers reach the rotation step
                    // even when pointerPositions is null.
                    if (pointerPositions != null && motionEvent.getPointerCount() == 2 || motionEvent.getPointerCount() == 3) {
                        angle = angleOf(motionEvent);
                        // Rotation is relative to the angle at touch-down, so only the turn since
                        // then is applied on top of the saved matrix.
                        float newRot = angle - startAngle;
                        float values[] = new float[9];
                        matrix.getValues(values);
                        // Matrix values are laid out row-major, so indexes 2 and 5 are the X and Y
                        // translation and index 0 is the X scale.
                        float x = values[2];
                        float y = values[5];
                        float scaleX = values[0];
                        float imageOrigX = getWidth() / 2 * scaleX;
                        // The pivot uses the X scale for both axes, which matches only while
                        // scaling stays uniform, as postScale above keeps it.
                        float imageOrigY = getHeight() / 2 * scaleX;
                        if (rotationEnabled)
                            matrix.postRotate(newRot, x + imageOrigX, y + imageOrigY);
                    }
                }
                break;
        }

        // Runs for every action, including ones that changed nothing, so the view always shows the
        // current matrix.
        setImageMatrix(matrix);
        invalidate();
        return true;
    }

    /**
     * Determine the space between the first two fingers
     *
     * @param motionEvent MotionEvent value
     * @return Space between the first two fingers
     */
    public final float getSpacing(MotionEvent motionEvent) {
        float x = motionEvent.getX(0) - motionEvent.getX(1);
        float y = motionEvent.getY(0) - motionEvent.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Calculates the angle between the pointers.
     *
     * @param motionEvent MotionEvent value
     * @return the angle value on degrees
     */
    public final float angleOf(MotionEvent motionEvent) {
        // atan2 takes Y first; the result is in degrees within -180 to 180.
        double deltaY = (motionEvent.getY(0) - motionEvent.getY(1));
        //getting opposite side of triangle made by two points
        double deltaX = (motionEvent.getX(0) - motionEvent.getX(1));
        //getting adjacent side of triangle made by two points
        double result = Math.toDegrees(Math.atan2(deltaY, deltaX));
        return (float) result;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The fit-to-centre layout needs the view's measured size, which exists only once drawing
        // starts, and runs just on the first draw that has an image.
        if (!initialized && getDrawable() != null) {
            // Drawing before an image is assigned skips this, so a later image is still fitted.
            RectF imageRect = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
            RectF containerRect = new RectF(0, 0, getWidth(), getHeight());
            matrix.setRectToRect(imageRect, containerRect, Matrix.ScaleToFit.CENTER);
            setImageMatrix(matrix);
            initialized = true;
        }
        super.onDraw(canvas);
    }
}
