/*
 * Lists the user's own quotes stored in a Room database and lets the user add, edit, delete or
 * open one through pop-up dialogs. On create it builds the database and loads the quotes, and
 * through the view model's event it opens the add dialog when a new quote is requested. Each
 * change writes straight to the database on the main thread and then reloads the whole list with
 * getQuotesData, which switches between the list and the empty view. Item taps arrive through the
 * QuoteAdapter.QuoteListener callback and open the action dialog for that position.
 */
package com.Ak.yournamemeaningfact.Activity.myQuotesActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.ui.adapter.QuoteAdapter;
import app.databinding2.ActivityMyQuotesBinding;
import app.entity.MyQuote;
import app.data.local.PosterUtils;

import com.Ak.yournamemeaningfact.Activity.dailyQuotesDetail.DailyQuotesDetailActviity;
import com.Ak.yournamemeaningfact.Activity.dailyQuotesForm.DailyQuotesFormActivity;
import com.Ak.yournamemeaningfact.R;
import com.Ak.yournamemeaningfact.Utilities.RoomDatabaseHelper;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

public class MyQuotesActivity extends AppCompatActivity implements QuoteAdapter.QuoteListener {

    public MyQuotesViewModel viewModel;
    public ActivityMyQuotesBinding thisb;

    public List<MyQuote> quotesList;
    public RoomDatabaseHelper dbHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thisb = (ActivityMyQuotesBinding) DataBindingUtil.setContentView(this,R.layout.activity_my_quotes);
        bind();
        viewModel = ViewModelProviders.of(this).get(MyQuotesViewModel.class);
        // init creates addQuoteMute, so it must run before the observe call below, which would
        // otherwise throw a NullPointerException. It runs on every onCreate, so each new activity
        // instance observes a freshly created LiveData.
        viewModel.init();
        thisb.setViewModel(viewModel);

