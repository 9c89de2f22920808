/*
 * Passes the tapped position, along with the sign label and icon found at that position and read
 * at tap time, to the adapter's ZodiacListener.
 */
package app.ui.adapter;

import android.view.View;

public class ZodiacClickListener implements View.OnClickListener {

    public final ZodiacAdapter adapter;
    public final int position;

    public ZodiacClickListener(ZodiacAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.clickZodiacSign(position, adapter.signs.get(position).label, adapter.signs.get(position).icon);
    }
}
