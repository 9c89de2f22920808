/*
 * Supplies zodiac sign cards to an AdapterView using the convertView pattern: a new data-bound
 * card is inflated only when no view is offered for reuse, and its holder is kept in the view's
 * tag so recycled views skip inflation. Each card gets its IconEntry, a highlight when its label
 * equals userSign, and a ZodiacClickListener for the tapped index.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.Ak.yournamemeaningfact.R;

import app.databinding2.ZodiacCardBinding;
import app.model.IconEntry;

import java.util.List;

public class ZodiacAdapter extends BaseAdapter {

    public List<IconEntry> signs;
    public ZodiacListener listener;
    /**
     * Compared with each sign's label while drawing, so it must not be null.
     */
    public String userSign;

    private static class ZodiacViewHolder {
        public View root;
        public ZodiacCardBinding binding;

        public ZodiacViewHolder(ZodiacCardBinding binding) {
            this.root = binding.getRoot();
            this.binding = binding;
        }
    }

    public ZodiacAdapter(List<IconEntry> signs, Context context, String userSign, ZodiacListener listener) {
        this.signs = signs;
        this.userSign = userSign;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return signs.size();
    }

    @Override
    public Object getItem(int i) {
        return signs.get(i);
    }

    @Override
    public long getItemId(int i) {
        return signs.size();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ZodiacViewHolder viewHolder;
        if (view == null) {
            // Inflates layout_zodiac through DataBindingUtil with attachToRoot false, since the
            // AdapterView adds the returned view itself.
            ZodiacCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.layout_zodiac, viewGroup, false);
            viewHolder = new ZodiacViewHolder(binding);
            viewHolder.root = binding.getRoot();
            viewHolder.root.setTag(viewHolder);
            binding.executePendingBindings();
        } else {
            viewHolder = (ZodiacViewHolder) view.getTag();
        }

        // The item is set on every call, so a reused card shows the sign for index i rather than
        // the one it was built for.
        viewHolder.binding.setItem(signs.get(i));
        if (userSign.equals(signs.get(i).label)) {
            viewHolder.binding.cardZodiac.setCardBackgroundColor(Color.parseColor("#f0fdff"));
        }
        viewHolder.binding.cardBackground.setOnClickListener(new ZodiacClickListener(this, i));
        return viewHolder.binding.getRoot();
    }

    /**
     * Custom ListView Item Click Listener
     */
    public interface ZodiacListener {
        void clickZodiacSign(int position, String label, Drawable icon);
    }
}
