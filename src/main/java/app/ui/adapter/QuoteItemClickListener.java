/*
 * Sends a tapped PairingAdapter row's position and quote to showPairing on the adapter's listener,
 * which must be a PairingSheetFragment or the cast throws.
 */
package app.ui.adapter;

import android.view.View;

import app.dialog.PairingSheetFragment;

public class QuoteItemClickListener implements View.OnClickListener {
    public final PairingAdapter adapter;
    public final int position;

    public QuoteItemClickListener(PairingAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ((PairingSheetFragment) adapter.listener).showPairing(position, adapter.items.get(position).quote);
    }
}
