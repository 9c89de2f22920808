/*
 * Robolectric tests of favourite quotes, stored by the editor's favourite button and listed by
 * QuotesFavActivity. favourites() opens the same Room database file to read what the app saved.
 * editor() starts the editor with a fixed quote, and its controls are then reached through the
 * static DailyQuotesDetailActviity.thisb. The tests cover liking, removing from the list, unliking
 * by a second click, and the name prompt that must be filled before a favourite opens in the
 * editor.
 */
package com.Ak.yournamemeaningfact.Activity.quotesFavActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import com.Ak.yournamemeaningfact.Activity.dailyQuotesDetail.DailyQuotesDetailActviity;
import com.Ak.yournamemeaningfact.R;
import com.Ak.yournamemeaningfact.Utilities.RoomDatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.entity.FavoriteQuote;
import app.ui.adapter.QuotesAdapter;

@RunWith(RobolectricTestRunner.class)
public class QuotesFavActivityTest {
    private static final String QUOTE = "Where there is love there is life.";

    /**
     * Builds a new Room instance on the app's database file each time it is called;
     * allowMainThreadQueries lets the DAO run on the test thread.
     */
    private static List<FavoriteQuote> favourites() {
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), RoomDatabaseHelper.class, "quotes_fav_db.db")
                .allowMainThreadQueries().build().getFavoriteDao().getFavQuotes();
    }

    /**
     * Lays out the list so that its first row exists.
     */
    private static View row(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.getChildAt(0);
    }

    /**
     * The quote is sent with "liked" set to 0 and id 6; the binding is read afterwards through the
     * static thisb.
     */
    private static DailyQuotesDetailActviity editor() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DailyQuotesDetailActviity.class)
                .putExtra("name", "Asha").putExtra("gender", false).putExtra("quote", QUOTE)
                .putExtra("quoteID", 6).putExtra("liked", 0);
        return Robolectric.buildActivity(DailyQuotesDetailActviity.class, intent).setup().get();
    }

    @Test
    public void likedQuoteShowsInFavouritesAndRemovingItTakesItOut() {
        editor();
        // One click on the favourite button stores the quote with the editor's name as userName.
        DailyQuotesDetailActviity.thisb.favButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, favourites().size());
        assertEquals("Asha", favourites().get(0).userName);

        QuotesFavActivity fav = Robolectric.buildActivity(QuotesFavActivity.class).setup().get();
        View item = row(fav.thisb.recyclerView);
        QuotesAdapter.QuotesViewHolder holder = (QuotesAdapter.QuotesViewHolder) fav.thisb.recyclerView.getChildViewHolder(item);
        // In the list row, txtQuote shows the name heading and txtShare shows the quote itself.
        assertEquals("Asha's Quotes", holder.binding.txtQuote.getText().toString());
        assertEquals(QUOTE, holder.binding.txtShare.getText().toString());
        // The row's remove icon deletes the stored favourite, and the screen then swaps the list
        // for relativeLayout.
        item.findViewById(R.id.img_remove_quotes_fav).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, favourites().size());
        assertEquals(View.GONE, fav.thisb.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, fav.thisb.relativeLayout.getVisibility());
    }

    @Test
    public void unlikingInTheEditorRemovesTheFavouriteAndOpeningOneNeedsAName() {
        editor();
        DailyQuotesDetailActviity.thisb.favButton.performClick();
        // The second click undoes the first, so after idling no favourite is left.
        DailyQuotesDetailActviity.thisb.favButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, favourites().size());

        // A third click likes the quote again, so the favourites list has a row to open.
        DailyQuotesDetailActviity.thisb.favButton.performClick();
        QuotesFavActivity fav = Robolectric.buildActivity(QuotesFavActivity.class).setup().get();
        // Clicking the row shows a dialog that asks for a name.
        row(fav.thisb.recyclerView).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_fav_name)).setText(" ");
        dialog.findViewById(R.id.txt_edit_fav).performClick();
        // A name of only a space starts no activity.
        assertEquals(null, shadowOf(fav).getNextStartedActivity());
        ((EditText) dialog.findViewById(R.id.edt_fav_name)).setText("Meera");
        dialog.findViewById(R.id.txt_edit_fav).performClick();
        Intent next = shadowOf(fav).getNextStartedActivity();
        assertEquals(QUOTE, next.getStringExtra("quote"));
        assertEquals("Meera", next.getStringExtra("name"));
        // An editor opened from favourites receives "liked" as 1 and the newly entered name.
        assertEquals(1, next.getIntExtra("liked", 0));
    }
}
