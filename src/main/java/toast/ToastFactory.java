/*
 * Builds a toast whose view is a white, padded, centred TextView with a background chosen by
 * style. It returns the toast unshown, so the caller calls show.
 */
package toast;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/** Makes a message toast coloured by its style: 1 success, 3 error, 4 info. */
public class ToastFactory {
    public static Toast makeToast(Context context, String message, int duration, int style) {
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setPadding(32, 16, 32, 16);
        text.setGravity(Gravity.CENTER);
        if (style == 1) {
            text.setBackgroundColor(Color.rgb(46, 125, 50));
        } else if (style == 3) {
            text.setBackgroundColor(Color.rgb(198, 40, 40));
        } else {
            text.setBackgroundColor(Color.rgb(21, 101, 192));
        }
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setView(text);
        return toast;
    }
}
