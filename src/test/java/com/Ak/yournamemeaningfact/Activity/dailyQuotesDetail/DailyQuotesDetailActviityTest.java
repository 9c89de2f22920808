/*
 * A Robolectric test of the quote poster editor, started with a name, a quote and flags. The click
 * helper first picks an entry in quotesRecycler, then one in optionsRecycler. The test checks that
 * these picks change the background drawable, then the text colour, then the typeface. It then
 * presses download, which saves a file under external storage in a folder named after the app, and
 * presses share, which sends a chooser carrying that same file's URI. The editor's binding is read
 * through the static DailyQuotesDetailActviity.thisb.
 */
package com.Ak.yournamemeaningfact.Activity.dailyQuotesDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.Ak.yournamemeaningfact.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import app.databinding2.DailyQuotesDetailBinding;

@RunWith(RobolectricTestRunner.class)
public class DailyQuotesDetailActviityTest {

    /**
     * The 4000 by 4000 size lets every item be laid out. The helper walks down through first
     * children until it reaches a view with a click listener, and idles the looper after the click
     * so the effect is applied before the assertions.
     */
    private static void click(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 4000);
        View item = list.getChildAt(position);
        while (!item.hasOnClickListeners()) {
            item = ((ViewGroup) item).getChildAt(0);
        }
        item.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void backgroundColourAndFontThenSaveAndShareThePoster() {
        // Saving the poster writes to external storage, so the permission is granted before the
        // editor is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DailyQuotesDetailActviity.class)
                .putExtra("name", "Asha").putExtra("gender", true).putExtra("langCode", "hi")
                .putExtra("quote", "Life is what happens while you are busy making other plans.")
                .putExtra("quoteID", 4).putExtra("liked", 0);
        DailyQuotesDetailActviity editor = Robolectric.buildActivity(DailyQuotesDetailActviity.class, intent).setup().get();
        // thisb is static, so it holds the binding of the editor created most recently.
        DailyQuotesDetailBinding b = DailyQuotesDetailActviity.thisb;
        assertEquals("Life is what happens while you are busy making other plans.", b.quoteText.getText().toString());
        // The name line is the given name followed by "'s Quotes".
        assertEquals("Asha's Quotes", b.nameText.getText().toString());

        // Entry 0 of quotesRecycler selects the options that are checked against bgList, so option
        // 2 should set bgList.get(2) as the background.
        click(b.quotesRecycler, 0);
        click(b.optionsRecycler, 2);
        // assertSame requires the very drawable instance held in bgList, not just an equal one.
        assertSame(editor.bgList.get(2), b.backgroundImage.getDrawable());

        click(b.quotesRecycler, 2);
        click(b.optionsRecycler, 3);
        // Entry 2 with option 3 sets the opaque ARGB colour 0xffbd10e0 on the quote text.
        assertEquals(0xffbd10e0, b.quoteText.getCurrentTextColor());

        Typeface before = b.quoteText.getTypeface();
        click(b.quotesRecycler, 4);
        click(b.optionsRecycler, 1);
        // Only a change of typeface is checked after entry 4 with option 1, not which font it
        // became.
        assertNotSame(before, b.quoteText.getTypeface());

        b.downloadButton.performClick();
        ShadowLooper.idleMainLooper();
        // editor.path is where the download click put the image.
        File saved = new File(editor.path);
        assertEquals(new File(Environment.getExternalStorageDirectory(), editor.getString(R.string.app_name)), saved.getParentFile());
        // The saved file name starts with the user's name followed by an underscore.
        assertTrue(saved.getName().startsWith("Asha_"));
        assertTrue(saved.length() > 0);

        b.shareButton.performClick();
        ShadowLooper.idleMainLooper();
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Share sends a file URI for the same path the download produced.
        assertEquals(Uri.fromFile(new File(editor.path)), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
