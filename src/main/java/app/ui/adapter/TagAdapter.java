/*
 * Displays a list of strings as tag labels in a RecyclerView, sizing every label to the height
 * given at construction.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Ak.yournamemeaningfact.R;

import java.util.List;

public class TagAdapter extends RecyclerView.Adapter {

    private static final String TAG = TagAdapter.class.getSimpleName();

    public List<String> tags;
    /**
     * Read only when a view holder is created, so changing it later affects only holders built
     * afterwards.
     */
    public int tagHeight;

    public TagAdapter(Context context, List<String> tags, int tagsHeight) {
        this.tags = tags;
        this.tagHeight = tagsHeight;
    }

    public class TagLabelViewHolder extends RecyclerView.ViewHolder {
        private final TextView label;

        public TagLabelViewHolder(View view) {
            super(view);

            label = view.findViewById(R.id.txt_tag);
            ViewGroup.LayoutParams layoutParams = label.getLayoutParams();
            layoutParams.height = tagHeight;
            label.setLayoutParams(layoutParams);

            // Horizontal padding is half the height on each side, for example 20 px left and right
            // when tagHeight is 40; vertical padding is zero.
            label.setPadding(tagHeight / 2, 0, tagHeight / 2, 0);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Passing the parent with attachToRoot false lets the inflated layout get parent-aware
        // layout parameters without being added to the parent; RecyclerView adds it itself.
        View tagView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_tag, viewGroup, false);
        return new TagLabelViewHolder(tagView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TagLabelViewHolder viewHolder = (TagLabelViewHolder) holder;
        String tag = tags.get(position);
        viewHolder.label.setText(tag);
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }
}
