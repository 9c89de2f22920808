/*
 * Lists the quotes saved as favourites in a local Room database and lets the user delete, share or
 * reopen each one. onCreate inflates the bound layout and calls bind, which opens the database and
 * loads the list through getData. getData runs again in onResume, so the list is re-read whenever
 * the screen returns. QuotesAdapter calls back into openDetail, removeFavQuotes and shareFav with
 * list positions, and these index into the shared quotesList field. openDetail shows an edit
 * dialog whose confirm button starts DailyQuotesDetailActviity with the edited name, gender and
 * language.
 */
package com.Ak.yournamemeaningfact.Activity.quotesFavActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.ui.adapter.QuotesAdapter;
import app.databinding2.ToolbarListBinding;
import app.entity.FavoriteQuote;
import app.model.DetailItem;
import app.data.local.PosterUtils;
import app.data.local.PreferenceStore;

import com.Ak.yournamemeaningfact.Activity.dailyQuotesDetail.DailyQuotesDetailActviity;
import com.Ak.yournamemeaningfact.R;
import com.Ak.yournamemeaningfact.Utilities.RoomDatabaseHelper;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

public class QuotesFavActivity extends AppCompatActivity implements QuotesAdapter.QuotesActionListener {
    public ToolbarListBinding thisb;
    public RoomDatabaseHelper dbHelper;
    public PreferenceStore prefs;
    public List<DetailItem> langList;
    public List<FavoriteQuote> quotesList;
    public QuotesAdapter adapter;
    public String langCode = "";

    /**
     * Builds the database before the first getData call, because getData queries it. getData fills
     * quotesList and the adapter.
     */
    private void bind() {
        quotesList = new ArrayList<>();
        thisb.setActivity(this);
        PosterUtils.hideKeyboard(this);
        PosterUtils.setLightStatusBar(this);
        langList = new ArrayList<>();

        // allowMainThreadQueries lets getData and removeFavQuotes query synchronously on the UI
        // thread. fallbackToDestructiveMigration drops and recreates the file when the schema
        // version changes, which loses the stored favourites.
        RoomDatabase.Builder<RoomDatabaseHelper> builder = Room.databaseBuilder(this, RoomDatabaseHelper.class, "quotes_fav_db.db");
        builder.allowMainThreadQueries();
        builder.fallbackToDestructiveMigration();
        dbHelper = (RoomDatabaseHelper) builder.build();
        prefs = new PreferenceStore(this);

        getData();
    }

    /**
     * pos must be a valid index into quotesList, since every read below uses quotesList.get(pos).
     * The dialog's gender choice lives only in local state and is sent only when OK is pressed.
     */
    private void openDialog(int pos) {

        // A one-element array, so the anonymous click listeners can change the flag that a
        // captured local would otherwise freeze.
        final boolean[] isGender = {true};
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.layout_edit_fav_quote, null);
        AlertDialog changeDialog = new AlertDialog.Builder(this).create();

        final EditText edtName = (EditText) dialogView.findViewById(R.id.edt_fav_name);
        final TextInputLayout tlName = (TextInputLayout) dialogView.findViewById(R.id.txt_input_layout_fav);
        final RelativeLayout relativeMale = (RelativeLayout) dialogView.findViewById(R.id.relative_fav_male);
        final RelativeLayout relativeFemale = (RelativeLayout) dialogView.findViewById(R.id.relative_fav_female);
        LinearLayout linearLangSpinner = (LinearLayout) dialogView.findViewById(R.id.linear_lang_spinner);
        Spinner spinnerLang = (Spinner) dialogView.findViewById(R.id.spinner_lang_fav);
        TextView txtCancel = (TextView) dialogView.findViewById(R.id.txt_cancel_fav);
        TextView txtOk = (TextView) dialogView.findViewById(R.id.txt_edit_fav);

        changeDialog.setView(dialogView);
        edtName.setText(quotesList.get(pos).userName);
        if (quotesList.get(pos).isMale) {
            isGender[0] = true;
            relativeMale.setBackground(getResources().getDrawable(R.drawable.shape_gender_select));
            relativeFemale.setBackground(getResources().getDrawable(R.drawable.shape_gender_deselect));
        } else {
            isGender[0] = false;
            relativeMale.setBackground(getResources().getDrawable(R.drawable.shape_gender_deselect));
            relativeFemale.setBackground(getResources().getDrawable(R.drawable.shape_gender_select));
        }

        langList = PosterUtils.getLanguages();

