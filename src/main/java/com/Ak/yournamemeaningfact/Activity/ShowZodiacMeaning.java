/*
 * A screen with a toolbar and a zodiac label; tapping the label opens a bottom sheet of zodiac
 * entries, given the label's current text as the selected value.
 */
package com.Ak.yournamemeaningfact.Activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.Ak.yournamemeaningfact.R;

import app.dialog.ZodiacSheetFragment;
import app.data.local.PosterUtils;
import app.model.IconEntry;

import java.util.ArrayList;

public class ShowZodiacMeaning extends AppCompatActivity {

    /**
     * A static field, set in each onCreate; openBottomSheet passes its current text to the sheet.
     */
    public static TextView txt_zodiac;
    public ArrayList<IconEntry> mZodiacList;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        System.out.println("ShowZodiacMeaning");

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_zodiac_meaning);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The white status bar is set only on API 21 and up, where Window.setStatusBarColor
        // exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.WHITE);
        }

        txt_zodiac = (TextView) findViewById(R.id.txt_zodiac);
        txt_zodiac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBottomSheet();
            }
        });

    }

    /**
     * Reloads the zodiac list from PosterUtils on each tap. It passes the label text and "zodiac"
     * to the sheet and shows it under the sheet's own tag.
     */
    private void openBottomSheet() {

        mZodiacList = PosterUtils.getZodiacItems(this);
        ZodiacSheetFragment bottomSheetFragment = new ZodiacSheetFragment(this, mZodiacList, txt_zodiac.getText().toString(), "zodiac");
        bottomSheetFragment.show(getSupportFragmentManager(), bottomSheetFragment.getTag());
    }

}
