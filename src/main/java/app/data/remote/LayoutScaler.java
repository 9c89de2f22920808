/*
 * Resizes Android views and their margins or padding by multiplying stored base sizes by the ratio
 * of a given measurement to a reference measurement. The four fields set in the constructor feed
 * every method. Most methods read the view's current layout params, overwrite some values and
 * write them back with setLayoutParams so the view is laid out again. Results are truncated to
 * int, and a zero reference dimension gives an infinite or NaN ratio before that cast.
 */
package app.data.remote;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class LayoutScaler {

    public int refWidth, refHeight;
    public int baseHeight, baseWidth;

    /**
     * The constructor takes reference width, reference height, base height and then base width, so
     * base height comes before base width.
     */
    public LayoutScaler(int refWidth, int refHeight, int baseHeight, int baseWidth) {
        this.refWidth = refWidth;
        this.refHeight = refHeight;
        this.baseHeight = baseHeight;
        this.baseWidth = baseWidth;
    }

    //Scale Height and Width both
    public void scaleSize(View view, int width, int height) {
        // The view must already have layout params, because the new sizes are written into the
        // object returned here.
        ViewGroup.LayoutParams params = view.getLayoutParams();

        float wRatio = (float) width / (float) refWidth;
        float hRatio = (float) height / (float) refHeight;

        // Height is scaled by the width ratio and width by the height ratio. For example, refWidth
        // 1080, width 540 and baseHeight 200 give wRatio 0.5 and a height of 100.
        int newHeight = (int) (baseHeight * wRatio);
        int newWidth = (int) (baseWidth * hRatio);

        params.height = newHeight;
        params.width = newWidth;

        view.setLayoutParams(params);
    }

    //Scale Height only
    public void scaleHeight(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();

        float wRatio = (float) width / (float) refWidth;
        int newHeight = (int) (baseHeight * wRatio);

        params.height = newHeight;
        // Width is forced to MATCH_PARENT, so only the height follows the scale.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;

        view.setLayoutParams(params);

    }


    public void scaleLinearMargins(View view, int left, int top, int right, int bottom) {

        // This cast throws ClassCastException unless the view's params are
        // LinearLayout.LayoutParams.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();

        // Horizontal values are divided by refHeight and scale baseWidth, while vertical ones are
        // divided by refWidth and scale baseHeight. For example, left 30 with refHeight 1920 and
        // baseWidth 1080 gives 30/1920*1080 = 16.875, truncated to 16.
        float lRatio = (float) left / (float) refHeight;
        float tRatio = (float) top / (float) refWidth;
        float rRatio = (float) right / (float) refHeight;
        float bRatio = (float) bottom / (float) refWidth;

        int newLeft = (int) (baseWidth * lRatio);
        int newTop = (int) (baseHeight * tRatio);
        int newRight = (int) (baseWidth * rRatio);
        int newBottom = (int) (baseHeight * bRatio);

        params.leftMargin = newLeft;
        params.topMargin = newTop;
        params.rightMargin = newRight;
        params.bottomMargin = newBottom;

        view.setLayoutParams(params);
    }

    //Replace margin with padding
    public void scalePadding(View view, int left, int top, int right, int bottom) {

        // This uses the same ratio scheme as scaleLinearMargins, but the results go to setPadding,
        // so no params cast is needed and any parent layout works.
        float lRatio = (float) left / (float) refHeight;
        float tRatio = (float) top / (float) refWidth;
        float rRatio = (float) right / (float) refHeight;
        float bRatio = (float) bottom / (float) refWidth;

        int newLeft = (int) (baseWidth * lRatio);
        int newTop = (int) (baseHeight * tRatio);
        int newRight = (int) (baseWidth * rRatio);
        int newBottom = (int) (baseHeight * bRatio);

        view.setPadding(newLeft, newTop, newRight, newBottom);
    }

    public void scaleRelativeMargins(View view, int left, int top, int right, int bottom) {

        // This cast throws ClassCastException unless the view's params are
        // RelativeLayout.LayoutParams.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();

        float lRatio = (float) left / (float) refHeight;
        float tRatio = (float) top / (float) refWidth;
        float rRatio = (float) right / (float) refHeight;
        float bRatio = (float) bottom / (float) refWidth;

        int newLeft = (int) (baseWidth * lRatio);
        int newTop = (int) (baseHeight * tRatio);
        int newRight = (int) (baseWidth * rRatio);
        int newBottom = (int) (baseHeight * bRatio);

        params.leftMargin = newLeft;
        params.topMargin = newTop;
        params.rightMargin = newRight;
        params.bottomMargin = newBottom;

        view.setLayoutParams(params);
    }


}
