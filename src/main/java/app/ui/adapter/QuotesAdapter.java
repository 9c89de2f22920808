/*
 * Shows saved favourite quotes in a RecyclerView, each row with share text, an owner caption and a
 * profile picture chosen by the entry's isMale flag. Every bind attaches three listeners, for
 * removing, opening and sharing, which each capture the row index and call the matching
 * QuotesActionListener method; the remove and open paths also look up the entry's id at tap time.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.Ak.yournamemeaningfact.R;

import app.databinding2.QuoteFavItemBinding;
import app.entity.FavoriteQuote;

import java.util.List;

public class QuotesAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<FavoriteQuote> quotes;
    public QuotesActionListener listener;

    public QuotesAdapter(Context context, List<FavoriteQuote> quotes, QuotesActionListener listener) {
        this.context = context;
        this.quotes = quotes;
        this.listener = listener;
    }

    public class QuotesViewHolder extends RecyclerView.ViewHolder {
        public QuoteFavItemBinding binding;

        public QuotesViewHolder(QuoteFavItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        QuoteFavItemBinding binding = QuoteFavItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
        return new QuotesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final int position = i;
        QuotesViewHolder viewHolder = (QuotesViewHolder) holder;
        viewHolder.binding.setShareText(quotes.get(position).getText());
        // The caption is the stored user name followed by 's Quotes, so a userName of X shows as
        // X's Quotes.
        viewHolder.binding.setQuoteText(quotes.get(position).userName + "'s Quotes");
        // Rows with isMale true get profile_pic and all others get profile_pic_female; both
        // branches set a picture, so a recycled row never keeps the previous one.
        if (quotes.get(position).isMale) {
            viewHolder.binding.setImageDrawable(context.getResources().getDrawable(R.drawable.profile_pic));
        } else {
            viewHolder.binding.setImageDrawable(context.getResources().getDrawable(R.drawable.profile_pic_female));
        }

        viewHolder.binding.removeButton.setOnClickListener(new RemoveFavClickListener(this, position));
        viewHolder.binding.openDetailButton.setOnClickListener(new OpenDetailClickListener(this, position));
        viewHolder.binding.shareButton.setOnClickListener(new ShareClickListener(this, position));
    }

    /**
     * Every row shares one layout, so a single view type of 0 is returned.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }

    public interface QuotesActionListener {
        void removeFavQuotes(int position, int id);

        void openDetail(int position, int id);

        void shareFav(int position);
    }
}
