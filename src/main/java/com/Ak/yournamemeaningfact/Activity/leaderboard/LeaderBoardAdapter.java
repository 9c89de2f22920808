/*
 * Shows the leaderboard list as rows of a text-row binding. The first item is a header row, and
 * every later item is read as an integer score, formatted through PosterUtils and labelled with
 * its position as rank.
 */
package com.Ak.yournamemeaningfact.Activity.leaderboard;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import app.databinding2.TextRowBinding;
import app.data.local.PosterUtils;

import com.Ak.yournamemeaningfact.R;

import java.util.ArrayList;

public class LeaderBoardAdapter extends RecyclerView.Adapter<LeaderBoardAdapter.Holder> {

    public final LeaderBoardActivity activityContext;
    public final ArrayList<String> inflateList;

    /**
     * Keeps the caller's list object itself, so later changes the activity makes to it are seen on
     * the next bind.
     */
    public LeaderBoardAdapter(LeaderBoardActivity activity, ArrayList<String> list) {
        this.activityContext = activity;
        this.inflateList = list;
    }

    @Override
    public int getItemCount() {
        return inflateList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type number, so RecyclerView never reuses a row holder
        // from one position at another.
        return position;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextRowBinding binding = (TextRowBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.inflate_leaderboard,
                parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        System.out.println("value pass " + inflateList.get(position));

        // Position 0 holds the header string, so it is shown as is with the fixed labels "Tag" and
        // "No" instead of being parsed.
        if(position == 0){
            holder.bindinview.setSign("" + inflateList.get(position));
            holder.bindinview.setTitle("Tag");
            holder.bindinview.setSubtitle("No");
        }else {
            // Later rows show the score formatted by formatMinutes, the row index as rank (the
            // first score is 1, since the header takes 0), and a rating label from the parsed
            // value. Integer.parseInt throws NumberFormatException for any entry that is not a
            // plain integer, such as " 45" with a leading space.
            holder.bindinview.setSign("" + PosterUtils.formatMinutes(inflateList.get(position)));
            holder.bindinview.setSubtitle(position + "");
            holder.bindinview.setTitle(PosterUtils.getRatingLabel(Integer.parseInt(inflateList.get(position))));

        }
    }

    public class Holder extends RecyclerView.ViewHolder {

        public final TextRowBinding bindinview;

        public Holder(TextRowBinding binding) {
            super(binding.getRoot());
            bindinview = binding;
        }
    }

}
