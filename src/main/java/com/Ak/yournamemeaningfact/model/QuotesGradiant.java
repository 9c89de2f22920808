/*
 * Describes one gradient choice: start and end colors as strings, an int radius, a Drawable and a
 * selection flag, all set in the constructor and replaceable through setters.
 */
package com.ak.yournamemeaningfact.model;

import android.graphics.drawable.Drawable;

public class QuotesGradiant {
    /**
     * Colors are stored as given and never parsed here, so a malformed value only fails where
     * other code turns it into a color.
     */
    String startColor;
    String endColor;
    int raidus;
    /**
     * Only the reference is stored, so this object shares the Drawable with whatever code created
     * it.
     */
    Drawable imgDrawable;
    boolean isSelected;

    public QuotesGradiant(String startColor, String endColor, int raidus, Drawable imgDrawable,boolean isSelected) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.raidus = raidus;
        this.imgDrawable = imgDrawable;
        this.isSelected = isSelected;
    }

    public String getEndColor() {
        return endColor;
    }

    public Drawable getImgDrawable() {
        return imgDrawable;
    }

    public int getRaidus() {
        return raidus;
    }

    public String getStartColor() {
        return startColor;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setEndColor(String endColor) {
        this.endColor = endColor;
    }

    public void setImgDrawable(Drawable imgDrawable) {
        this.imgDrawable = imgDrawable;
    }

    public void setRaidus(int raidus) {
        this.raidus = raidus;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStartColor(String startColor) {
        this.startColor = startColor;
    }
}
