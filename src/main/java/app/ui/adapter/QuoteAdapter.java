/*
 * Lists MyQuote entries through data binding and reports a tap on a row's rootLayout, via
 * QuoteClickListener, to QuoteListener.clickMyQuotes with the row position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.MyQuoteItemBinding;
import app.entity.MyQuote;

import java.util.List;

public class QuoteAdapter extends RecyclerView.Adapter {

    public List<MyQuote> items;
    public QuoteAdapter.QuoteListener listener;

    public class QuoteViewHolder extends RecyclerView.ViewHolder {
        public MyQuoteItemBinding binding;

        public QuoteViewHolder(MyQuoteItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface QuoteListener {
        void clickMyQuotes(int position);
    }


    public QuoteAdapter(Context context, List<MyQuote> items, QuoteAdapter.QuoteListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated without a parent view, so the row root gets no layout params from the
        // RecyclerView at this point.
        MyQuoteItemBinding binding = MyQuoteItemBinding.inflate(inflater);
        return new QuoteAdapter.QuoteViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one layout, so every position reports view type 0.
        return 0;
    }

    /**
     * Binding the item and attaching a new listener on each call keeps both in step with the
     * position a recycled holder now shows.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((QuoteAdapter.QuoteViewHolder) holder).binding.setItem(items.get(position));
        ((QuoteAdapter.QuoteViewHolder) holder).binding.rootLayout.setOnClickListener(new QuoteClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
