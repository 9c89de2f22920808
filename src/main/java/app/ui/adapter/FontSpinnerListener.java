/*
 * Saves the choice made in one letter row's meaning spinner back into that row's CodeEntry and
 * restyles the spinner's shown text.
 */
package app.ui.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.Ak.yournamemeaningfact.R;

import androidx.core.content.res.ResourcesCompat;

public class FontSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final SpinnerAdapter adapter;
    public final int position;
    public final SpinnerAdapter.SpinnerViewHolder holder;

    public FontSpinnerListener(SpinnerAdapter adapter, int position, SpinnerAdapter.SpinnerViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        ((TextView) adapterView.getChildAt(0)).setTextColor(adapter.textColor);
        Typeface typeface = ResourcesCompat.getFont(adapter.context, R.font.kaushan_script_regular);
        ((TextView) adapterView.getChildAt(0)).setTypeface(typeface);
        adapter.items.get(position).label = (String) holder.binding.meaningSpinner.getSelectedItem();
        // The index becomes priority, which SpinnerAdapter passes to setSelection on the next
        // bind; choosing the third meaning stores 2, and that entry is shown again when the row is
        // rebound.
        adapter.items.get(position).priority = i;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
