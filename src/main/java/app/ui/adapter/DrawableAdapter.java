/*
 * Binds a list of drawables to a RecyclerView, each one the background of one item, and reports a
 * tap, with the item's position, to a DrawableItemListener through DrawableClickListener. The
 * first two positions get extra padding around the image.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.QuoteColorItemBinding;

import java.util.List;

public class DrawableAdapter extends RecyclerView.Adapter<DrawableAdapter.DrawableViewHolder> {

    public List<Drawable> drawables;
    public DrawableItemListener listener;
    public Context context;

    @Override
    public void onBindViewHolder(DrawableViewHolder holder, int position) {
        // Only positions 0 and 1 set padding in this method; no other position changes it.
        if (position == 0 || position == 1) {
            int dpValue = 15;
            float d = context.getResources().getDisplayMetrics().density;
            // Converts 15 dp to pixels and rounds: at density 2.0, 15 × 2.0 + 0.5 = 30.5, which
            // truncates to 30 px.
            int margin = (int) (dpValue * d + 0.5f);
            holder.binding.colorImage.setPadding(margin,margin,margin, margin);
        }
        holder.binding.setBackground(drawables.get(position));

        // A new listener on each bind carries the position this holder now shows.
        holder.binding.colorImage.setOnClickListener(new DrawableClickListener(this, position));
    }

    @Override
    public DrawableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item root's layout params are not resolved against the
        // list.
        QuoteColorItemBinding itemBinding = QuoteColorItemBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new DrawableViewHolder(itemBinding);
    }

    public DrawableAdapter(Context context, List<Drawable> drawables, DrawableItemListener listener1) {
        this.context = context;
        this.drawables = drawables;
        this.listener = listener1;
    }

    @Override
    public int getItemCount() {
        return drawables.size();
    }

    public class DrawableViewHolder extends RecyclerView.ViewHolder {
        public QuoteColorItemBinding binding;
        public DrawableViewHolder(@NonNull QuoteColorItemBinding binding1) {
            super(binding1.getRoot());
            binding = binding1;
        }
    }

    public interface DrawableItemListener {
        /**
         * Receives the adapter position of the tapped item.
         */
        void selectDrawbleBg(int position);
    }
}
