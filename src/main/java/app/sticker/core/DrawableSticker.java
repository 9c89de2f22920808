/*
 * A Sticker whose size is its drawable's intrinsic size. The bounds are computed once in the
 * constructor and do not follow later size changes of the drawable.
 */
package app.sticker.core;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {

    public Drawable drawable;
    public Rect bounds;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        bounds = new Rect(0, 0, getWidth(), getHeight());
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }
}
