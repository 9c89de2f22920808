package app.data.local;

import android.graphics.drawable.GradientDrawable;

public class RoundedGradientDrawable extends GradientDrawable {
    /**
     * Draws a diagonal gradient from the top left to the bottom right. The radius is applied to
     * all four corners.
     */
    public RoundedGradientDrawable(int topColor, int bottomColor, float cornerRadius) {
        // Create a GradientDrawable with the given top and bottom colors
        super(Orientation.TL_BR, new int[]{topColor, bottomColor});
        // Set the shape of the GradientDrawable to a rectangle with rounded corners
        setShape(RECTANGLE);
        setCornerRadius(cornerRadius);
    }
}
