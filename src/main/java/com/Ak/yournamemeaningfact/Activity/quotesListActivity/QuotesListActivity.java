/*
 * Shows the quotes of one category from QuotesDatabaseHelper and filters them as the user types in
 * the search bar. bind reads the category id and name from the launching intent and loads the
 * first, unfiltered list. Each text change re-queries the database with the same category and the
 * typed text, then binds a new QuoteSelectAdapter. Tapping a quote opens DailyQuotesDetailActviity
 * with name, gender and language taken from static state on DailyQuotesFormActivity and
 * DailyQuotesFormViewModel, rather than from this activity's intent.
 */
package com.Ak.yournamemeaningfact.Activity.quotesListActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.common.util.CommonHelper;
import app.ui.adapter.QuoteSelectAdapter;
import app.databinding2.SearchBarBinding;
import app.model.Quote;
import app.data.local.PosterUtils;
import app.data.local.QuotesDatabaseHelper;

import com.Ak.yournamemeaningfact.Activity.dailyQuotesDetail.DailyQuotesDetailActviity;
import com.Ak.yournamemeaningfact.Activity.dailyQuotesForm.DailyQuotesFormActivity;
import com.Ak.yournamemeaningfact.Activity.dailyQuotesForm.DailyQuotesFormViewModel;
import com.Ak.yournamemeaningfact.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class QuotesListActivity extends AppCompatActivity implements QuoteSelectAdapter.QuoteSelectListener, View.OnClickListener {
    public SearchBarBinding thisb;
    public QuotesDatabaseHelper dbHelper;
    public List<Quote> quotesList;
    /**
     * Category id from the "cat_id" extra. It stays 0 when there are no extras.
     */
    public int cat_id = 0;
    public String cat_name = "";

    private void bind() {
        PosterUtils.hideKeyboard(this);
        PosterUtils.setLightStatusBar(this);
        // A failed open is only logged and leaves dbHelper null.
        try {
            dbHelper = new QuotesDatabaseHelper(this);
        } catch (IOException e) {
            dbHelper = null;
            e.printStackTrace();
        }
        thisb.setActivity(this);

        // The list is loaded only when the activity was started with extras, and the category name
        // is passed to the binding's searchText variable.
        if (getIntent().getExtras() != null) {
            cat_id = getIntent().getExtras().getInt("cat_id");
            cat_name = CommonHelper.getIntentExtra(this, "cat_name");
            thisb.setSearchText(cat_name);
            getQuotesData(cat_id);
        }
    }

    private void closeKeyoboar() {
        InputMethodManager imm = (InputMethodManager)
                getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
    }

    private void getQuotesData(int cat_id) {
        try {
            quotesList = new ArrayList<>();
            // An empty search string asks for the whole category.
            quotesList = dbHelper.searchQuotes(cat_id,"");
            // Only a null result switches to the top view. An empty list still shows the list
            // view.
            if (quotesList != null) {
                thisb.setListVisibility(View.VISIBLE);
                thisb.setTopVisibility(View.GONE);

                QuoteSelectAdapter adapter = new QuoteSelectAdapter(this, quotesList, this);
                thisb.setAdapter(adapter);
            } else {
                thisb.setListVisibility(View.GONE);
                thisb.setTopVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void quotesSelectClick(int position) {
        Intent i = new Intent(this, DailyQuotesDetailActviity.class);
        i.putExtra("name", DailyQuotesFormActivity.viewModel.quotesName.getValue());
        i.putExtra("gender", DailyQuotesFormViewModel.selectGender.getValue());
        i.putExtra("langCode", DailyQuotesFormActivity.viewModel.langCode.getValue());
        i.putExtra("quote", quotesList.get(position).text);
        i.putExtra("quoteID", quotesList.get(position).id);
        i.putExtra("liked", quotesList.get(position).liked);
        startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thisb = DataBindingUtil.setContentView(this,R.layout.activity_quotes_list);
        bind();

        thisb.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every keystroke, querying the database on the UI thread and replacing
                // both quotesList and the bound adapter.
                quotesList = dbHelper.searchQuotes(cat_id, charSequence.toString());
                if (quotesList != null) {
                    thisb.setListVisibility(View.VISIBLE);
                    thisb.setTopVisibility(View.GONE);

                    QuoteSelectAdapter adapter = new QuoteSelectAdapter(QuotesListActivity.this, quotesList, QuotesListActivity.this);
                    adapter.quotes = quotesList;
                    adapter.notifyDataSetChanged();
                    thisb.setAdapter(adapter);
                } else {
                    thisb.setListVisibility(View.GONE);
                    thisb.setTopVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        thisb.imgSearch.setOnClickListener(this);
        thisb.imgCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The two cases toggle search mode. Clearing the text on cancel fires onTextChanged with
        // "", which reloads the full category.
        switch (v.getId()) {
            case R.id.img_search_quotes:
                // Reveals the cancel card with a slide-in animation, disables the search bar view,
                // toggles the keyboard and focuses the input.
                thisb.cardCancel.setVisibility(View.VISIBLE);
                thisb.cardCancel.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in));
                thisb.imgSearchBar.setEnabled(false);
                PosterUtils.toggleKeyboard(this);
                thisb.searchEditText.requestFocus();
                break;
            case R.id.img_search_quotes_bar_cancel:
                thisb.cardCancel.setVisibility(View.GONE);
                thisb.cardCancel.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slid_out));
                thisb.searchEditText.setText("");
                closeKeyoboar();
                thisb.imgSearchBar.setEnabled(true);
                break;
        }
    }
}
