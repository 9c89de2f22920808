/*
 * Keeps an ordered list of stickers, where later entries draw on top and win touches, and paints
 * them after the child views in dispatchDraw. addSticker places each new sticker through its
 * matrix, and dragging edits that same matrix, so the sticker's position and scale live in it.
 * onTouchEvent picks a target on ACTION_DOWN and keeps it in currentSticker until ACTION_UP or
 * ACTION_CANCEL. lastX and lastY hold the previous touch point, so each move adds only the step
 * since then.
 */
package com.Ak.yournamemeaningfact.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import app.sticker.core.DrawableSticker;
import app.sticker.core.HandleSticker;
import app.sticker.core.Sticker;

import java.util.ArrayList;
import java.util.List;

/**
 * The sticker canvas: draws its stickers over its children, each through its own matrix. While it
 * is not locked, a touch on a sticker drags it (a handle sticker gets the touch callbacks).
 */
public class StickerView extends FrameLayout {

    /**
     * Order matters: index 0 is drawn first, at the bottom, and the last entry is drawn last, on
     * top.
     */
    public final List<Sticker> stickers = new ArrayList<>();
    public final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean locked;
    /**
     * The sticker being dragged. It is set on ACTION_DOWN and cleared on up, on cancel and by
     * removeAllStickers.
     */
    public Sticker currentSticker;
    public float lastX, lastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /**
     * Adds the sticker centred in the view; a sticker wider than the view is scaled down to fit.
     */
    public void addSticker(Sticker sticker) {
        // Example: a view 500 wide and a sticker 1000×600 give a scale of 0.5, so the sticker is
        // drawn 500×300 and moved by (0, (height − 300)/2). Before layout getWidth() is 0, so the
        // scale stays 1 and the sticker is centred on the view's origin instead.
        float scale = 1f;
        if (getWidth() > 0 && sticker.getWidth() > getWidth()) {
            scale = getWidth() * 1f / sticker.getWidth();
        }
        // Resetting first means a sticker added again keeps no old transform. The scale comes
        // before the translation, so the offset is worked out from the scaled size.
        sticker.matrix.reset();
        sticker.matrix.postScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2, (getHeight() - sticker.getHeight() * scale) / 2);
        stickers.add(sticker);
        invalidate();
    }

    public void removeAllStickers() {
        stickers.clear();
        // Clearing the target stops a drag in progress from moving a sticker that is no longer in
        // the list.
        currentSticker = null;
        invalidate();
    }

    /**
     * Puts the sticker in place of the one at index, at the same position.
     */
    public void updateSticker(Sticker sticker, int index) {
        // Copying the old matrix keeps the old sticker's position and scale. The index must lie
        // within the list, or get() throws.
        sticker.matrix.set(stickers.get(index).matrix);
        stickers.set(index, sticker);
        invalidate();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so every sticker sits over them.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            // Only handle and drawable stickers are painted; any other Sticker subtype is skipped.
            if (sticker instanceof HandleSticker) {
                ((HandleSticker) sticker).draw(canvas, handlePaint);
            } else if (sticker instanceof DrawableSticker) {
                DrawableSticker drawableSticker = (DrawableSticker) sticker;
                // save and restore keep each sticker's matrix from affecting the next one.
                canvas.save();
                canvas.concat(sticker.matrix);
                drawableSticker.drawable.setBounds(drawableSticker.bounds);
                drawableSticker.drawable.draw(canvas);
                canvas.restore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While locked, touches go to FrameLayout's own handling and the stickers stay where they
        // are.
        if (locked) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentSticker = null;
                // The top-most sticker under the finger is the one moved.
                for (int i = stickers.size() - 1; i >= 0; i--) {
                    // The touch point is passed in view coordinates, and the sticker's contains
                    // decides whether it is a hit.
                    if (stickers.get(i).contains(new float[]{event.getX(), event.getY()})) {
                        currentSticker = stickers.get(i);
                        break;
                    }
                }
                if (currentSticker == null) {
                    return super.onTouchEvent(event);
                }
                lastX = event.getX();
                lastY = event.getY();
                if (currentSticker instanceof HandleSticker) {
                    ((HandleSticker) currentSticker).onTouchDown(this, event);
                }
                // Returning true claims the gesture, so the move and up events for it come here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentSticker instanceof HandleSticker) {
                    ((HandleSticker) currentSticker).onTouchMove(this, event);
                } else if (currentSticker != null) {
                    // Example: a last point of (100, 100) and a new point of (110, 95) move the
                    // sticker by (10, −5).
                    currentSticker.matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    invalidate();
                }
                // This is updated for handle stickers too, so the next step is measured from here.
                lastX = event.getX();
                lastY = event.getY();
                return currentSticker != null;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (currentSticker instanceof HandleSticker) {
                    ((HandleSticker) currentSticker).onTouchUp(this, event);
                }
                currentSticker = null;
                return true;
        }
        return super.onTouchEvent(event);
    }
}
