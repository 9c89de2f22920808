/*
 * Handles a tap on a colour row by moving the favorite flag from the adapter's selectedPosition to
 * the tapped row, then reporting the choice and redrawing.
 */
package app.ui.adapter;

import android.view.View;

import app.data.remote.LanguageSelectListener;

public class ColorClickListener2 implements View.OnClickListener {

    public final ColorAdapter2 adapter;
    public final int position;

    public ColorClickListener2(ColorAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Clearing before setting means a tap on the row that is already selected leaves its flag
        // set.
        adapter.filteredItems.get(adapter.selectedPosition).favorite = false;
        adapter.filteredItems.get(position).favorite = true;
            ((LanguageSelectListener) adapter.listener).onLanguageSelected(adapter.filteredItems.get(position), position);
            adapter.notifyDataSetChanged();
    }
}
