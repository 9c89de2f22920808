/*
 * Binds a list of IconItem swatches into a RecyclerView, showing either the item's icon or a solid
 * colour parsed from its name, and reports taps through ColorClickListener to a ColorListener with
 * the tapped index.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.QuoteColorItemBinding;
import app.model.IconItem;

import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<IconItem> colors;
    public ColorListener listener;

    public class ColorViewHolder extends RecyclerView.ViewHolder {
        public QuoteColorItemBinding binding;

        public ColorViewHolder(QuoteColorItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    public ColorAdapter(Context context, List<IconItem> colors, ColorListener listener) {
        this.context = context;
        this.colors = colors;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        QuoteColorItemBinding binding = QuoteColorItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
        return new ColorViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ColorViewHolder viewHolder = (ColorViewHolder) holder;

        if (i == 0) {
            // Only the first swatch is inset; 15 dp is turned into pixels with the screen density,
            // rounding to nearest: at density 2.0 this is 15 * 2 + 0.5 = 30.5, cast to 30 px.
            int paddingDp = 15;
            final float scale = context.getResources().getDisplayMetrics().density;
            int paddingPixel = (int) (paddingDp * scale + 0.5f);
            viewHolder.binding.colorImage.setPadding(paddingPixel, paddingPixel, paddingPixel, paddingPixel);
        }

        if (colors.get(i).getIcon() != null) {
            viewHolder.binding.setBackground(colors.get(i).getIcon());
        } else {
            viewHolder.binding.colorImage.setBackgroundColor(Color.parseColor(colors.get(i).name));
        }

        // The listener captures the bind-time index, so a tap reports the position this view was
        // last bound to.
        viewHolder.binding.colorImage.setOnClickListener(new ColorClickListener(this, i));

    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public interface ColorListener {
        void selectColor(int position);
    }
}
