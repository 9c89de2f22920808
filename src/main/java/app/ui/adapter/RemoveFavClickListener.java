/*
 * On tap, hands the bound position and the id of the favourite quote found at that position at tap
 * time to removeFavQuotes.
 */
package app.ui.adapter;

import android.view.View;

public class RemoveFavClickListener implements View.OnClickListener {

    public final QuotesAdapter adapter;
    public final int position;

    public RemoveFavClickListener(QuotesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.removeFavQuotes(position, adapter.quotes.get(position).id);
    }

}
