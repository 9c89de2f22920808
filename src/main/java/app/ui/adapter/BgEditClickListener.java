/*
 * Handles a tap on one bound row, passing its fixed position and the adapter's selectedPosition as
 * read at tap time to the adapter's BgEditListener.
 */
package app.ui.adapter;

import android.view.View;

public class BgEditClickListener implements View.OnClickListener {

    public final BgEditAdapter listener;
    public final int position;

    public BgEditClickListener(BgEditAdapter listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.listener.selectBgEdit(position, listener.selectedPosition);
    }
}
