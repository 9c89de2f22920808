/*
 * Relays a tap on a row's share button to the adapter's shareFav callback with the position
 * captured at bind time.
 */
package app.ui.adapter;

import android.view.View;

public class ShareClickListener implements View.OnClickListener {

    public final QuotesAdapter adapter;
    public final int position;

    public ShareClickListener(QuotesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.shareFav(position);
    }
}
