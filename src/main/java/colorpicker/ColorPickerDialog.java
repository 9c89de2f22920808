package colorpicker;

import android.app.Dialog;
import android.content.Context;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

/**
 * A colour picker dialog: starts on initialColor under the title; OK hands the picked colour to
 * the listener, Cancel calls its onCancel. With enabled false nothing is shown.
 */
public class ColorPickerDialog {
    public boolean enabled;
    public int initialColor;
    public String title;
    public ColorPickListener listener;
    public Dialog dialog;
    private final Context context;

    public ColorPickerDialog(Context context) {
        this.context = context;
    }

    /**
     * Builds a new dialog on every call and keeps it in dialog; when disabled it returns first, so
     * dialog stays null or keeps the one from an earlier call.
     */
    public void show() {
        if (!enabled) {
            return;
        }
        // title, initialColor and listener are read as they stand when show runs. The flower wheel
        // at density 12 matches the poster editor's picker.
        dialog = ColorPickerDialogBuilder.with(context)
                .setTitle(title)
                .initialColor(initialColor)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setPositiveButton("ok", (d, selectedColor, allColors) -> listener.onColorPicked(selectedColor))
                .setNegativeButton("cancel", (d, which) -> listener.onCancel())
                .build();
        dialog.show();
    }

    public interface ColorPickListener {
        void onColorPicked(int color);

        void onCancel();
    }
}
