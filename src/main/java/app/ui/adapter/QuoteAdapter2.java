/*
 * Binds category items to list rows through data binding and, on a tap on a row's category layout,
 * passes the row's position, id and name to a QuoteItemListener through QuoteClickListener2. The
 * constructor's Context argument is not stored.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.QuoteCategoryItemBinding;
import app.model.CategoryItem;

import java.util.List;

public class QuoteAdapter2 extends RecyclerView.Adapter<QuoteAdapter2.QuoteViewHolder> {

    public List<CategoryItem> quotes;
    public QuoteItemListener listener;

    @Override
    public void onBindViewHolder(@NonNull QuoteAdapter2.QuoteViewHolder holder, int position) {
        // Hands the CategoryItem at this position to the row's binding as its item variable.
        holder.binding.setItem(quotes.get(position));
        // A new listener on each bind keeps the position in step with recycled rows.
        holder.binding.categoryLayout.setOnClickListener(new QuoteClickListener2(QuoteAdapter2.this, position));
    }

    @NonNull
    @Override
    public QuoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row root's layout params are not resolved against the
        // list.
        QuoteCategoryItemBinding itemBinding = QuoteCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new QuoteViewHolder(itemBinding);
    }

    public QuoteAdapter2(Context context, List<CategoryItem> quotes, QuoteItemListener listener1) {
        this.quotes = quotes;
        this.listener = listener1;
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }

    public class QuoteViewHolder extends RecyclerView.ViewHolder {
        public QuoteCategoryItemBinding binding;
        public QuoteViewHolder(@NonNull QuoteCategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface QuoteItemListener {
        /**
         * Receives the row position plus that item's id and name.
         */
        void clickSelectQuote(int position, int id, String name);
    }
}
