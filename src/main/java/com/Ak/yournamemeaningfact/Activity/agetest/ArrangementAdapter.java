/*
 * Binds the 25 shuffled starting numbers to grid tiles and turns taps into game progress. The
 * static PosterUtils.counter holds the last number tapped in order and is shared with the
 * activity, which resets it. A correct tap updates the counter, pushes the next hint through the
 * shared view model, and replaces the tile with the next value from the 26 to 50 list, or hides it
 * once that list is used up. Tapping 50 right after 49 sets stopTimer.
 */
package com.Ak.yournamemeaningfact.Activity.agetest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.util.CommonHelper;
import app.data.local.PosterUtils;
import app.databinding2.AgeTestItemBinding;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.Ak.yournamemeaningfact.R;

import java.util.ArrayList;

public class ArrangementAdapter extends RecyclerView.Adapter<ArrangementAdapter.Holder> {

    public final AgeTestActivity context;
    public final ArrayList<Integer> inflateList;
    public final ArrayList<Integer> inflatesecond;

    /**
     * Index of the next value to take from inflatesecond; each new adapter starts it at 0.
     */
    public int clickCounter = 0;

    public ArrangementAdapter(AgeTestActivity context, ArrayList<Integer> inflateList, ArrayList<Integer> inflatesecond) {
        this.context = context;
        this.inflateList = inflateList;
        this.inflatesecond = inflatesecond;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // The grid size follows the first list, so there are 25 tiles.
        return inflateList.size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        holder.binding.setNumber(inflateList.get(position) + "");
        holder.binding.numberText.setText(CommonHelper.newBuilderWith("").append(inflateList.get(position)).toString());

        final Holder finalHolder = holder;
        holder.binding.numberText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!finalHolder.viewmodel.getStartTimer().getValue())
                    finalHolder.viewmodel.getStartTimer().setValue(true);

                // The number is read from the tile's text rather than the list because a tile
                // shows its replacement value after its first correct tap. Example: with counter
                // at 0, tapping 1 sets counter to 1 and the hint to 2, and the tile takes
                // inflatesecond.get(0), say 37.
                if ((PosterUtils.counter + 1 == Integer.parseInt(finalHolder.binding.numberText.getText().toString()))
                        && (Integer.parseInt(finalHolder.binding.numberText.getText().toString()) != 50)) {
                    PosterUtils.counter = Integer.parseInt(finalHolder.binding.numberText.getText().toString());
                    finalHolder.viewmodel.getNextSuggestion().setValue(CommonHelper.newBuilderWith("").append(PosterUtils.counter + 1).toString());

                    // After 25 replacements clickCounter equals the list size, so tiles tapped for
                    // 26 to 49 are hidden instead.
                    if (clickCounter <= inflatesecond.size() - 1) {
                        finalHolder.binding.numberText.setText(
                                CommonHelper.newBuilderWith("").append(inflatesecond.get(clickCounter)).toString());

                        finalHolder.binding.numberLayout.setBackground(context.getResources().getDrawable(R.drawable.round_black_light));
                        clickCounter++;
                    } else finalHolder.binding.numberLayout.setVisibility(View.GONE);

                }
                else if ((Integer.parseInt(finalHolder.binding.numberText.getText().toString()) == 50) && (PosterUtils.counter == 49)) {
                    // 50 is excluded from the branch above, so it never advances the counter; it
                    // only ends the run, and only after 49.
                    finalHolder.viewmodel.getStopTimer().setValue(true);
                }
            }
        });
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        AgeTestItemBinding binding = (AgeTestItemBinding) DataBindingUtil.inflate(layoutInflater, R.layout.inflate_arrangement, parent, false);

        // ViewModelProviders.of with the activity returns the instance the activity already
        // created, so tile taps reach its observers.
        AgeTestViewModel viewModel = ViewModelProviders.of(context).get(AgeTestViewModel.class);

       binding.setViewmodel(viewModel);

        return new Holder(binding, viewModel);
    }

    public class Holder extends RecyclerView.ViewHolder {
        public final AgeTestItemBinding binding;
        public final AgeTestViewModel viewmodel;

        public Holder(AgeTestItemBinding itemtargetBinding, AgeTestViewModel viewmodel) {
            super(itemtargetBinding.getRoot());
            this.binding = itemtargetBinding;
            this.viewmodel = viewmodel;
        }

    }
}
