/*
 * Pairs a display name with a Drawable, which can be read through getIcon as well as through the
 * public field.
 */
package app.model;

import android.graphics.drawable.Drawable;

public class IconItem {
    public Drawable icon;
    public String name;

    public IconItem(String n, Drawable backgroundDrawable, boolean isInstalled) {
        this.name = n;
        this.icon = backgroundDrawable;
    }

    public Drawable getIcon() {
        return this.icon;
    }
}
