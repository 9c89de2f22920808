/*
 * Holder for a labelled text entry with an int count and a color string, read through getters. The
 * constructor stores its third argument, a String named count, in color, and its fourth, the int
 * labelindex, in count.
 */
package app.model;

public class Summary {
    public int count;
    public String label;
    public String text;
    public String color;

    public Summary(String label, String text, String count, int labelindex) {
        this.label = label;
        this.text = text;
        this.count = labelindex;
        this.color = count;
    }

    public String getText() {
        return text;
    }

    public int getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }

    public String getColor() {
        return color;
    }
}
