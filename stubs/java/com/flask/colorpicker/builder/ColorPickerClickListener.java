// Stand-in for the QuadFlask colour picker's ColorPickerClickListener (com.flask.colorpicker.builder,
// not served): the dialog's positive button, told the picked colour.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors);
}
