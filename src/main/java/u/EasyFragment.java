/*
 * Inflates the Easy tab's layout and fills its list from AppState.easyTwisters.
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
import x.FragmentEasyBinding;

/** The Easy tab of the tongue twister screen: the easy twisters. */
public class EasyFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentEasyBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_easy, container, false);
        // The adapter keeps this exact list object, and "Easy" is the type extra the player
        // receives when a row is tapped. An empty list shows no rows.
        binding.recyclerView.setAdapter(new TongueTwistAdapter(requireContext(), AppState.easyTwisters, "Easy"));
        return binding.getRoot();
    }
}