        // Each value posted through onCreateNewClick, even null, opens an empty add dialog with
        // isNew set to true. The id of 0 is not used for inserts.
        viewModel.addQuoteMute.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                openAddDialog("",true,0);
            }
        });
    }

    private void bind() {
        PosterUtils.hideKeyboard(this);
        PosterUtils.setLightStatusBar(this);
        thisb.setActivity(MyQuotesActivity.this);
        quotesList = new ArrayList<>();

        // The database file name decides which stored quotes are seen. allowMainThreadQueries lets
        // this class's DAO calls run on the UI thread, and fallbackToDestructiveMigration makes a
        // schema version change drop existing rows instead of failing.
        RoomDatabase.Builder<RoomDatabaseHelper> builder = Room.databaseBuilder(this, RoomDatabaseHelper.class, "quotes_fav_db.db");
        builder.allowMainThreadQueries();
        builder.fallbackToDestructiveMigration();
        dbHelper = (RoomDatabaseHelper) builder.build();

        getQuotesData(false);
    }

    /**
     * Reads every quote from the DAO and builds a new adapter on each call. addNew only decides
     * whether that fresh adapter also gets its items reassigned and notifyDataSetChanged called.
     * Because quotesList is replaced here, dialog positions refer to the latest load.
     */
    public void getQuotesData(boolean addNew) {
        quotesList = dbHelper.getQuoteDao().getQuotes();
        if(quotesList.size() != 0){
            // 0 and 8 are the values of View.VISIBLE and View.GONE, so a non-empty result shows
            // the list and hides the empty view.
            thisb.setListVisibility(0);
            thisb.setEmptyVisibility(8);
            QuoteAdapter adapter = new QuoteAdapter(MyQuotesActivity.this,quotesList,MyQuotesActivity.this);
            thisb.setAdapter(adapter);
            if(addNew){
                adapter.items = quotesList;
                adapter.notifyDataSetChanged();
            }
        }else{
            thisb.setListVisibility(8);
            thisb.setEmptyVisibility(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the soft keyboard each time the screen returns to the foreground, using the decor
        // view's window token.
        closeKeyoboar();
    }

    private void closeKeyoboar() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    public void clickMyQuotes(final int position) {
        openDialog(position);
    }

    /**
     * Builds a three-action dialog for the quote at this position. The position indexes quotesList
     * as it was loaded when the dialog opened.
     */
    private void openDialog(int position) {
        View holder = LayoutInflater.from(this).inflate(R.layout.layout_my_quotes_popup,null);
        final AlertDialog changeDialog = new AlertDialog.Builder(this).create();

        LinearLayout linear_open_my_quotes = (LinearLayout) holder.findViewById(R.id.linear_open_my_quotes);
        LinearLayout linear_edit_my_quotes = (LinearLayout) holder.findViewById(R.id.linear_edit_my_quotes);
        LinearLayout linear_delete_my_quotes = (LinearLayout) holder.findViewById(R.id.linear_delete_my_quotes);

        changeDialog.setView(holder);

        //delete
        linear_delete_my_quotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden 100 ms later through a Handler on the current thread's
                // looper, after this click handler has finished.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        closeKeyoboar();
                    }
                },100);
                // The row is read from quotesList before getQuotesData replaces the list. Its id
                // removes it from the quotes table, and its text, together with the number 1,
                // removes the matching favorites entry.
                dbHelper.getQuoteDao().deleteQuoteFav(quotesList.get(position).id);
                dbHelper.getFavoriteDao().deleteQuotesLiked(1,quotesList.get(position).quotes);
                getQuotesData(true);
                changeDialog.dismiss();
            }
        });

        //edit
        linear_edit_my_quotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        closeKeyoboar();
                    }
                },100);
                changeDialog.dismiss();
                String idText = quotesList.get(position).id+":::";
                // Reopens the add dialog with the current text filled in, isNew set to false and
                // the row id, so saving updates that row instead of inserting one.
                openAddDialog(quotesList.get(position).quotes,false,quotesList.get(position).id);
            }
        });

        //open
        linear_open_my_quotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        closeKeyoboar();
                    }
                },100);

                Intent i = new Intent(MyQuotesActivity.this, DailyQuotesDetailActviity.class);
                // Name, gender and language code come from the static viewModel of
                // DailyQuotesFormActivity, not from this screen.
                i.putExtra("name", DailyQuotesFormActivity.viewModel.quotesName.getValue());
                i.putExtra("gender", DailyQuotesFormActivity.viewModel.selectGender.getValue());
                i.putExtra("langCode", DailyQuotesFormActivity.viewModel.langCode.getValue());
                i.putExtra("quote", quotesList.get(position).quotes);
                // quoteID is always passed as 1 here, while the quote text and its liked value
                // come from the chosen row.
                i.putExtra("quoteID", 1);
                i.putExtra("liked", quotesList.get(position).liked);
                startActivity(i);
                changeDialog.dismiss();
            }
        });

        changeDialog.show();
    }

    /**
     * Shared by add and edit: quote fills the field, isNew chooses insert over update, and id is
     * used only for the update.
     */
    private void openAddDialog(String quote, final boolean isNew, final int id) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_add_quotes, null);
        final AlertDialog changeDialog = new AlertDialog.Builder(this).create();

        final EditText edt_my_quotes = (EditText) view.findViewById(R.id.edt_my_quotes);
        final TextInputLayout txt_input_layout_my_quote = (TextInputLayout) view.findViewById(R.id.txt_input_layout_my_quote);
        TextView txt_cancel_my_quotes = (TextView) view.findViewById(R.id.txt_cancel_my_quotes);
        TextView txt_save_my_quotes = (TextView) view.findViewById(R.id.txt_save_my_quotes);

        changeDialog.setView(view);

        // An empty quote leaves the field blank, as for a new entry.
        if(!quote.equals(""))edt_my_quotes.setText(quote);

        txt_cancel_my_quotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        closeKeyoboar();
                    }
                },100);
                changeDialog.dismiss();
            }
        });

        txt_save_my_quotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text that is empty after trimming shows an error and keeps the dialog open, and
                // nothing is written.
                if(edt_my_quotes.getText().toString().trim().equals("")){
                    txt_input_layout_my_quote.setError("Please Enter Your Quote");
                }else{
                    txt_input_layout_my_quote.setError("");
                    if(!isNew){
                        dbHelper.getQuoteDao().updateQuotes(edt_my_quotes.getText().toString().trim(),id);
                    }else{
                        MyQuote myQuote = new MyQuote();
                        myQuote.quotes = edt_my_quotes.getText().toString().trim();
                        // New quotes start with liked set to 0, and the trimmed text is what gets
                        // stored.
                        myQuote.liked = 0;
                        dbHelper.getQuoteDao().insertMyQuote(myQuote);
                    }
                    // The reload runs before dismissal, so the list already reflects the write
                    // when the dialog closes.
                    getQuotesData(true);
                    changeDialog.dismiss();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            closeKeyoboar();
                        }
                    },100);

                }
            }
        });

        changeDialog.show();
    }
}
