/*
 * Shows a titled grid of zodiac signs from items through ZodiacAdapter, with a staggered layout
 * animation over the cells. When a sign is picked, clickZodiacSign passes its position, title and
 * drawable to a static method of one of two activities, chosen by source, and then closes the
 * sheet. The four-argument constructor fills context, items, title and source. When the system
 * recreates the sheet, onCreate restores title and source from saved state and reloads items from
 * PosterUtils for the current activity.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Ak.yournamemeaningfact.Activity.DailyHoroscopeDetailActivity;
import com.Ak.yournamemeaningfact.Activity.ShowNameMeaningActivity;
import com.Ak.yournamemeaningfact.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.data.local.PosterUtils;
import app.databinding2.ZodiacBottomSheetBinding;
import app.model.IconEntry;
import app.ui.adapter.ZodiacAdapter;

import java.util.ArrayList;

public class ZodiacSheetFragment extends BottomSheetDialogFragment implements ZodiacAdapter.ZodiacListener {

    public Context context;
    public ArrayList<IconEntry> items;
    public String title;
    public ZodiacBottomSheetBinding binding;
    /**
     * Starts as an empty string, and that value sends clicks to DailyHoroscopeDetailActivity.
     */
    public String source = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ZodiacBottomSheetBinding.inflate(inflater, container, false);
        // title is also passed to the adapter, so the header and the cells get the same string.
        binding.txtTitle.setText(title);
        ZodiacAdapter adapter = new ZodiacAdapter(items, context, title, ZodiacSheetFragment.this);
        binding.gridZodiac.setAdapter(adapter);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.grid_item_anim);
        // The column and row delays are fractions of the animation's length: with a 500 ms
        // animation each column starts 100 ms after the one before it, and each row does the same.
        GridLayoutAnimationController control = new GridLayoutAnimationController(animation, 0.2f, 0.2f);
        binding.gridZodiac.setLayoutAnimation(control);
        return binding.getRoot();
    }

    /**
     * The parameter source shadows the field, so the field has to be set through this.source.
     */
    public ZodiacSheetFragment(Context context1, ArrayList<IconEntry> items1, String title1, String source) {
        this.context = context1;
        this.items = items1;
        this.title = title1;
        this.source = source;
    }

    public ZodiacSheetFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet the system recreates gets its title and source back from its saved state, and
        // the signs, which every caller takes from PosterUtils, from the new activity.
        if (savedInstanceState != null) {
            context = getActivity();
            // The items are rebuilt from PosterUtils rather than from the Bundle, so only title
            // and source need saving.
            items = PosterUtils.getZodiacItems(getActivity());
            title = savedInstanceState.getString("title");
            source = savedInstanceState.getString("source");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("source", source);
    }

    @Override
    public void clickZodiacSign(int pos, String title, Drawable img) {
        // Only the exact string "zodiac" goes to ShowNameMeaningActivity; any other value,
        // including the default "", goes to DailyHoroscopeDetailActivity.
        if(source.equals("zodiac"))
        ShowNameMeaningActivity.changeZodiac(pos, title, img);
        else DailyHoroscopeDetailActivity.changeContent(pos, title, img);

        // The sheet is dismissed only after the chosen activity has been updated.
        dismiss();

    }
}
