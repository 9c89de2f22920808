/*
 * Shows a bottom sheet with one image and three texts. All four values come from the four-argument
 * constructor and are written into the inflated views once the view exists. Nothing is put into
 * saved state, so the constructor is the only thing that sets these fields.
 */
package app.dialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding2.DailyDetailBottomSheetBinding;

public class ImageSheetFragment extends BottomSheetDialogFragment {

    public DailyDetailBottomSheetBinding binding;
    public String name, meaning, title;
    public Drawable image;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DailyDetailBottomSheetBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public ImageSheetFragment() {
    }

    public ImageSheetFragment(String name1, String meaning1, String title1, Drawable image1) {
        this.name = name1;
        this.meaning = meaning1;
        this.title = title1;
        this.image = image1;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Fields map onto views crosswise: title goes to txtDesc, meaning to txtSignName and name
        // to txtValue.
        binding.imgDailyDetailSign.setImageDrawable(image);
        binding.txtDesc.setText(title);
        binding.txtSignName.setText(meaning);
        binding.txtValue.setText(name);
    }
}
