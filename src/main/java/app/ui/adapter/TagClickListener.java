/*
 * Reports a tap on a name row to the adapter's listener, cast to NameMeaningFragment, with the
 * holder's current adapter position and the user name at that position.
 */
package app.ui.adapter;

import android.view.View;

import app.tag.NameMeaningFragment;

public class TagClickListener implements View.OnClickListener {

    public final TagsAdapter.TagViewHolder holder;
    private final TagsAdapter adapter;

    public TagClickListener(TagsAdapter.TagViewHolder holder, TagsAdapter tagsAdapter) {

        this.holder = holder;
        this.adapter = tagsAdapter;
    }

    @Override
    public void onClick(View v) {
        ((NameMeaningFragment) adapter.listener).startLoading(holder.getAdapterPosition(), adapter.tags.get(holder.getAdapterPosition()).userName);
    }

}
