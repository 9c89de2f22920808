/*
 * Inflates the Difficult tab's layout and fills its list from AppState.hardTwisters.
 */
package u;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.Ak.yournamemeaningfact.R;

import v.AppState;
import x.FragmentDifficultBinding;

/** The Difficult tab of the tongue twister screen: the difficult twisters. */
public class DifficultFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDifficultBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_difficult, container, false);
        // The adapter keeps this exact list object, and "Difficult" is the type extra the player
        // receives when a row is tapped. If the list is still empty, the tab shows no rows.
        binding.recyclerView.setAdapter(new TongueTwistAdapter(requireContext(), AppState.hardTwisters, "Difficult"));
        return binding.getRoot();
    }
}
