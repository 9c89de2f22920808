/*
 * Pairs a Drawable icon with a text label; the empty constructor leaves both null.
 */
package app.model;

import android.graphics.drawable.Drawable;

public class IconEntry {
    public Drawable icon;
    public String label;

    public IconEntry() {

    }

    public IconEntry(Drawable drawable, String label2) {
        this.icon = drawable;
        this.label = label2;
    }
}
