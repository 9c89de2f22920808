/*
 * Forwards a tap on one item to the adapter's listener, with the position captured when the item
 * was bound.
 */
package app.ui.adapter;

import android.view.View;

public class DrawableClickListener implements View.OnClickListener {
    public final DrawableAdapter adapter;
    public final int position;

    public DrawableClickListener(DrawableAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // adapter.listener is read at click time, not at bind time.
        adapter.listener.selectDrawbleBg(position);
    }
}
