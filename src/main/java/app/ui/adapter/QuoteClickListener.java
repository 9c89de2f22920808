/*
 * Passes a tap on a saved quote row to the adapter's QuoteListener as the position captured at
 * bind time.
 */
package app.ui.adapter;

import android.view.View;

public class QuoteClickListener implements View.OnClickListener {

    public final QuoteAdapter adapter;
    public final int position;

    public QuoteClickListener(QuoteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.clickMyQuotes(position);
    }
}
