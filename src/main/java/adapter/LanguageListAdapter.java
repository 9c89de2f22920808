/*
 * Shows a list of strings as plain text rows built in code, drawing the row at one fixed position
 * in bold blue. The list and that position are set when the adapter is made, so a tap never moves
 * the highlight; it only reports the tapped position and string to the listener.
 */
package adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The pick list of a picker (languages, phrases, music): one row per item, the selected one in
 * bold; a tap hands the item and its position to the listener.
 */
public class LanguageListAdapter extends RecyclerView.Adapter<LanguageListAdapter.ViewHolder> {
    private final List<String> items;
    private final int selectedPosition;
    private final LoveResultListener listener;

    public LanguageListAdapter(List<String> items, int selectedPosition, LoveResultListener listener) {
        this.items = items;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Padding is in pixels and text size in scaled pixels, as TextView takes them.
        row.setPadding(40, 28, 40, 28);
        row.setTextSize(16);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.text.setText(items.get(position));
        boolean selected = position == selectedPosition;
        // Both branches set typeface and colour because rows are recycled: a reused row that once
        // showed the selected item would otherwise stay bold and blue.
        holder.text.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        holder.text.setTextColor(selected ? Color.rgb(30, 136, 229) : Color.BLACK);
        // The position is read again at tap time, so the listener gets the row's current place
        // rather than the one it had when bound.
        holder.text.setOnClickListener(v -> listener.onItemSelected(holder.getAdapterPosition(), items.get(holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    /** Receives the item picked in the list. */
    public interface LoveResultListener {
        void onItemSelected(int position, String selected);
    }
}
