/*
 * A text view that swaps in the digital_seven font from the app assets at construction. Whichever
 * constructor runs, it loads the file with Typeface.createFromAsset, which throws if the asset is
 * missing.
 */
package com.Ak.yournamemeaningfact.custom_control;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class Digital_Seven_TextView extends AppCompatTextView {
    public Digital_Seven_TextView(Context context) {
        super(context, null, android.R.attr.textViewStyle);
        Typeface face = Typeface.createFromAsset(context.getAssets(), "fonts/digital_seven.ttf");
        setTypeface(face);
    }

    public Digital_Seven_TextView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
        Typeface face = Typeface.createFromAsset(context.getAssets(), "fonts/digital_seven.ttf");
        setTypeface(face);
    }

    /**
     * Unlike the other two constructors, this one passes the caller's defStyle through instead of
     * the platform textViewStyle default.
     */
    public Digital_Seven_TextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Typeface face = Typeface.createFromAsset(context.getAssets(), "fonts/digital_seven.ttf");
        setTypeface(face);
    }
}
