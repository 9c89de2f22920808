// Stand-in for the QuadFlask colour picker's ColorPickerView (com.flask.colorpicker, not served): in
// place of a colour wheel, rows of round swatches: the initial colour, `density` hues spaced evenly
// around the colour wheel (at the initial colour's brightness), then white, grey and black. A tapped
// swatch becomes the selected colour (drawn with a ring) and is reported to the listener. Each
// swatch's content description is its colour as #AARRGGBB.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lays the colours out six to a row and redraws every swatch on each select. Only the first swatch
 * of the chosen colour gets the ring, so a hue equal to the initial colour, which comes first,
 * stays unringed. The hues take the initial colour's brightness, unless that brightness is 0.2 or
 * less; then they use full brightness, so black gives bright hues.
 */
public class ColorPickerView extends LinearLayout {
    private static final int PER_ROW = 6;

    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }

    private final List<View> swatches = new ArrayList<>();
    private int selectedColor;
    private final OnColorChangedListener listener;

    public ColorPickerView(Context context, int initialColor, int density, OnColorChangedListener listener) {
        super(context);
        this.listener = listener;
        setOrientation(VERTICAL);
        int pad = dp(16);
        setPadding(pad, pad, pad, pad);
        List<Integer> colors = new ArrayList<>();
        colors.add(initialColor);
        float[] hsv = new float[3];
        Color.colorToHSV(initialColor, hsv);
        float value = hsv[2] > 0.2f ? hsv[2] : 1f;
        for (int i = 0; i < density; i++) {
            colors.add(Color.HSVToColor(new float[]{360f * i / density, 1f, value}));
        }
        colors.add(Color.WHITE);
        colors.add(Color.GRAY);
        colors.add(Color.BLACK);
        LinearLayout row = null;
        for (int i = 0; i < colors.size(); i++) {
            if (i % PER_ROW == 0) {
                row = new LinearLayout(context);
                addView(row);
            }
            row.addView(swatch(context, colors.get(i)));
        }
        select(initialColor, false);
    }

    private View swatch(Context context, final int color) {
        View swatch = new View(context);
        swatch.setTag(color);
        swatch.setContentDescription(String.format(Locale.ROOT, "#%08X", color));
        swatch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(color, true);
            }
        });
        LayoutParams params = new LayoutParams(dp(36), dp(36));
        params.setMargins(dp(4), dp(4), dp(4), dp(4));
        swatch.setLayoutParams(params);
        swatches.add(swatch);
        return swatch;
    }

    private void select(int color, boolean notify) {
        selectedColor = color;
        boolean marked = false;
        for (View swatch : swatches) {
            int swatchColor = (Integer) swatch.getTag();
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(swatchColor);
            if (swatchColor == color && !marked) {
                circle.setStroke(dp(3), Color.DKGRAY);
                marked = true;
            } else {
                circle.setStroke(dp(1), Color.LTGRAY);
            }
            swatch.setBackground(circle);
        }
        if (notify && listener != null) {
            listener.onColorChanged(color);
        }
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
