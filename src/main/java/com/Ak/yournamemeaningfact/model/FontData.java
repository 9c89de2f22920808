/*
 * Mutable holder for one font option: a name, an int typeface, an int size, and bold and selected
 * flags, all given at construction and changeable through setters, with no checks on any value.
 */
package com.ak.yournamemeaningfact.model;

public class FontData {
    private String fontName;
    /**
     * Kept as a plain int; this class attaches no meaning to it.
     */
    private int typeface;
    private int fontSize;
    /**
     * Setting isSelected changes only this instance; nothing here clears the flag on other
     * FontData objects.
     */
    private boolean isBold,isSelected;

    public FontData(String fontName, int typeface,int fontSize, boolean isBold, boolean isSelected) {
        this.fontName = fontName;
        this.typeface = typeface;
        this.fontSize = fontSize;
        this.isBold = isBold;
        this.isSelected = isSelected;
    }

    public String getFontName() {
        return fontName;
    }

    public int getFontSize() {
        return fontSize;
    }

    public int getTypeface() {
        return typeface;
    }

    public boolean isBold() {
        return isBold;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setBold(boolean bold) {
        isBold = bold;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTypeface(int typeface) {
        this.typeface = typeface;
    }
}
