/*
 * Serves two searches from one form. The "clickFrom" extra decides isNameSearch, which goes to
 * NameMeaningViewModel and also picks the title and whether the birth-date row shows. The view
 * model's resetEvent opens a date picker, and its result is written into edtNameInput. When the
 * "showSpinner" preference reads "true", a language spinner built from PosterUtils.getLanguages
 * sends the chosen entry's imageUrl to viewModel.messageData; otherwise its row is hidden. Static
 * helpers set the gender highlight and field errors.
 */
package com.Ak.yournamemeaningfact.Activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.Ak.yournamemeaningfact.R;
import com.google.android.material.textfield.TextInputLayout;

import app.data.local.PosterUtils;
import app.data.local.PreferenceStore;
import app.databinding2.FindNameZodiacBinding;
import app.model.DetailItem;
import app.viewmodel.NameMeaningViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The name-meaning and zodiac-profile form. Extra "clickFrom" is "name" for the name meaning, or
 * "zodiac" for the zodiac profile, which also asks for the birth date.
 */
public class FindNameZodiacActivity extends AppCompatActivity {

    public FindNameZodiacBinding thisb;
    public NameMeaningViewModel viewModel;
    public PreferenceStore prefs;
    public List<DetailItem> langList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thisb = DataBindingUtil.setContentView(this, R.layout.activity_find_name_zodiac);
        prefs = new PreferenceStore(this);
        PosterUtils.hideKeyboard(this);
        PosterUtils.setLightStatusBar(this);
        // "name".equals tolerates a missing extra; anything other than "name", null included,
        // means the zodiac profile.
        boolean isNameSearch = "name".equals(getIntent().getStringExtra("clickFrom"));
        viewModel = new NameMeaningViewModel(this, this, isNameSearch);
        thisb.setViewModel(viewModel);
        thisb.setLifecycleOwner(this);
        thisb.tvActionbarTitle.setText(isNameSearch ? R.string.menu_name_meaning : R.string.menu_zodiac);
        // The birth date is asked only for the zodiac profile.
        thisb.linearMale.setVisibility(isNameSearch ? View.GONE : View.VISIBLE);
        // On this screen, resetEvent is the view model's request to pick a birth date.
        viewModel.resetEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                pickBirthDate();
            }
        });

        langList = PosterUtils.getLanguages();
        if (prefs.getString("showSpinner").equals("true")) {
            thisb.linearLangSpinner.setVisibility(View.VISIBLE);
            List<String> spinnerArray = new ArrayList<>();
            // Rows follow langList order, so the spinner position indexes langList in the
            // listener.
            for (int i = 0; i < langList.size(); i++) {
                spinnerArray.add(langList.get(i).subtitle + " (" + langList.get(i).description + ")");
            }
            thisb.spinnerLang.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, spinnerArray));
            thisb.spinnerLang.setSelection(Integer.parseInt(langList.get(4).title));
            thisb.spinnerLang.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    // The chosen entry's imageUrl is stored in messageData.
                    viewModel.messageData.setValue(langList.get(position).imageUrl);
                }

                public void onNothingSelected(AdapterView<?> parentView) {
                }
            });
        } else {
            thisb.linearLangSpinner.setVisibility(View.GONE);
        }
    }

    /** Writes the picked date as "05 Mar, 1990", the form submitSearch reads the day and month from. */
    private void pickBirthDate() {
        // The picker opens on today's date each time, not on a date picked before.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                // month is zero-based in both DatePicker and Calendar, so March comes in as 2 and
                // passes straight through; Locale.ENGLISH keeps month names in English whatever
                // the device language.
                picked.set(year, month, dayOfMonth);
                thisb.edtNameInput.setText(new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH).format(picked.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** Marks the male card selected for "male" and its sibling, the female card, otherwise. */
    public static void selectGender(CardView maleCard, String gender) {
        // Walks every child of the male card's parent. A child is selected when "is the male card"
        // equals "gender is male". For "female", the male card gives true == false and is
        // deselected, while each other child gives false == false and is selected. Any value but
        // "male", null included, selects the siblings.
        ViewGroup row = (ViewGroup) maleCard.getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            View card = row.getChildAt(i);
            boolean selected = (card == maleCard) == "male".equals(gender);
            card.setBackgroundResource(selected ? R.drawable.shape_gender_select : R.drawable.shape_gender_deselect);
        }
    }

    /**
     * A null error clears it; the overload below does the same for a bare EditText.
     */
    public static void setError(TextInputLayout layout, String error) {
        layout.setError(error);
    }

    public static void setError(EditText editText, String error) {
        editText.setError(error);
    }
}
