/*
 * Shows DetailItem rows with a marker image on those whose favorite flag is set, and moves that
 * flag when a row is tapped. Binding records the last bound favorite row in selectedPosition.
 * ColorClickListener2 reads that index to clear the old flag, sets the tapped row's flag, reports
 * it to the listener and rebinds the list. items and filteredItems refer to the same list object,
 * so a change made through either is seen by both.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ItemRowLanguageBinding;
import app.model.DetailItem;

import java.util.ArrayList;

public class ColorAdapter2 extends RecyclerView.Adapter {

    public class ColorViewHolder extends RecyclerView.ViewHolder {
        public ItemRowLanguageBinding binding;

        public ColorViewHolder(ItemRowLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ColorListener {
        void onLanguageSelected(DetailItem detailItem, int position);
    }

    public ArrayList<DetailItem> filteredItems;
    public ColorListener listener;
    public ArrayList<DetailItem> items;
    /**
     * Stays 0 until a favorite row has been bound; the click handler clears the flag at this
     * index, so before then item 0 is the one cleared.
     */
    public int selectedPosition;

    public ColorAdapter2(Activity context, ArrayList<DetailItem> items, ColorAdapter2.ColorListener listener) {
        this.items = items;
        this.filteredItems = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemRowLanguageBinding binding = ItemRowLanguageBinding.inflate(inflater);
        return new ColorViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ColorViewHolder) holder).binding.setLanguage(this.filteredItems.get(position));
        ((ColorViewHolder) holder).binding.executePendingBindings();
        // The marker is set in both branches because holders are recycled; a holder that last
        // showed a favorite row would otherwise keep its visible marker.
        if (this.filteredItems.get(position).favorite) {
            selectedPosition = position;
            ((ColorViewHolder) holder).binding.imgLangSelect.setVisibility(View.VISIBLE);
        } else {
            ((ColorViewHolder) holder).binding.imgLangSelect.setVisibility(View.GONE);
        }
        ((ColorViewHolder) holder).binding.linearLayoutRoot.setOnClickListener(new ColorClickListener2(this,position));
    }

    @Override
    public int getItemCount() {
        return this.filteredItems.size();
    }
}
