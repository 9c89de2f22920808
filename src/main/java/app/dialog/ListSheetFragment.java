/*
 * Shows a bottom sheet that lists strings through TextAdapter, with the fragment as the adapter's
 * TextListener. The list, context and name come from the three-argument constructor. When the
 * system recreates the sheet, onCreate reads the list and name back from the keys that
 * onSaveInstanceState writes, and takes the current activity as the context. The adapter is built
 * in onViewCreated, after both paths have filled the fields.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding2.FestivalTextBottomBinding;
import app.ui.adapter.TextAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListSheetFragment extends BottomSheetDialogFragment implements TextAdapter.TextListener{

    public FestivalTextBottomBinding binding;
    public TextAdapter adapter;
    public List<String> items;
    public Context context;
    public String name;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FestivalTextBottomBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public ListSheetFragment() {
    }

    public ListSheetFragment(List<String> items1, Context context1, String name1) {
        this.items = items1;
        this.context = context1;
        this.name = name1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet the system recreates gets its texts and tag back from its saved state, and the
        // new activity as its context.
        if (savedInstanceState != null) {
            items = savedInstanceState.getStringArrayList("items");
            context = getActivity();
            name = savedInstanceState.getString("name");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // items is declared as a List, so it is copied into a new ArrayList, which is the type a
        // Bundle stores; the copy needs items to be non-null.
        outState.putStringArrayList("items", new ArrayList<>(items));
        outState.putString("name", name);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // items must be non-null by now; when it is empty no adapter is attached and the list
        // stays blank.
        if(items.size() != 0) {
            // The adapter gets the context from the constructor or from the restore, not from
            // getContext().
            adapter = new TextAdapter(context, items, ListSheetFragment.this);
            binding.mSelectList.setAdapter(adapter);
        }
    }
}
