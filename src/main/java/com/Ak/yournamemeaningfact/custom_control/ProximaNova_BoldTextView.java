/*
 * A text view that shows its text in the proximanova_bold font. The font is read from assets in
 * each of the three constructors, after the superclass is built. Because createFromAsset runs per
 * instance, a list of many such views loads the file many times.
 */
package com.Ak.yournamemeaningfact.custom_control;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ProximaNova_BoldTextView extends AppCompatTextView {
    public ProximaNova_BoldTextView(Context context) {
        super(context, null, android.R.attr.textViewStyle);
        Typeface face = Typeface.createFromAsset(context.getAssets(), "fonts/proximanova_bold.otf");
        setTypeface(face);
    }

    public ProximaNova_BoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
        Typeface face = Typeface.createFromAsset(context.getAssets(), "fonts/proximanova_bold.otf");
        setTypeface(face);
    }

    /**
     * Only this constructor honours a caller-supplied defStyle. The others pin it to
     * textViewStyle.
     */
    public ProximaNova_BoldTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Typeface face = Typeface.createFromAsset(context.getAssets(), "fonts/proximanova_bold.otf");
        setTypeface(face);
    }
}
