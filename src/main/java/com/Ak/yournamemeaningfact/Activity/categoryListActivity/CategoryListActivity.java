/*
 * Shows a searchable list of quote categories and opens the quotes of the one tapped. On create it
 * binds the layout, asks the view model for categories matching an empty filter, and re-queries on
 * every text change, replacing the adapter each time. The search icon slides the search bar in and
 * disables the back icon. Cancel slides the bar out and clears the text, which triggers an
 * unfiltered query, then re-enables back. A category tap arrives through the adapter callback and
 * starts QuotesListActivity with that category's id and name.
 */
package com.Ak.yournamemeaningfact.Activity.categoryListActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.Ak.yournamemeaningfact.Activity.quotesListActivity.QuotesListActivity;
import com.Ak.yournamemeaningfact.R;

import app.data.local.PosterUtils;
import app.data.local.QuotesDatabaseHelper;
import app.databinding2.CategoryListBinding;
import app.model.CategoryItem;
import app.model.Quote;
import app.ui.adapter.QuoteAdapter2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CategoryListActivity extends AppCompatActivity implements View.OnClickListener, QuoteAdapter2.QuoteItemListener {

    public CategoryListViewModel viewModel;
    public CategoryListBinding thisb;
    public QuotesDatabaseHelper dbHelper;
    public List<Quote> quotesList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thisb = DataBindingUtil.setContentView(this, R.layout.activity_category_list);
        PosterUtils.hideKeyboard(this);
        PosterUtils.setLightStatusBar(this);

        // ViewModelProviders keeps the same view model across configuration changes, so init below
        // runs again on each recreation and reopens its helper.
        viewModel = ViewModelProviders.of(this).get(CategoryListViewModel.class);
        thisb.setActivity(this);
        thisb.setViewModel(viewModel);
        // init must run before the first getCatList call, because getCatList queries only when the
        // helper was created and otherwise posts null.
        viewModel.init(this);

        try {
            // The activity opens its own database helper for quote lookups; on failure it stays
            // null.
            dbHelper = new QuotesDatabaseHelper(this);
        } catch (IOException e) {
            dbHelper = null;
            e.printStackTrace();
        }

        // getCatList returns a new LiveData whose value is already set, so this observer receives
        // it once the activity becomes started.
        viewModel.getCatList("").observe(this, new Observer<List<CategoryItem>>() {
            @Override
            public void onChanged(List<CategoryItem> strings) {
                // A null value means no category matched or the query failed, since the view model
                // turns an empty result into null.
                if (strings != null) {
                    thisb.setProgressVisibility(View.VISIBLE);
                    thisb.setCardVisibility(View.GONE);
                    QuoteAdapter2 adapter = new QuoteAdapter2(CategoryListActivity.this, strings, CategoryListActivity.this);
                    thisb.setAdapter(adapter);
                } else {
                    thisb.setProgressVisibility(View.GONE);
                    thisb.setCardVisibility(View.VISIBLE);

                }
            }
        });

        thisb.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke builds a new LiveData and observer for the current text; each
                // delivery replaces the adapter, so the latest query decides what is shown. Typing
                // "l" then "lo" runs two queries.
                viewModel.getCatList(s.toString()).observe(CategoryListActivity.this, new Observer<List<CategoryItem>>() {
                    @Override
                    public void onChanged(List<CategoryItem> strings) {
                        if (strings != null) {
                            thisb.setProgressVisibility(View.VISIBLE);
                            thisb.setCardVisibility(View.GONE);
                            QuoteAdapter2 adapter2 = new QuoteAdapter2(CategoryListActivity.this, strings, CategoryListActivity.this);
                            adapter2.quotes = strings;
                            adapter2.notifyDataSetChanged();
                            thisb.setAdapter(adapter2);
                        } else {
                            thisb.setProgressVisibility(View.GONE);
                            thisb.setCardVisibility(View.VISIBLE);

                        }
                    }
                });
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Both icons share onClick, which tells them apart by view id.
        thisb.searchIcon.setOnClickListener(this);
        thisb.searchCancelIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_search_cat:
                thisb.searchBar.setVisibility(View.VISIBLE);
                final Animation animationZoomin = AnimationUtils.loadAnimation(this, R.anim.slide_in);
                thisb.searchBar.startAnimation(animationZoomin);
                // The back icon stays disabled while the search bar is open, until the cancel
                // branch enables it again.
                thisb.backIcon.setEnabled(false);
                PosterUtils.toggleKeyboard(this);
                thisb.searchEdit.requestFocus();

                break;

            case R.id.img_search_cat_bar_cancel:
                thisb.searchBar.setVisibility(View.GONE);
                final Animation animationZoomOut = AnimationUtils.loadAnimation(this, R.anim.slid_out);
                thisb.searchBar.startAnimation(animationZoomOut);
                // Clearing the text fires onTextChanged with an empty string, which re-runs the
                // unfiltered query and restores the full list.
                thisb.searchEdit.setText("");
                closeKeyoboar();
                thisb.backIcon.setEnabled(true);
                break;
        }
    }

    /**
     * Hides the soft keyboard through the decor view's window token, which works whatever view
     * currently has focus.
     */
    private void closeKeyoboar() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

    }

    /**
     * Adapter callback for a tapped category; the position is not needed, only the id and name.
     */
    @Override
    public void clickSelectQuote(int position, int catId, String catName) {
        getQuotesData(catId, catName);
    }

    /**
     * If the helper is null, the query throws a NullPointerException, which the catch prints. The
     * list screen is opened either way.
     */
    private void getQuotesData(int catId,String catName) {
        Random random = new Random();

        try {
            quotesList = new ArrayList<>();
            quotesList = dbHelper.searchQuotes(catId, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent intent1 = new Intent(this, QuotesListActivity.class);
        // The receiving screen gets the category only through these two extras.
        intent1.putExtra("cat_id",catId);
        intent1.putExtra("cat_name",catName);
        startActivity(intent1);
    }
}
