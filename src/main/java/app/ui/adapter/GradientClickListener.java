/*
 * Handles a swatch tap by reporting the position, then moving the enabled flag from the adapter's
 * selectedPosition to the tapped item; the card colours follow when rows are next bound.
 */
package app.ui.adapter;

import android.view.View;

public class GradientClickListener implements View.OnClickListener {

    public final GradientAdapter adapter;
    public final int position;

    public GradientClickListener(GradientAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.selectGradiant(position);
        adapter.gradients.get(adapter.selectedPosition).enabled = false;
        adapter.gradients.get(position).enabled = true;
    }
}
