/*
 * Tests the daily horoscope screens against a StubServer. DailyHoroscopeActivity's grid sends a
 * sign's name, position and language code to DailyHoroscopeDetailActivity. That screen asks the
 * server for today's text and shows it later, so the tests poll with waitFor rather than idling
 * once. texts reads the same horoscope.json the server answers from, so a shown text is only
 * checked to be one of the sign's possible texts, not a fixed one. Views are read through the
 * static DailyHoroscopeDetailActivity.thisb, and after a recreate the tests read it again rather
 * than through an earlier copy.
 */
package com.Ak.yournamemeaningfact.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.Ak.yournamemeaningfact.AppTestSupport;
import com.Ak.yournamemeaningfact.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.data.local.PosterUtils;
import app.data.local.PreferenceStore;
import app.databinding2.DailyDetailBinding2;
import app.dialog.ImageSheetFragment;
import app.dialog.ZodiacSheetFragment;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DailyHoroscopeActivityTest {
    private PreferenceStore prefs;

    @Before
    public void setUp() {
        // Preferences written here reach the screens through the shared application context.
        prefs = new PreferenceStore(RuntimeEnvironment.getApplication());
        AppTestSupport.server();
    }

    /** Today's possible texts of a sign in the server's data. */
    private static List<String> texts(String sign) throws Exception {
        // The path is relative to the working directory. The result is every entry under texts for
        // each signs element whose zodiac equals sign, so an unknown sign gives an empty list and
        // every contains check on it fails.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/data/server/horoscope.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        List<String> texts = new ArrayList<>();
        for (JsonElement s : data.getAsJsonArray("signs")) {
            if (s.getAsJsonObject().get("zodiac").getAsString().equals(sign)) {
                s.getAsJsonObject().getAsJsonArray("texts").forEach(t -> texts.add(t.getAsString()));
            }
        }
        return texts;
    }

    /** Runs the main looper, with its clock, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 15 seconds of wall-clock time. Each pass moves the looper's clock
        // forward 100 ms and runs what falls due, then sleeps 20 ms so background threads can post
        // their results. For example, a condition that holds on the fourth check has advanced the
        // looper 300 ms.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The grid with the sign at this position clicked: the Intent it sends to the detail screen. */
    private static Intent pickSign(int position) {
        // A new grid is built for every pick, so each call returns the Intent of one fresh screen.
        DailyHoroscopeActivity grid = Robolectric.buildActivity(DailyHoroscopeActivity.class).setup().get();
        GridView signs = grid.thisb.dailyGrid;
        // getView builds the cell for position outside any layout pass, so its card_background can
        // be clicked without measuring the grid.
        signs.getAdapter().getView(position, null, signs).findViewById(R.id.card_background).performClick();
        return shadowOf(grid).getNextStartedActivity();
    }

    private static ActivityController<DailyHoroscopeDetailActivity> detail(Intent intent) throws InterruptedException {
        // The screen is set up, then the call blocks until the horoscope is on it, so callers can
        // assert at once.
        ActivityController<DailyHoroscopeDetailActivity> detail = Robolectric.buildActivity(DailyHoroscopeDetailActivity.class, intent).setup();
        waitForHoroscope();
        return detail;
    }

    private static void waitForHoroscope() throws InterruptedException {
        // Ready means both a non-empty txtHoroscope and a VISIBLE layoutActions.
        waitFor(() -> DailyHoroscopeDetailActivity.thisb.txtHoroscope.getText().length() > 0
                && DailyHoroscopeDetailActivity.thisb.layoutActions.getVisibility() == View.VISIBLE);
    }

    /** The sheet of this type that the screen shows. */
    private static <T extends Fragment> T sheet(FragmentActivity activity, Class<T> type) {
        // Idling runs any pending fragment transaction. The first fragment of the requested type
        // is returned, and the test fails naming the type when there is none.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void aPickedSignShowsTodaysHoroscopeFromTheServer() throws Exception {
        Intent intent = pickSign(0);
        assertEquals(DailyHoroscopeDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Cell 0 carries "Aries" and position 0. With no language picked, lang_code is "en".
        assertEquals("Aries", intent.getStringExtra("zodiac_name"));
        assertEquals(0, intent.getIntExtra("zodiac_position", -1));
        assertEquals("en", intent.getStringExtra("lang_code"));

        detail(intent);
        DailyDetailBinding2 b = DailyHoroscopeDetailActivity.thisb;
        // The server may answer with any of Aries' texts for the day, so membership is what is
        // checked.
        assertTrue(texts("Aries").contains(b.txtHoroscope.getText().toString()));
        assertEquals("Aries", b.txtSignName.getText().toString());
        assertEquals("Mar 21 - Apr 19", b.txtDateRange.getText().toString());
        assertEquals(View.VISIBLE, b.layoutContent.getVisibility());
    }

    @Test
    public void aDateTheServerHasNoHoroscopeForShowsTheError() throws Exception {
        // This horoscope.json covers only two days in 2000 and has an empty signs array, so the
        // server it feeds holds no horoscope for the test's date.
        Path data = Files.createTempDirectory("horoscope");
        Files.write(data.resolve("horoscope.json"),
                "{\"from\": \"2000-01-01\", \"to\": \"2000-01-02\", \"signs\": []}".getBytes(StandardCharsets.UTF_8));
        // The data-directory property is set only around StubServer.start() and cleared right
        // after, so it affects only this server.
        System.setProperty("stub.server.data", data.toString());
        StubServer empty = StubServer.start();
        System.clearProperty("stub.server.data");
        // app.server.url points the app at the empty server. Setting PosterUtils.retrofit to null
        // drops any client built earlier, so the new URL can be used.
        System.setProperty("app.server.url", empty.baseUrl());
        PosterUtils.retrofit = null;
        try {
            // Cell 3 is picked. Only the error toast and the static binding are checked, so the
            // controller is not kept.
            Robolectric.buildActivity(DailyHoroscopeDetailActivity.class, pickSign(3)).setup();
            // On failure the toast is the signal waited for. Afterwards the content is INVISIBLE
            // and txtHoroscope is still empty.
            waitFor(() -> "Failed to load your Horoscope. Try Again!".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(View.INVISIBLE, DailyHoroscopeDetailActivity.thisb.layoutContent.getVisibility());
            assertEquals("", DailyHoroscopeDetailActivity.thisb.txtHoroscope.getText().toString());
        } finally {
            // Runs in finally, so the second server is stopped even when an assertion fails.
            empty.stop();
        }
    }

    @Test
    public void theSheetChangesTheSignAndAllSignsOpenOneInASheet() throws Exception {
        ActivityController<DailyHoroscopeDetailActivity> controller = detail(pickSign(0));
        DailyHoroscopeDetailActivity detail = controller.get();
        DailyDetailBinding2 b = DailyHoroscopeDetailActivity.thisb;

        // txtZodiacName opens the ZodiacSheetFragment. Clicking its cell 1 switches the screen to
        // Taurus, with Taurus' text and date range.
        b.txtZodiacName.performClick();
        ZodiacSheetFragment signs = sheet(detail, ZodiacSheetFragment.class);
        GridView grid = signs.binding.gridZodiac;
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.card_background).performClick();
        assertEquals("Taurus", b.txtZodiacName.getText().toString());
        assertTrue(texts("Taurus").contains(b.txtHoroscope.getText().toString()));
        assertEquals("Apr 20 - May 20", b.txtDateRange.getText().toString());

        // secondaryActionText starts the list of all signs, which is then built from that Intent.
        b.secondaryActionText.performClick();
        Intent all = shadowOf(detail).getNextStartedActivity();
        assertEquals(DailyHoroscopeAllActivity.class.getName(), all.getComponent().getClassName());
        DailyHoroscopeAllActivity list = Robolectric.buildActivity(DailyHoroscopeAllActivity.class, all).setup().get();
        RecyclerView rows = list.thisb.dailyList;
        // The list is measured and laid out so it binds rows. The adapter holds 12 signs, and row
        // 2 opens an ImageSheetFragment for Gemini.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 3000);
        assertEquals(12, rows.getAdapter().getItemCount());
        rows.getChildAt(2).findViewById(R.id.linear_item_daily_all).performClick();
        ImageSheetFragment one = sheet(list, ImageSheetFragment.class);
        assertEquals("Gemini", one.binding.txtSignName.getText().toString());
        assertEquals("May 21 - Jun 20", one.binding.txtDesc.getText().toString());
        assertTrue(texts("Gemini").contains(one.binding.txtValue.getText().toString()));

        // an open sheet keeps its signs when the screen is recreated under it
        b.txtZodiacName.performClick();
        // The sheet is attached before recreate so it is saved with the screen.
        shadowOf(Looper.getMainLooper()).idle();
        detail = controller.recreate().get();
        // The recreated screen loads its horoscope again, so the test waits before opening the
        // restored sheet.
        waitForHoroscope();
        grid = sheet(detail, ZodiacSheetFragment.class).binding.gridZodiac;
        // Cell 2 of the restored sheet is Gemini, which shows that its sign list survived the
        // recreate.
        grid.getAdapter().getView(2, null, grid).findViewById(R.id.card_background).performClick();
        assertEquals("Gemini", DailyHoroscopeDetailActivity.thisb.txtZodiacName.getText().toString());
        assertEquals("May 21 - Jun 20", DailyHoroscopeDetailActivity.thisb.txtDateRange.getText().toString());
    }

    @Test
    public void theHoroscopeIsTranslatedAndSavedOrSharedWithinTheDailyLimit() throws Exception {
        // A table that "translates" every word of Aries' day into capitals.
        StringBuilder table = new StringBuilder();
        // "Aries Mar Apr" is added so the sign's name and the month words of its date range are in
        // the table too.
        List<String> words = new ArrayList<>(texts("Aries"));
        words.add("Aries Mar Apr");
        for (String text : words) {
            // Splitting on runs of anything but letters and apostrophes keeps only words, so
            // numbers are never in the table. For example, "Mar 21 - Apr 19" adds lines for Mar
            // and Apr, and translates to "MAR 21 - APR 19".
            for (String word : text.split("[^\\p{L}']+")) {
                table.append("hi\t").append(word).append('\t').append(word.toUpperCase(Locale.ROOT)).append('\n');
            }
        }
        File tableFile = File.createTempFile("translate", ".tsv");
        Files.write(tableFile.toPath(), table.toString().getBytes(StandardCharsets.UTF_8));
        // The table file is found through this system property, which is cleared in finally.
        System.setProperty("translate.table", tableFile.getPath());
        // The language spinner flag is set before the grid is built.
        prefs.setString("showSpinner", "true");
        // Limit of 2 with no custom message, so the app's own limit text is shown when it is
        // reached.
        prefs.setInt("Horoscope_count", 2);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try {
            DailyHoroscopeActivity grid = Robolectric.buildActivity(DailyHoroscopeActivity.class).setup().get();
            // Spinner item 9 produces lang_code "hi", the language in the table's first column.
            grid.thisb.languageSpinner.setSelection(9);
            shadowOf(Looper.getMainLooper()).idle();
            GridView signs = grid.thisb.dailyGrid;
            signs.getAdapter().getView(0, null, signs).findViewById(R.id.card_background).performClick();
            Intent intent = shadowOf(grid).getNextStartedActivity();
            assertEquals("hi", intent.getStringExtra("lang_code"));

            DailyHoroscopeDetailActivity detail = detail(intent).get();
            DailyDetailBinding2 b = DailyHoroscopeDetailActivity.thisb;
            // The translated sign name may still be pending after the horoscope appears, so the
            // test waits for "ARIES" as well.
            waitFor(() -> b.txtSignName.getText().toString().equals("ARIES"));
            String text = b.txtHoroscope.getText().toString();
            // Matching one of Aries' texts in capitals means every word went through the table.
            assertTrue(text, texts("Aries").stream().anyMatch(t -> t.toUpperCase(Locale.ROOT).equals(text)));
            assertEquals("MAR 21 - APR 19", b.txtDateRange.getText().toString());

            // The counter's key comes from the app's daily_horoscope_pref resource.
            String pref = detail.getString(R.string.daily_horoscope_pref);
            // primaryIndexIcon saves the image: counter 1, and a non-empty file under external
            // storage at detail.path.
            b.primaryIndexIcon.performClick();
            assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
            assertEquals(1, prefs.getInt(pref));
            File saved = new File(detail.path);
            assertTrue(saved.getPath().startsWith(Environment.getExternalStorageDirectory().getPath()));
            assertTrue(saved.length() > 0);

            b.secondaryIndexIcon.performClick();
            Intent share = shadowOf(detail).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, share.getAction());
            assertEquals(2, prefs.getInt(pref));

            // The counter already equals the limit of 2: the limit toast shows, nothing starts and
            // the count stays 2.
            b.secondaryIndexIcon.performClick();
            assertEquals("Daily download limit is over.", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(detail).getNextStartedActivity());
            assertEquals(2, prefs.getInt(pref));
        } finally {
            System.clearProperty("translate.table");
        }
    }
}
