/*
 * Lists Quote items in a RecyclerView by handing each to the row's data binding, and reports a tap
 * on a row to a QuoteSelectListener with that row's index through QuoteSelectClickListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.QuoteListItemBinding;
import app.model.Quote;

import java.util.List;

public class QuoteSelectAdapter extends RecyclerView.Adapter {

    public List<Quote> quotes;
    public QuoteSelectListener listener;

    public QuoteSelectAdapter(Context context, List<Quote> quotes, QuoteSelectListener listener) {
        this.quotes = quotes;
        this.listener = listener;
    }

    public class QuoteSelectViewHolder extends RecyclerView.ViewHolder {
        public QuoteListItemBinding binding;

        public QuoteSelectViewHolder(QuoteListItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        QuoteListItemBinding binding = QuoteListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
        return new QuoteSelectViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuoteSelectViewHolder viewHolder = (QuoteSelectViewHolder) holder;
        // Only the binding's item variable is set, so what the row shows is decided by the
        // layout's binding expressions.
        viewHolder.binding.setItem(quotes.get(position));

        // A new listener is attached on every bind so the captured index matches the item this
        // view now shows.
        viewHolder.binding.listItem.setOnClickListener(new QuoteSelectClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }

    public interface QuoteSelectListener {
        void quotesSelectClick(int position);
    }
}
