/*
 * Relays a tap on a colour swatch to the adapter's ColorListener with the index captured when the
 * swatch was bound.
 */
package app.ui.adapter;

import android.view.View;

public class ColorClickListener implements View.OnClickListener {

    public final ColorAdapter adapter;
    public final int position;

    public ColorClickListener(ColorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.selectColor(position);
    }
}
