/*
 * Holds one display entry: a name, description, integer code, Android Drawable icon and enabled
 * flag. The constructor sets all of them, and they stay public, so callers may read them through
 * the getters or change them directly.
 */
package app.data.local;

import android.graphics.drawable.Drawable;

public class DisplayItem {
    public String description;
    public Drawable icon;
    public int code;
    public String name;

    public boolean enabled;

    public String getDescription() {
        return description;
    }

    public Drawable getIcon() {
        return icon;
    }


    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }



    public DisplayItem(String name, String description, int code, Drawable icon,boolean enabled) {

        this.name = name;
        this.description = description;
        this.code = code;
        this.icon = icon;
        this.enabled = enabled;

    }
}
