/*
 * Shows a bottom sheet that holds a four-column grid of strings through EmojiAdapter, one cell per
 * entry in names, with the fragment itself as the adapter's listener. The names and title come in
 * through the two-argument constructor. onSaveInstanceState writes them under "names" and "title",
 * and onCreate reads them back, so a recreated sheet can rebuild its grid before onCreateView
 * runs.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding2.EmojiBottomSheetBinding;
import app.ui.adapter.EmojiAdapter;

import java.util.ArrayList;

public class GridSheetFragment extends BottomSheetDialogFragment implements EmojiAdapter.EmojiListener {

    public EmojiBottomSheetBinding binding;
    public ArrayList<String> names;
    public String title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = EmojiBottomSheetBinding.inflate(inflater, container, false);
        // Four columns, so a list of ten names fills two full rows and two cells of a third.
        binding.recyclerEmoji.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The adapter gets names as the field stands here, so the constructor or the restore in
        // onCreate must have set it first.
        EmojiAdapter adapter = new EmojiAdapter(getContext(), names, GridSheetFragment.this);
        binding.recyclerEmoji.setAdapter(adapter);
        return binding.getRoot();
    }

    public GridSheetFragment() {
    }

    /**
     * The system recreates a fragment through the no-argument constructor, so fields set only here
     * survive recreation only through the saved state.
     */
    public GridSheetFragment(ArrayList<String> names1, String title1) {
        this.names = names1;
        this.title = title1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet the system recreates gets its names and title back from its saved state.
        if (savedInstanceState != null) {
            names = savedInstanceState.getStringArrayList("names");
            title = savedInstanceState.getString("title");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys must match the ones read in onCreate, or the value is lost when the sheet is
        // recreated.
        outState.putStringArrayList("names", names);
        outState.putString("title", title);
    }
}
