/*
 * Fills a list with the horoscopes passed in the "horoscopeList" extra, drawn by HoroscopeAdapter
 * alongside PosterUtils.getZodiacItems, under today's date. The adapter's horoscopeMore callback
 * opens an ImageSheetFragment with that row's values and sign icon.
 */
package com.Ak.yournamemeaningfact.Activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.Ak.yournamemeaningfact.R;

import app.data.local.PosterUtils;
import app.databinding2.DailyAllBinding;
import app.dialog.ImageSheetFragment;
import app.model.ShareInfo;
import app.ui.adapter.HoroscopeAdapter;

import java.util.List;

/**
 * Today's horoscope of every sign, as handed over by the detail screen (extra "horoscopeList"); a
 * row's "More" opens that horoscope in a sheet.
 */
public class DailyHoroscopeAllActivity extends AppCompatActivity implements HoroscopeAdapter.HoroscopeListener {

    public DailyAllBinding thisb;
    public List<ShareInfo> horoscopeList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thisb = DataBindingUtil.setContentView(this, R.layout.activity_daily_horoscope_all);
        PosterUtils.setLightStatusBar(this);
        // Unchecked cast: the sender must put a serializable List of ShareInfo under this key.
        horoscopeList = (List<ShareInfo>) getIntent().getSerializableExtra("horoscopeList");
        // The pattern gives the day number without padding, the abbreviated month and the full
        // weekday name.
        thisb.dateText.setText(PosterUtils.formatDate("d MMM, EEEE"));
        // The back icon behaves like the system back key.
        thisb.backIcon.setOnClickListener(v -> onBackPressed());
        thisb.dailyList.setLayoutManager(new LinearLayoutManager(this));
        thisb.dailyList.setAdapter(new HoroscopeAdapter(this, horoscopeList, PosterUtils.getZodiacItems(this), this));
    }

    @Override
    public void horoscopeMore(int position, String value, String name, String actual, Drawable zodiacDrawable) {
        ImageSheetFragment sheet = new ImageSheetFragment(value, name, actual, zodiacDrawable);
        sheet.show(getSupportFragmentManager(), sheet.getTag());
    }
}
