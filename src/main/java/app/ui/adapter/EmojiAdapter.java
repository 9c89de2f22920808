/*
 * Lists plain strings in layout_emoji rows, putting each string in the txt_name view and giving
 * that view a SearchResultClickListener built from this adapter and the row position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Ak.yournamemeaningfact.R;

import java.util.ArrayList;

public class EmojiAdapter extends RecyclerView.Adapter {

    public ArrayList<String> items;
    public EmojiAdapter.EmojiListener listener;

    public class EmojiViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;

        public EmojiViewHolder(View view) {
            super(view);
            nameView=view.findViewById(R.id.txt_name);
            final TextView txtFollowInsta = view.findViewById(R.id.txt_follow_insta);
        }
    }

    /**
     * Declares no methods; it only types the listener reference the adapter stores.
     */
    public interface EmojiListener {

    }


    public EmojiAdapter(Context context, ArrayList<String> items, EmojiAdapter.EmojiListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing the parent with false lets the row take layout params from the RecyclerView
        // without being attached here, since the RecyclerView attaches it itself.
        View view = inflater.inflate(R.layout.layout_emoji, parent, false);
        return new EmojiAdapter.EmojiViewHolder(view);
    }

    /**
     * A new click listener is made on each bind, so the captured position matches the row a
     * recycled holder now shows.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((EmojiAdapter.EmojiViewHolder) holder).nameView.setText(items.get(position));
        ((EmojiAdapter.EmojiViewHolder) holder).nameView.setOnClickListener(new SearchResultClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
