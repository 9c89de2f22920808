/*
 * Lists strings in festival text rows; a tap on a row's text goes to EmojiClickListener, which
 * writes that string into a poster screen and closes the listing sheet.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ItemFestivalTextBinding;

import java.util.List;

public class TextAdapter extends RecyclerView.Adapter {

    public List<String> items;
    public TextAdapter.TextListener listener;

    public class TextViewHolder extends RecyclerView.ViewHolder {
        public ItemFestivalTextBinding binding;

        public TextViewHolder(ItemFestivalTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Has no methods; EmojiClickListener casts the stored listener to ListSheetFragment, so that
     * is the type callers must pass for taps to work.
     */
    public interface TextListener {
    }


    public TextAdapter(Context context, List<String> items, TextAdapter.TextListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
       ItemFestivalTextBinding binding = ItemFestivalTextBinding.inflate(inflater);
        return new TextAdapter.TextViewHolder(binding);
    }

    /**
     * Each bind attaches a listener holding the current position, so a recycled holder reports the
     * row it now shows.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextAdapter.TextViewHolder) holder).binding.txtFestivalText.setText(items.get(position));
        ((TextAdapter.TextViewHolder) holder).binding.txtFestivalText.setOnClickListener(new EmojiClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
