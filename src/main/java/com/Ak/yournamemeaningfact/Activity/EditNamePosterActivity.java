package com.Ak.yournamemeaningfact.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.Ak.yournamemeaningfact.R;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import app.databinding2.EditPosterBinding;
import app.model.CodeEntry;
import app.ui.adapter.SpinnerAdapter;
import app.viewmodel.PairValueViewModel;

import java.util.ArrayList;

/**
 * Editor of the name poster: one row per letter to pick its word, and the colours of the letters
 * (first value) and of the words (second value). Save returns nameList, nameColor and textColor to
 * NamePosterDetailActivity (request 101); back returns nothing.
 */
public class EditNamePosterActivity extends AppCompatActivity {

    public EditPosterBinding binding;
    public PairValueViewModel viewModel;
    public SpinnerAdapter adapter;
    public ArrayList<CodeEntry> nameList;
    /**
     * borderStyle comes from the "bgColor" extra and is passed unchanged to every new
     * SpinnerAdapter.
     */
    public int nameColor, textColor, borderStyle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_name_poster);
        viewModel = new PairValueViewModel(this, this);
        binding.setViewModel(viewModel);

        Intent intent = getIntent();
        nameList = (ArrayList<CodeEntry>) intent.getSerializableExtra("nameList");
        // A missing colour extra reads as 0, which as an ARGB int is fully transparent black.
        nameColor = intent.getIntExtra("nameColor", 0);
        textColor = intent.getIntExtra("textColor", 0);
        // The current colours are the view model's values, so a colour card opens the picker on
        // them.
        viewModel.firstValue = nameColor;
        viewModel.secondValue = textColor;
        binding.txtTitleEditPoster.setText(intent.getStringExtra("name"));

        // bgColor picks the spinners' border style (0 and 1: black, any other: white).
        borderStyle = intent.getIntExtra("bgColor", 0);
        showRows();

        // The first value opens the picker for the letters, the second for the words.
        viewModel.firstLive.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer color) {
                pickColor(color, true);
            }
        });
        viewModel.secondLive.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer color) {
                pickColor(color, false);
            }
        });
        // On this screen resetEvent is the save action: it returns the list and both colours and
        // closes.
        viewModel.resetEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                Intent result = new Intent();
                result.putExtra("nameList", nameList);
                result.putExtra("nameColor", nameColor);
                result.putExtra("textColor", textColor);
                setResult(RESULT_OK, result);
                finish();
            }
        });
    }

    /**
     * One row per letter in the current colours; each row's spinner starts on the letter's word.
     */
    private void showRows() {
        // A new adapter on each call, because the colours are given only at construction. The word
        // colour comes before the letter colour.
        adapter = new SpinnerAdapter(this, nameList, textColor, nameColor, borderStyle);
        binding.recyclerFontNames.setAdapter(adapter);
    }

    /**
     * Opens the colour picker on the current colour; OK stores the choice as the letters' colour
     * (isName) or the words' colour and redraws the rows with it.
     */
    private void pickColor(int currentColor, final boolean isName) {
        ColorPickerDialogBuilder picker = ColorPickerDialogBuilder.with(this);
        picker.setTitle(getResources().getString(isName ? R.string.name_poster_name_colour : R.string.name_poster_text_colour));
        picker.initialColor(currentColor);
        picker.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
        picker.density(12);
        picker.setPositiveButton(getResources().getString(R.string.name_poster_ok), new ColorPickerClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                if (isName) {
                    // The field is what save returns; the view model value is where the next
                    // picker opens.
                    nameColor = selectedColor;
                    viewModel.firstValue = selectedColor;
                } else {
                    textColor = selectedColor;
                    viewModel.secondValue = selectedColor;
                }
                // The rows are rebuilt so the new colour shows at once.
                showRows();
            }
        });
        // Cancel keeps both colours as they were.
        picker.setNegativeButton(getResources().getString(R.string.name_poster_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        picker.build().show();
    }
}
