/*
 * Shows one string in the meaningText view; the one-argument constructor sets the text, and it is
 * written into the view once the view exists.
 */
package app.tag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.databinding2.ZodiacDetailsBinding;

public class TextFragment extends Fragment {

    public ZodiacDetailsBinding binding;
    public String text;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ZodiacDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * text is not saved, so a fragment rebuilt through the no-argument constructor has a null
     * text.
     */
    public TextFragment(String text1) {
        this.text = text1;
    }

    public TextFragment() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // A null text leaves meaningText empty.
        binding.meaningText.setText(text);
    }
}
