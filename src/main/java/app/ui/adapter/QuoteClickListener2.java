/*
 * Turns a tap on one category row into a clickSelectQuote call with that row's position, id and
 * name.
 */
package app.ui.adapter;

import android.view.View;

public class QuoteClickListener2 implements View.OnClickListener {
    public final QuoteAdapter2 adapter;
    public final int position;

    public QuoteClickListener2(QuoteAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // id and name are read from the list at click time, using the position captured at bind
        // time.
        adapter.listener.clickSelectQuote(position, adapter.quotes.get(position).id, adapter.quotes.get(position).name);
    }
}
