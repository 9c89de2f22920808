/*
 * Fills a RecyclerView with horoscope cards, taking text from a ShareInfo list and the sign image
 * from an IconEntry list at the same index, so both lists must be aligned by position. The row
 * count comes from the horoscope list alone, and each card's tap goes through
 * HoroscopeClickListener to a HoroscopeListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ItemDailyHoroscopeAllBinding;
import app.model.ShareInfo;
import app.model.IconEntry;

import java.util.List;

public class HoroscopeAdapter extends RecyclerView.Adapter {

    public List<ShareInfo> horoscopes;
    public List<IconEntry> zodiacs;
    public HoroscopeListener listener;

    public class HoroscopeViewHolder extends RecyclerView.ViewHolder {
        public ItemDailyHoroscopeAllBinding binding;

        public HoroscopeViewHolder(ItemDailyHoroscopeAllBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemDailyHoroscopeAllBinding binding = ItemDailyHoroscopeAllBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
        return new HoroscopeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HoroscopeViewHolder viewHolder = (HoroscopeViewHolder) holder;
        // Any exception here, such as the zodiac list being shorter than the horoscope list, is
        // printed and stops the remaining setters for that row, while the click listener below is
        // still attached.
        try {
            viewHolder.binding.valueText.setText(horoscopes.get(position).title);
            viewHolder.binding.nameText.setText(horoscopes.get(position).getShareContent());
            viewHolder.binding.descText.setText(horoscopes.get(position).quotes);
            viewHolder.binding.moreText.setText(horoscopes.get(position).footer);
            viewHolder.binding.zodiacImage.setImageDrawable(zodiacs.get(position).icon);
        } catch (Exception e) {
            e.printStackTrace();
        }

        viewHolder.binding.itemLayout.setOnClickListener(new HoroscopeClickListener(this, position));
    }

    public HoroscopeAdapter(Context context, List<ShareInfo> horoscopes, List<IconEntry> zodiacs, HoroscopeListener listener) {
        this.horoscopes = horoscopes;
        this.zodiacs = zodiacs;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return horoscopes.size();
    }

    /**
     * Custom ListView Item Click Listener
     */
    public interface HoroscopeListener {
        /**
         * Receives the tapped index, the horoscope title, the sign's label, the horoscope quotes
         * and the sign icon, in that order, from HoroscopeClickListener.
         */
        void horoscopeMore(int position, String value, String name, String actual, Drawable zodiacDrawable);
    }
}
