/*
 * Robolectric tests of the quote form's name check and its random-quote launch. A valid name,
 * padded with spaces, opens the editor with the trimmed name and a quote that must match a row in
 * QuotesDatabaseHelper by both id and text. A blank name sets the field's error and starts
 * nothing, from either the find-quotes card or the my-quotes card. Typing a name afterwards clears
 * the error and lets my-quotes open.
 */
package com.Ak.yournamemeaningfact.Activity.dailyQuotesForm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.Ak.yournamemeaningfact.Activity.dailyQuotesDetail.DailyQuotesDetailActviity;
import com.Ak.yournamemeaningfact.Activity.myQuotesActivity.MyQuotesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.data.local.QuotesDatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class DailyQuotesFormActivityTest {

    @Test
    public void randomQuoteForTheNameOpensInTheEditor() throws Exception {
        DailyQuotesFormActivity form = Robolectric.buildActivity(DailyQuotesFormActivity.class).setup().get();
        // The spaces around the name are trimmed before it is passed on, as the "Asha" check below
        // shows.
        form.thisb.edtQuotesName.setText("  Asha ");
        form.thisb.cardFindQuotes.performClick();
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(DailyQuotesDetailActviity.class.getName(), next.getComponent().getClassName());
        assertEquals("Asha", next.getStringExtra("name"));
        // The form sends gender as true even though this test picks no gender.
        assertTrue(next.getBooleanExtra("gender", false));
        String quote = next.getStringExtra("quote");
        int id = next.getIntExtra("quoteID", 0);
        boolean fromDatabase = false;
        // The quote is chosen at random, so the test looks for a database row with both the same
        // id and the same text rather than expecting a fixed value.
        for (app.model.Quote q : new QuotesDatabaseHelper(form).getAllQuotes()) {
            // An id of 0, the getIntExtra default, only passes if such a row exists with that
            // text.
            fromDatabase |= q.id == id && q.text.equals(quote);
        }
        assertTrue(quote, fromDatabase);
    }

    @Test
    public void emptyNameShowsItsErrorAndOpensNothing() {
        DailyQuotesFormActivity form = Robolectric.buildActivity(DailyQuotesFormActivity.class).setup().get();
        form.thisb.edtQuotesName.setText("   ");
        form.thisb.cardFindQuotes.performClick();
        // Both cards are pressed with a blank name, and neither one may start an activity.
        form.thisb.cardMyQuotes.performClick();
        ShadowLooper.idleMainLooper();
        // getError returns a CharSequence; String.valueOf turns it into text for the comparison,
        // and a missing error becomes "null".
        assertEquals("Please Enter Your Name!", String.valueOf(form.thisb.edtQuotesName.getError()));
        assertNull(shadowOf(form).getNextStartedActivity());

        form.thisb.edtQuotesName.setText("Ravi");
        form.thisb.cardMyQuotes.performClick();
        ShadowLooper.idleMainLooper();
        // A valid name clears the earlier error before MyQuotesActivity is started.
        assertNull(form.thisb.edtQuotesName.getError());
        assertEquals(MyQuotesActivity.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }
}
