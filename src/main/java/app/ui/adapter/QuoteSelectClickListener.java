/*
 * Forwards a tap on a quote row to the adapter's QuoteSelectListener with the position captured
 * when that row was bound.
 */
package app.ui.adapter;

import android.view.View;

public class QuoteSelectClickListener implements View.OnClickListener {

    public final QuoteSelectAdapter adapter;
    public final int position;

    public QuoteSelectClickListener(QuoteSelectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.quotesSelectClick(position);
    }
}
