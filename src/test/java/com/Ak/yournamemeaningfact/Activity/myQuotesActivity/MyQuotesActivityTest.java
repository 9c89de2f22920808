/*
 * Robolectric tests of the user's own quotes screen. A quote is added through the dialog from
 * newQuoteCard, and then the activity is finished and rebuilt to show that it persists. The test
 * edits, opens and deletes the quote through the popup on the first row. The helpers always act on
 * ShadowDialog.getLatestDialog(), so save must follow the click that opened the quote dialog, and
 * popup's action id must belong to the dialog that the row click shows.
 */
package com.Ak.yournamemeaningfact.Activity.myQuotesActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.Ak.yournamemeaningfact.Activity.dailyQuotesDetail.DailyQuotesDetailActviity;
import com.Ak.yournamemeaningfact.Activity.dailyQuotesForm.DailyQuotesFormActivity;
import com.Ak.yournamemeaningfact.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.ui.adapter.QuoteAdapter;

@RunWith(RobolectricTestRunner.class)
public class MyQuotesActivityTest {

    /**
     * Measuring and laying out the list creates its first row so it can be clicked or read.
     */
    private static View row(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.getChildAt(0);
    }

    /**
     * The title is read from the row's binding, so the list must use QuoteAdapter.QuoteViewHolder
     * or the cast fails.
     */
    private static String rowText(RecyclerView list) {
        View item = row(list);
        return ((QuoteAdapter.QuoteViewHolder) list.getChildViewHolder(item)).binding.titleText.getText().toString();
    }

    /**
     * Fills and saves whichever dialog was shown last, either the new-quote dialog or the edit
     * dialog.
     */
    private static void save(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_my_quotes)).setText(text);
        dialog.findViewById(R.id.txt_save_my_quotes).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Clicks the first row, which shows an actions dialog, then clicks the view with the given id
     * in it.
     */
    private static void popup(MyQuotesActivity screen, int action) {
        row(screen.thisb.quotesList).performClick();
        ShadowDialog.getLatestDialog().findViewById(action).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void addEditOpenAndDeleteOwnQuotesThatStayAfterReopening() {
        // MyQuotesActivity is built without an intent, yet the open action later sends "Asha" as
        // "name", the value typed on this form.
        DailyQuotesFormActivity form = Robolectric.buildActivity(DailyQuotesFormActivity.class).setup().get();
        form.thisb.edtQuotesName.setText("Asha");
        MyQuotesActivity screen = Robolectric.buildActivity(MyQuotesActivity.class).setup().get();
        assertEquals(View.VISIBLE, screen.thisb.emptyLayout.getVisibility());

        screen.thisb.newQuoteCard.performClick();
        ShadowLooper.idleMainLooper();
        save("Be kind");
        assertEquals(View.VISIBLE, screen.thisb.quotesList.getVisibility());
        // The screen is finished and rebuilt so the next checks read stored data rather than the
        // first instance's state.
        screen.finish();

        screen = Robolectric.buildActivity(MyQuotesActivity.class).setup().get();
        assertEquals("Be kind", rowText(screen.thisb.quotesList));
        popup(screen, R.id.linear_edit_my_quotes);
        save("Be kind always");
        // Editing replaces the first row's text with the new value.
        assertEquals("Be kind always", rowText(screen.thisb.quotesList));

        popup(screen, R.id.linear_open_my_quotes);
        Intent editor = shadowOf(screen).getNextStartedActivity();
        assertEquals(DailyQuotesDetailActviity.class.getName(), editor.getComponent().getClassName());
        assertEquals("Be kind always", editor.getStringExtra("quote"));
        assertEquals("Asha", editor.getStringExtra("name"));

        popup(screen, R.id.linear_delete_my_quotes);
        // Deleting the only quote hides the list.
        assertEquals(View.GONE, screen.thisb.quotesList.getVisibility());
        screen.finish();
        screen = Robolectric.buildActivity(MyQuotesActivity.class).setup().get();
        // A fresh instance shows the empty layout, so the delete was stored too.
        assertEquals(View.VISIBLE, screen.thisb.emptyLayout.getVisibility());
    }

    @Test
    public void emptyQuoteShowsItsErrorAndSavesNothing() {
        MyQuotesActivity screen = Robolectric.buildActivity(MyQuotesActivity.class).setup().get();
        screen.thisb.newQuoteCard.performClick();
        ShadowLooper.idleMainLooper();
        // Text made only of spaces counts as empty.
        save("  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Please Enter Your Quote",
                String.valueOf(((TextInputLayout) dialog.findViewById(R.id.txt_input_layout_my_quote)).getError()));
        // The DAO is read directly to confirm that nothing was written.
        assertEquals(0, screen.dbHelper.getQuoteDao().getQuotes().size());
    }
}
