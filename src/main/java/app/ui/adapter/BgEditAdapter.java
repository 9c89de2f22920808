/*
 * Shows a list of MessageResult rows in a RecyclerView, fading and hiding part of each row whose
 * success flag is false, and forwards row taps through BgEditClickListener to a BgEditListener.
 * Binding records the index of the last successful row it drew in selectedPosition, and a tap
 * reports both the tapped index and that stored value.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ItemBgEditingBinding;
import app.model.MessageResult;

import java.util.List;

public class BgEditAdapter extends RecyclerView.Adapter {

    public List<MessageResult> items;
    public BgEditListener listener;
    /**
     * Set only during binding, so it holds the index of the most recently bound row whose success
     * flag is true; it stays 0 until such a row is bound.
     */
    public int selectedPosition;

    public class BgEditViewHolder extends RecyclerView.ViewHolder {
        public ItemBgEditingBinding binding;

        public BgEditViewHolder(ItemBgEditingBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    public BgEditAdapter(Context context, List<MessageResult> items, BgEditListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemBgEditingBinding binding = ItemBgEditingBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
        return new BgEditViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BgEditViewHolder viewHolder = (BgEditViewHolder) holder;
        if (items.get(i).success) {
            viewHolder.binding.setVisibility(View.VISIBLE);
            viewHolder.binding.nameText.setTextColor(Color.parseColor("#222222"));
            selectedPosition = i;
        } else {
            viewHolder.binding.setVisibility(View.GONE);
            // The 80 alpha prefix draws the same grey as successful rows at about half opacity.
            viewHolder.binding.nameText.setTextColor(Color.parseColor("#80222222"));
        }
        viewHolder.binding.setModel(items.get(i));
        viewHolder.binding.linearLayout.setOnClickListener(new BgEditClickListener(this, i));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface BgEditListener {
        void selectBgEdit(int position, int selectedPosition);
    }
}
