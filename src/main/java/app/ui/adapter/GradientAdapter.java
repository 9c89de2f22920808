/*
 * Shows gradient swatches in cards, each filled with the item's icon or with a
 * RoundedGradientDrawable made from two colour strings and a code. The card colour marks items
 * whose enabled flag is set, and binding records the last such position in selectedPosition.
 * GradientClickListener reads that index to clear the previous flag before setting the tapped one,
 * and also reports the tap to the listener.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.data.local.DisplayItem;
import app.data.local.RoundedGradientDrawable;
import app.databinding2.QuoteColorItemBinding;

import java.util.List;

public class GradientAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<DisplayItem> gradients;
    public GradientAdapter.GradientListener listener;
    public int selectedPosition;

    public class GradientViewHolder extends RecyclerView.ViewHolder {
        public QuoteColorItemBinding binding;
        /**
         * Padding of colorImage as inflated, kept so a recycled holder can drop the extra padding
         * given to the first two rows.
         */
        private final int padLeft, padTop, padRight, padBottom;

        public GradientViewHolder(QuoteColorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            padLeft = binding.colorImage.getPaddingLeft();
            padTop = binding.colorImage.getPaddingTop();
            padRight = binding.colorImage.getPaddingRight();
            padBottom = binding.colorImage.getPaddingBottom();
        }
    }

    public interface GradientListener {
        void selectGradiant(int position);
    }


    public GradientAdapter(Context context, List<DisplayItem> gradients, GradientAdapter.GradientListener listener) {
        this.context = context;
        this.gradients = gradients;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        QuoteColorItemBinding binding = QuoteColorItemBinding.inflate(inflater);
        return new GradientAdapter.GradientViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both branches set a card colour because holders are reused across rows.
        if (gradients.get(position).enabled) {
            selectedPosition = position;
            ((GradientAdapter.GradientViewHolder) holder).binding.colorCard.setCardBackgroundColor(Color.parseColor("#007ffd"));
        } else {
            ((GradientAdapter.GradientViewHolder) holder).binding.colorCard.setCardBackgroundColor(Color.parseColor("#dddddd"));
        }
        // Rows 0 and 1 get 15dp of padding on each side: at density 2.0 that is 15*2+0.5 = 30.5,
        // truncated to 30 px, and at 2.625 it is 39.875, giving 39 px.
        if (position == 0 || position == 1) {
            int dp = (int) (context.getResources().getDisplayMetrics().density * 15f + 0.5f);
            ((GradientAdapter.GradientViewHolder) holder).binding.colorImage.setPadding(dp, dp, dp, dp);
        } else {
            // Other rows get the saved padding back, since the holder may last have shown row 0 or
            // 1.
            GradientAdapter.GradientViewHolder h = (GradientAdapter.GradientViewHolder) holder;
            h.binding.colorImage.setPadding(h.padLeft, h.padTop, h.padRight, h.padBottom);
        }
        if (gradients.get(position).getIcon() != null)
            ((GradientAdapter.GradientViewHolder) holder).binding.setBackground(gradients.get(position).getIcon());
        else {
            // Name and description are parsed as colour strings; Color.parseColor throws
            // IllegalArgumentException if either is not a colour it recognises.
            RoundedGradientDrawable background = new RoundedGradientDrawable(
                    Color.parseColor(gradients.get(position).getName()),
                    Color.parseColor(gradients.get(position).getDescription()), gradients.get(position).getCode());
            ((GradientAdapter.GradientViewHolder) holder).binding.setBackground(background);
        }
        ((GradientAdapter.GradientViewHolder) holder).binding.colorImage.setOnClickListener(new GradientClickListener(this,position));

    }

    @Override
    public int getItemCount() {
        return gradients.size();
    }
}
