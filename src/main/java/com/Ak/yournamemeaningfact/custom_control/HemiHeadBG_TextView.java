/*
 * A text view that renders with the hemi_head_bd_it font from the app assets. Each constructor
 * reads the font file again, so every instance loads its own Typeface, and a missing asset makes
 * construction throw.
 */
package com.Ak.yournamemeaningfact.custom_control;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class HemiHeadBG_TextView extends AppCompatTextView {
    public HemiHeadBG_TextView(Context context) {
        super(context, null, android.R.attr.textViewStyle);
        Typeface face = Typeface.createFromAsset(context.getAssets(), "fonts/hemi_head_bd_it.otf");
        setTypeface(face);
    }

    public HemiHeadBG_TextView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
        Typeface face = Typeface.createFromAsset(context.getAssets(), "fonts/hemi_head_bd_it.otf");
        setTypeface(face);
    }

    /**
     * Uses the caller's defStyle, whereas the one- and two-argument constructors fix it to
     * textViewStyle.
     */
    public HemiHeadBG_TextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Typeface face = Typeface.createFromAsset(context.getAssets(), "fonts/hemi_head_bd_it.otf");
        setTypeface(face);
    }
}
