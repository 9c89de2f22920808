/*
 * A round handle drawn over a sticker that passes its touch events up a parent chain. draw paints
 * the circle in plain canvas coordinates, then draws the icon through the sticker matrix between
 * save and restore so that matrix does not affect later drawing. Each touch method forwards to
 * parent, so an event climbs until it reaches a handle with no parent, where it stops.
 */
package app.sticker.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.Ak.yournamemeaningfact.sticker.StickerView;

public class HandleSticker extends DrawableSticker {

    public int layer;
    public HandleSticker parent;
    public float radius, centerX, centerY;

    protected HandleSticker() {
        super(null);
    }


    public void draw(Canvas canvas, Paint paint) {

        // centerX, centerY and radius are used as given, not mapped through matrix.
        canvas.drawCircle(centerX, centerY, radius, paint);

        // Rotate icon to match image orientation
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(bounds);
        drawable.draw(canvas);

        canvas.restore();

    }


    public void onTouchDown(StickerView stickerView, MotionEvent event) {
        if (this.parent != null) {
            this.parent.onTouchDown(stickerView, event);
        }
    }


    public void onTouchMove(StickerView stickerView, MotionEvent event) {
        if (this.parent != null) {
            this.parent.onTouchMove(stickerView, event);
        }
    }

    public void onTouchUp(StickerView stickerView, MotionEvent event) {
        if (this.parent != null) {
            this.parent.onTouchUp(stickerView, event);
        }
    }
}
