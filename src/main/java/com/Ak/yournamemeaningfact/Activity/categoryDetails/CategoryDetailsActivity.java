/*
 * Lists the quotes of one category. The category name and id arrive as intent extras. The quotes
 * are loaded synchronously from the database into two parallel lists. A non-cancelable spinner
 * dialog is shown while loading, and a runnable is posted 100 ms later with this activity.
 */
package com.ak.yournamemeaningfact.activity.categoryDetails;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.f_2;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.Ak.yournamemeaningfact.R;
import com.ak.yournamemeaningfact.app.MyApplication;
import com.ak.yournamemeaningfact.model.QuotesData;
import com.ak.yournamemeaningfact.utils.AdUtils;
import com.ak.yournamemeaningfact.utils.DatabaseHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import databinding.ActivityCategoryDetailsBinding;

public class CategoryDetailsActivity extends AppCompatActivity {

    public ActivityCategoryDetailsBinding binding;
    public DatabaseHelper databaseHelper;
    public int categoryId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_details);


        quoteTexts = new ArrayList<>();
        quotes = new ArrayList<>();
        // The toolbar shows the category name from the intent extras.
        binding.toolbar.title.setText(getIntent().getStringExtra("CatName"));
        binding.toolbar.setActivity(this);
        // With no CatId extra, the id falls back to 0.
        categoryId = getIntent().getIntExtra("CatId", 0);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recycler.setLayoutManager(manager);
        try {
            // If opening the database throws IOException, the error is only printed and
            // databaseHelper stays unset.
            databaseHelper = new DatabaseHelper(this);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The dialog is shown with no title or message. Its content is then replaced with a
        // spinner tinted dark pink on a transparent window.
        progressDialog=ProgressDialog.show(CategoryDetailsActivity.this,null,null);
        ProgressBar chartProgressBar=new ProgressBar(CategoryDetailsActivity.this,null, android.R.attr.progressBarStyle);
        chartProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.color_dark_pink), PorterDuff.Mode.SRC_IN);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setContentView(chartProgressBar);
        // Back presses cannot dismiss the dialog, so it stays until code dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The empty string is passed as the second query argument. The loop copies each quote's
        // text in order, so quoteTexts index i matches quotes index i.
        quotes=databaseHelper.getQuotesByCatList(categoryId,"");
        for(int i = 0; i< quotes.size(); i++){
            quoteTexts.add(quotes.get(i).getQuote());
        }

        // The runnable runs on the main thread 100 ms after onCreate schedules it.
        new Handler().postDelayed(new f_2(this, 2),100);

        // Ads load only in release builds; debug builds hide the ad layout.
        if(!MyApplication.isDebugBuild) {
            AdUtils.bannerAds(this, binding.adContainer);
            AdUtils.admobAdListner(this, binding.adContainer, binding.adView, binding.adLayout);
        }else {
            binding.adLayout.setVisibility(View.GONE);
        }
    }


    public List<QuotesData> quotes;
    public ArrayList quoteTexts;
    public ProgressDialog progressDialog;

    @Override
    public final void onDestroy() {
        AdUtils.destroyFbAd();
        super.onDestroy();
    }
}
