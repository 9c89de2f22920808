// Stand-in for the QuadFlask colour picker's OnColorChangedListener (com.flask.colorpicker, not
// served): told each colour the user picks.
package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int selectedColor);
}
