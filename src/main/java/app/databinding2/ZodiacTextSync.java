/*
 * Writes the title's current text into the bound IconEntry's label whenever the title changes;
 * with no item set, the edit is dropped.
 */
package app.databinding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;


import app.model.IconEntry;

public class ZodiacTextSync implements InverseBindingListener {
    public final ZodiacCardBinding binding;

    @Override // androidx.databinding.InverseBindingListener
    public void onChange() {
        boolean hasItem;
        boolean update = false;
        String text = TextViewBindingAdapter.getTextString(this.binding.title);
        IconEntry item = ZodiacCardBinding.getItem(this.binding);
        if (item != null) {
            hasItem = true;
        } else {
            hasItem = false;
        }
        if (hasItem) {
            update = true;
        }
        if (update) {
            // A plain field write: no dirty bit is set and no rebind is requested, so this does
            // not redraw the card.
            item.label = text;
        }
    }

    public ZodiacTextSync(ZodiacCardBinding zodiacCardBinding) {
        this.binding = zodiacCardBinding;
    }
}
