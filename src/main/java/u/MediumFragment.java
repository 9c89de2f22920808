/*
 * Inflates the Medium tab's layout and fills its list from AppState.mediumTwisters.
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
import x.FragmentMediumBinding;

/** The Medium tab of the tongue twister screen: the medium twisters. */
public class MediumFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMediumBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_medium, container, false);
        // The adapter keeps this exact list object, and "Medium" is the type extra the player
        // receives when a row is tapped. An empty list shows no rows.
        binding.recyclerView.setAdapter(new TongueTwistAdapter(requireContext(), AppState.mediumTwisters, "Medium"));
        return binding.getRoot();
    }
}
