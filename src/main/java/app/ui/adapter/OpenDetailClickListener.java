/*
 * On tap, passes the bound position and the id of the favourite quote at that position, read from
 * the adapter's list at tap time, to openDetail.
 */
package app.ui.adapter;

import android.view.View;

public class OpenDetailClickListener implements View.OnClickListener {

    public final QuotesAdapter adapter;
    public final int position;

    public OpenDetailClickListener(QuotesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.openDetail(position, adapter.quotes.get(position).id);
    }
}
