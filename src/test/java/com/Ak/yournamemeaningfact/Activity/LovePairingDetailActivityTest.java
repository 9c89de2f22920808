/*
 * Robolectric tests of the love-pairing result screen, opened with the names Romeo and Juliet and
 * no photos. setUp grants storage permissions, prepares the server through AppTestSupport and
 * keeps the preference key of the daily save counter. open waits until the server's first quote is
 * shown, choose taps the share icon and then an option in the dialog it shows, and saved lists
 * what landed in the app's folder on external storage. The save tests put the limit under
 * "Pairing_count" and the counter under countKey, then check both the written files and the
 * counter.
 */
package com.Ak.yournamemeaningfact.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.Ak.yournamemeaningfact.AppTestSupport;
import com.Ak.yournamemeaningfact.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.data.local.PreferenceStore;
import app.databinding2.QuoteBinding;
import app.dialog.PairingSheetFragment;

@RunWith(RobolectricTestRunner.class)
public class LovePairingDetailActivityTest {
    private Context context;
    private PreferenceStore prefs;
    private String countKey;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        prefs = new PreferenceStore(context);
        countKey = context.getString(R.string.count_love_pairing_pref);
        // Saving writes into the external storage folder that saved lists.
        shadowOf((Application) context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        AppTestSupport.server();
    }

    /** Opens the result the way the form does: the two names, no photos. */
    private LovePairingDetailActivity open() {
        Intent intent = new Intent(context, LovePairingDetailActivity.class)
                .putExtra("maleName", "Romeo").putExtra("femaleName", "Juliet");
        LovePairingDetailActivity activity = Robolectric.buildActivity(LovePairingDetailActivity.class, intent).setup().get();
        // The quote arrives after the activity is set up, so the tests wait on the text rather
        // than idling once.
        AppTestSupport.waitUntil(() -> LovePairingDetailActivity.thisb.txtQuote.getText().length() > 0);
        return activity;
    }

    private void choose(int optionId) {
        LovePairingDetailActivity.thisb.imgShare.performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(optionId).performClick();
        ShadowLooper.idleMainLooper();
    }

    private File[] saved() {
        File[] files = new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name)).listFiles();
        // listFiles gives null while the folder does not exist, which counts as nothing saved.
        return files == null ? new File[0] : files;
    }

    @Test
    public void resultShowsTheNamesTheWaveAndTheServersFirstQuote() {
        LovePairingDetailActivity activity = open();
        QuoteBinding b = LovePairingDetailActivity.thisb;
        assertEquals("Romeo", b.mLayoutImageUser.txtName.getText().toString());
        assertEquals("Juliet", b.mLayoutImageGirl.txtName.getText().toString());
        // "RomeolovesJuliet" folds to 97; the wave shows it 10 below.
        assertEquals(87, b.waveView.progress);
        Canvas canvas = new Canvas();
        b.waveView.draw(canvas);
        // The wave draws its percentage as the first text on the canvas.
        assertEquals("87%", shadowOf(canvas).getDrawnTextEvent(0).text);
        // The server's quote list has two entries, and the first one fills the quote text.
        assertEquals(2, activity.viewModel.quoteList.size());
        assertEquals(activity.viewModel.quoteList.get(0).quote, b.txtQuote.getText().toString());
    }

    @Test
    public void aQuotePickedInTheSheetReplacesTheQuote() {
        LovePairingDetailActivity activity = open();
        LovePairingDetailActivity.thisb.relativeSuggested.performClick();
        ShadowLooper.idleMainLooper();
        PairingSheetFragment sheet = (PairingSheetFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = sheet.binding.mSelectList;
        list.measure(0, 0);
        // Measuring and laying out the list makes it create view holders; without this, the lookup
        // by position finds none.
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txt_festival_text).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.viewModel.quoteList.get(1).quote, LovePairingDetailActivity.thisb.txtQuote.getText().toString());
        // Picking a quote also dismisses the sheet.
        assertFalse(sheet.isAdded());
    }

    @Test
    public void saveWritesTheResultImageAndShareSendsIt() {
        // Limit 5 and counter 0: the save takes the counter to 1, and the share, counted the same
        // way, takes it to 2.
        prefs.setInt("Pairing_count", 5);
        prefs.setInt(countKey, 0);
        LovePairingDetailActivity activity = open();
        choose(R.id.linear_save);
        assertEquals(1, saved().length);
        assertTrue(saved()[0].getName().startsWith("RomeoJuliet_"));
        assertEquals(1, prefs.getInt(countKey));

        choose(R.id.linear_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(2, prefs.getInt(countKey));
    }

    @Test
    public void withoutAStoredLimitTheDefaultLimitAllowsTheSave() {
        prefs.setInt(countKey, 0);
        open();
        choose(R.id.linear_save);
        assertEquals(1, saved().length);
        assertEquals(1, prefs.getInt(countKey));
    }

    @Test
    public void atTheDailyLimitNothingIsWritten() {
        prefs.setInt("Pairing_count", 2);
        // The counter already equals the limit of 2, so the save is refused with a toast, no file
        // is written and the counter stays at 2.
        prefs.setInt(countKey, 2);
        open();
        choose(R.id.linear_save);
        assertEquals("Daily download limit is over.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, saved().length);
        assertEquals(2, prefs.getInt(countKey));
    }
}