        // The picker appears only when the stored "showSpinner" preference is the string "true"
        // and the quote's type is not 1. Otherwise the layout is hidden, and langCode keeps
        // whatever value it already had.
        if (prefs.getString("showSpinner").equals("true") && quotesList.get(pos).getType()!=1) {
            linearLangSpinner.setVisibility(View.VISIBLE);

            List<String> spinLang = new ArrayList<>();
            for (int i = 0; i < langList.size(); i++) {
                spinLang.add(langList.get(i).subtitle + " (" + langList.get(i).description + ")");
            }
            ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, spinLang);
            spinnerLang.setAdapter(stringArrayAdapter);

            // A stored code is matched against each language's imageUrl, and that language's title
            // is parsed as a 1-based position. A title of "3" selects spinner index 2.
            if (!quotesList.get(pos).getLangCode().equals("")) {
                for (int i = 0; i < langList.size(); i++) {
                    if (langList.get(i).imageUrl.equals(quotesList.get(pos).getLangCode())) {
                        spinnerLang.setSelection(Integer.parseInt(langList.get(i).title)-1);
                    }
                }
            } else {
                // With no stored code, the position is the parsed title of the fifth language
                // entry, used without subtracting one.
                spinnerLang.setSelection(Integer.parseInt(langList.get(4).title));
            }

            spinnerLang.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Records the chosen language's code in the activity field, which the OK
                    // handler later sends as "langCode".
                    langCode = langList.get(i).imageUrl;
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } else {
            linearLangSpinner.setVisibility(View.GONE);
        }

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the dialog at once and hides the keyboard about 100 ms later on this
                // thread's looper.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        closeKeyoboar();
                    }
                }, 100);
                changeDialog.dismiss();
            }
        });

        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank or whitespace-only name shows an error and leaves the dialog open.
                if (edtName.getText().toString().trim().equals("")) {
                    tlName.setError("Please Enter Your Name!");
                } else {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            closeKeyoboar();
                        }
                    }, 100);
                    tlName.setError("");
                    Intent i = new Intent(QuotesFavActivity.this, DailyQuotesDetailActviity.class);
                    i.putExtra("name", edtName.getText().toString().trim());
                    i.putExtra("gender", isGender[0]);
                    i.putExtra("langCode", langCode);
                    i.putExtra("quote", quotesList.get(pos).getQuote());
                    i.putExtra("quoteID", quotesList.get(pos).getId());
                    // Every row here comes from the favourites table, so "liked" is always sent as
                    // 1.
                    i.putExtra("liked", 1);
                    startActivity(i);
                    changeDialog.dismiss();
                }
            }
        });

        relativeFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isGender[0] = false;
                relativeMale.setBackground(getResources().getDrawable(R.drawable.shape_gender_deselect));
                relativeFemale.setBackground(getResources().getDrawable(R.drawable.shape_gender_select));
            }
        });

        relativeMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isGender[0] = true;
                relativeMale.setBackground(getResources().getDrawable(R.drawable.shape_gender_select));
                relativeFemale.setBackground(getResources().getDrawable(R.drawable.shape_gender_deselect));
            }
        });
        changeDialog.show();
    }

    /**
     * Hides the soft keyboard using the activity window's decor view token, whichever view holds
     * focus.
     */
    private void closeKeyoboar() {
        InputMethodManager imm = (InputMethodManager)
                getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    public void openDetail(int position, int quoteId) {
        openDialog(position);
    }

    /**
     * An empty or null result shows the top/empty view and hides the list. When there are rows, a
     * fresh adapter is built over them.
     */
    public void getData() {
        quotesList = dbHelper.getFavoriteDao().getFavQuotes();
        if (quotesList != null && quotesList.size() != 0) {
            thisb.setListVisibility(View.VISIBLE);
            thisb.setTopVisibility(View.GONE);

            adapter = new QuotesAdapter(this, quotesList, this);
            thisb.setAdapter(adapter);
        } else {
            thisb.setListVisibility(View.GONE);
            thisb.setTopVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeFavQuotes(int pos, int id) {
        dbHelper.getFavoriteDao().deleteById(id);
        quotesList.remove(pos);
        adapter.quotes = quotesList;
        adapter.notifyDataSetChanged();

        if (quotesList.size()!=0) {
            thisb.setListVisibility(View.VISIBLE);
            thisb.setTopVisibility(View.GONE);
        } else {
            thisb.setListVisibility(View.GONE);
            thisb.setTopVisibility(View.VISIBLE);
        }
    }

    @Override
    public void shareFav(int position) {
        // Sends the quote text as plain text. The chooser title is built from the quote's name, so
        // a name N gives "N's Quotes".
        String shareBody = quotesList.get(position).getText();
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, quotesList.get(position).getName()+"'s Quotes"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thisb = DataBindingUtil.setContentView(this,R.layout.activity_quotes_fav);
        bind();
    }

    @Override
    public void onResume() {
        // onResume also runs right after onCreate, so on first start the list is loaded twice.
        super.onResume();
        getData();
    }
}
