/*
 * Lists fonts from ItemInfo entries, showing each title drawn in its own typeface, and reports
 * taps by position through FontListener. FontClickListener carries the bound row position back to
 * listener.selectFont, so the receiver must index the same list to find the chosen font.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.databinding2.ItemFontBinding;
import app.model.ItemInfo;

import java.util.List;

public class FontAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<ItemInfo> fonts;
    public FontListener listener;

    public class FontViewHolder extends RecyclerView.ViewHolder {
        public ItemFontBinding binding;

        public FontViewHolder(ItemFontBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface FontListener {
        void selectFont(int position);
    }


    public FontAdapter(Context context, List<ItemInfo> fonts, FontListener listener) {
        this.context = context;
        this.fonts = fonts;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated without a parent, so the row root gets no layout params from the RecyclerView
        // at this point.
        ItemFontBinding binding = ItemFontBinding.inflate(inflater);
        return new FontViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so one view type, 0, serves all positions.
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((FontViewHolder) holder).binding.setFontName(fonts.get(position).title);
        // The item's columns value is what picks the typeface; the title is only the displayed
        // text.
        Typeface typeface = BindingAdapters.getTypeface(context, fonts.get(position).columns);
        ((FontViewHolder) holder).binding.txtFontName.setTypeface(typeface);
        ((FontViewHolder) holder).binding.layoutFontItem.setOnClickListener(new FontClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }
}
