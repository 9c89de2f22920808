/*
 * Shows each love quote's text in a list row and attaches to the text view a
 * QuoteItemClickListener that holds the adapter and the row's position. The constructor keeps
 * items and the listener; its Context argument is not stored.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ItemFestivalTextBinding;
import app.model.lovepairing.LovePairingResponse;

import java.util.List;

public class PairingAdapter extends RecyclerView.Adapter<PairingAdapter.PairingViewHolder> {

    public List<LovePairingResponse.LoveQuote> items;
    public PairingItemListener listener;

    @Override
    public void onBindViewHolder(PairingViewHolder holder, int position) {
        // The row text is the quote field of the item at this position.
        holder.binding.txtFestivalText.setText(items.get(position).quote);
        // A new click listener on each bind, so the position stays current when rows are recycled.
        holder.binding.txtFestivalText.setOnClickListener(new QuoteItemClickListener(PairingAdapter.this, position));
    }

    @Override
    public PairingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row root's layout params are not resolved against the
        // list.
        ItemFestivalTextBinding itemBinding = ItemFestivalTextBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new PairingViewHolder(itemBinding);
    }

    public PairingAdapter(Context context, List<LovePairingResponse.LoveQuote> items, PairingItemListener listener1) {
        this.items = items;
        this.listener = listener1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class PairingViewHolder extends RecyclerView.ViewHolder {
        public ItemFestivalTextBinding binding;
        public PairingViewHolder(@NonNull ItemFestivalTextBinding binding1) {
            super(binding1.getRoot());
            binding = binding1;
        }
    }

    /**
     * Declares no methods, so it only marks a type that can serve as the listener.
     */
    public interface PairingItemListener {
    }
}
