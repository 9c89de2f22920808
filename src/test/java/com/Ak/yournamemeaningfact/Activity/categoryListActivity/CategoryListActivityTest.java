/*
 * One Robolectric test follows the quote flow from the form to the category list, then the
 * category's quotes, then the editor. At each step it takes the intent the current activity
 * started and builds the next activity from it. It checks the extras passed along the way, and it
 * checks that the search fields filter the lists once the looper is idled. The row helper forces a
 * measure and layout, because a RecyclerView has no child views to click until it has been laid
 * out.
 */
package com.Ak.yournamemeaningfact.Activity.categoryListActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.Ak.yournamemeaningfact.Activity.dailyQuotesDetail.DailyQuotesDetailActviity;
import com.Ak.yournamemeaningfact.Activity.dailyQuotesForm.DailyQuotesFormActivity;
import com.Ak.yournamemeaningfact.Activity.quotesListActivity.QuotesListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CategoryListActivityTest {

    /**
     * The fixed 480 by 1600 size lays out the rows; getChildAt counts laid-out children, which
     * match adapter positions only while the list is unscrolled.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.getChildAt(position);
    }

    @Test
    public void categoryThenItsQuotesWithSearchThenTheQuoteInTheEditor() {
        DailyQuotesFormActivity form = Robolectric.buildActivity(DailyQuotesFormActivity.class).setup().get();
        // The name typed here is carried through every screen and is checked as the "name" extra
        // of the editor intent at the end.
        form.thisb.edtQuotesName.setText("Asha");
        form.thisb.cardFindQuotesCat.performClick();
        Intent toCategories = shadowOf(form).getNextStartedActivity();
        assertEquals(CategoryListActivity.class.getName(), toCategories.getComponent().getClassName());

        CategoryListActivity categories = Robolectric.buildActivity(CategoryListActivity.class, toCategories).setup().get();
        // There are 5 categories before filtering, and "Lo" narrows them to 1.
        assertEquals(5, categories.thisb.categoryList.getAdapter().getItemCount());
        categories.thisb.searchEdit.setText("Lo");
        // The filtered list is only updated after the looper runs its posted work.
        ShadowLooper.idleMainLooper();
        assertEquals(1, categories.thisb.categoryList.getAdapter().getItemCount());
        categories.thisb.searchEdit.setText("Zz");
        ShadowLooper.idleMainLooper();
        // "Zz" matches no category, so topLayout becomes visible.
        assertEquals(View.VISIBLE, categories.thisb.topLayout.getVisibility());
        // Clearing the search brings back the full list, and its first row is "Friendship".
        categories.thisb.searchEdit.setText("");
        ShadowLooper.idleMainLooper();
        row(categories.thisb.categoryList, 0).performClick();
        Intent toQuotes = shadowOf(categories).getNextStartedActivity();
        assertEquals(QuotesListActivity.class.getName(), toQuotes.getComponent().getClassName());
        assertEquals("Friendship", toQuotes.getStringExtra("cat_name"));

        QuotesListActivity quotes = Robolectric.buildActivity(QuotesListActivity.class, toQuotes).setup().get();
        assertEquals("Friendship", quotes.thisb.textTitle.getText().toString());
        // "Friendship" has 2 quotes, and the search "dark" leaves the one checked below.
        assertEquals(2, quotes.thisb.recyclerView.getAdapter().getItemCount());
        quotes.thisb.searchEditText.setText("dark");
        ShadowLooper.idleMainLooper();
        assertEquals(1, quotes.thisb.recyclerView.getAdapter().getItemCount());
        row(quotes.thisb.recyclerView, 0).performClick();
        Intent toEditor = shadowOf(quotes).getNextStartedActivity();
        assertEquals(DailyQuotesDetailActviity.class.getName(), toEditor.getComponent().getClassName());
        assertEquals("Walking with a friend in the dark is better than walking alone in the light.",
                toEditor.getStringExtra("quote"));
        assertEquals("Asha", toEditor.getStringExtra("name"));
        // The editor receives the quote's database id, 3, and the form's name, "Asha".
        assertEquals(3, toEditor.getIntExtra("quoteID", 0));
    }
}
