/*
 * Lists the love quotes in items in a bottom sheet through PairingAdapter, with the fragment as
 * its listener. showPairing writes a chosen text into the quote view of LovePairingDetailActivity
 * through that activity's static thisb field, then closes the sheet. No constructor or saved state
 * fills items, so the caller must assign it before the view is created.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Ak.yournamemeaningfact.Activity.LovePairingDetailActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding2.FestivalTextBottomBinding;
import app.model.lovepairing.LovePairingResponse;
import app.ui.adapter.PairingAdapter;

import java.util.List;

public class PairingSheetFragment extends BottomSheetDialogFragment implements PairingAdapter.PairingItemListener {

    public List<LovePairingResponse.LoveQuote> items;
    public FestivalTextBottomBinding binding;
    public PairingAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FestivalTextBottomBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public void showPairing(int pos, String text) {
        // Reaches the activity's binding through a static field, so that field must hold a live
        // binding when this runs.
        LovePairingDetailActivity.thisb.txtQuote.setText(text);
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // An empty list attaches no adapter, and a null list throws on size().
        if (items.size() != 0) {
            adapter = new PairingAdapter(getContext(), items, PairingSheetFragment.this);
            binding.mSelectList.setAdapter(adapter);
        }
    }
}
