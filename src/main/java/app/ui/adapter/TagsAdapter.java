/*
 * Lists UserItem entries in a RecyclerView as a trimmed user name plus a count caption, and hands
 * taps to TagClickListener, which passes the row's position and name on to the listener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ItemSearchNameBinding;
import app.model.user.UserListResponse;

import java.util.List;

public class TagsAdapter extends RecyclerView.Adapter {

    public List<UserListResponse.UserItem> tags;
    public TagListener listener;

    public class TagViewHolder extends RecyclerView.ViewHolder {
        public ItemSearchNameBinding binding;

        public TagViewHolder(ItemSearchNameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The click listener is attached once per holder rather than on each bind; this works
            // because TagClickListener looks up the holder's position at tap time instead of
            // capturing it.
            binding.linearRoot.setOnClickListener(new TagClickListener(this, TagsAdapter.this));
        }
    }

    public TagsAdapter(Context context, List<UserListResponse.UserItem> tags, TagListener listener) {
        this.tags = tags;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemSearchNameBinding binding = ItemSearchNameBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
        return new TagViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TagViewHolder viewHolder = (TagViewHolder) holder;
        viewHolder.binding.txtSearchName.setText(tags.get(position).userName.trim());

        // count is a string that must parse as an integer; values above 1 take the plural, so 3
        // shows as 3 times while 1 or 0 show as 1 time or 0 time.
        if (Integer.parseInt(tags.get(position).count) > 1) {
            viewHolder.binding.txtSearchNameCount.setText(tags.get(position).count + " times");
        } else {
            viewHolder.binding.txtSearchNameCount.setText(tags.get(position).count + " time");
        }
    }

    public interface TagListener {
        void startLoading(int pos, String userName);
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }
}
