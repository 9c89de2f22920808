package app.binding;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * Helpers the lists use to style their rows.
 */
public class BindingAdapters {

    /** The typeface of a font resource (R.font.*). */
    public static Typeface getTypeface(Context context, int fontRes) {
        // Blocks the calling thread until the font loads. An id that is not a font resource
        // throws.
        return ResourcesCompat.getFont(context, fontRes);
    }
}
