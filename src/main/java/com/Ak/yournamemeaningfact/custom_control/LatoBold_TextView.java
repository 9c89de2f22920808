/*
 * A text view that always draws with the lato_bold font. Each constructor calls the AppCompat
 * superclass and then loads fonts/lato_bold.ttf from assets. That call throws if the file is
 * absent.
 */
package com.Ak.yournamemeaningfact.custom_control;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class LatoBold_TextView extends AppCompatTextView {
    public LatoBold_TextView(Context context) {
        super(context, null, android.R.attr.textViewStyle);
        Typeface face = Typeface.createFromAsset(context.getAssets(), "fonts/lato_bold.ttf");
        setTypeface(face);
    }

    public LatoBold_TextView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
        Typeface face = Typeface.createFromAsset(context.getAssets(), "fonts/lato_bold.ttf");
        setTypeface(face);
    }

    /**
     * The caller's defStyle reaches the superclass unchanged here, while the other constructors
     * pass textViewStyle.
     */
    public LatoBold_TextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Typeface face = Typeface.createFromAsset(context.getAssets(), "fonts/lato_bold.ttf");
        setTypeface(face);
    }
}
