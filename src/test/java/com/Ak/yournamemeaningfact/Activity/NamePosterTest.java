/*
 * Robolectric tests of the name poster flow. form types a name into the form and taps submit, and
 * poster checks that the started intent carries the name before following it into the poster
 * screen. The tests check the per-letter words and the single sticker, the blank-name error and
 * the filtering of the name field, the round trip through the editor for a changed word and title
 * colour, and the daily save limit. pickColour and save drive the dialogs that the editor and the
 * poster open.
 */
package com.Ak.yournamemeaningfact.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.Ak.yournamemeaningfact.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import app.data.local.PreferenceStore;
import app.model.CodeEntry;

// The poster's letter view sizes its text by measuring it, which needs the real graphics.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class NamePosterTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Saving writes to external storage.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private NamePosterActivity form(String name) {
        NamePosterActivity form = Robolectric.buildActivity(NamePosterActivity.class).setup().get();
        form.binding.nameEdit.getText().append(name); // typed, through the field's filters
        form.binding.submitCard.performClick();
        ShadowLooper.idleMainLooper();
        return form;
    }

    private NamePosterDetailActivity poster(String name) {
        Intent next = shadowOf(form(name)).getNextStartedActivity();
        assertEquals(name, next.getStringExtra("name"));
        NamePosterDetailActivity poster = Robolectric.buildActivity(NamePosterDetailActivity.class, next).setup().get();
        // Lets the poster finish work posted during setup before the tests read it.
        ShadowLooper.idleMainLooper();
        return poster;
    }

    @Test
    public void aNameGetsOneWordStickerPerLetter() {
        NamePosterDetailActivity poster = poster("Ann");
        assertEquals("Meaning of Ann", NamePosterDetailActivity.thisb.titleText.getText().toString());
        assertEquals(3, poster.letterMeanings.size());
        for (int i = 0; i < 3; i++) {
            CodeEntry word = poster.letterMeanings.get(i);
            // Each word starts with its letter in upper case, so "Ann" gives words for A, N and N.
            assertEquals("ANN".charAt(i), word.label.charAt(0));
        }
        assertEquals(1, NamePosterDetailActivity.thisb.stickerView.stickers.size());
    }

    @Test
    public void anEmptyNameShowsItsErrorAndTheNameTakesLettersOnly() {
        NamePosterActivity form = form("   ");
        assertNull(shadowOf(form).getNextStartedActivity());
        assertEquals("Please Enter Name!", form.binding.nameInputLayout.getError().toString());
        // The space is dropped as it is typed, leaving "MaryAnn".
        assertEquals("MaryAnn", form("Mary Ann").binding.nameEdit.getText().toString());
    }

    @Test
    public void editedWordsAndColoursComeBackToThePoster() {
        NamePosterDetailActivity poster = poster("Ann");
        NamePosterDetailActivity.thisb.bgButton.performClick();
        ShadowActivity.IntentForResult edit = shadowOf(poster).getNextStartedActivityForResult();
        // The background button opens the editor for a result under request code 101.
        assertEquals(101, edit.requestCode);
        EditNamePosterActivity editor = Robolectric.buildActivity(EditNamePosterActivity.class, edit.intent).setup().get();
        ShadowLooper.idleMainLooper();

        CodeEntry first = editor.nameList.get(0);
        // Picks the next of the first entry's choices, wrapping at the end: with three tags,
        // priority 0 gives 1 and priority 2 gives 0.
        int other = (first.priority + 1) % first.tags.length;
        // The spinner in the editor list's first row holds that entry's choices.
        android.widget.Spinner spinner = editor.binding.recyclerFontNames.getChildAt(0).findViewById(R.id.spinner_meaning);
        spinner.setSelection(other);
        ShadowLooper.idleMainLooper();
        // The top-right card opens the colour picker that pickColour answers.
        editor.binding.cardTopRight.performClick();
        ShadowLooper.idleMainLooper();
        pickColour("#FF000000");
        editor.binding.imgSave.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // The editor's result goes back to the poster as the answer to request 101.
        shadowOf(poster).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertEquals(first.tags[other], poster.letterMeanings.get(0).label);
        assertEquals(0xFF000000, NamePosterDetailActivity.thisb.customText.titleColor);
    }

    private void pickColour(String swatch) {
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ArrayList<View> found = new ArrayList<>();
        // Swatches are found through their content description, which holds the colour text.
        picker.getWindow().getDecorView().findViewsWithText(found, swatch, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        // The positive button confirms the chosen swatch.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void savingStopsAtTheDailyLimit() {
        PreferenceStore prefs = new PreferenceStore(app);
        // A limit of 1 with the counter at 0 allows one save and refuses the next.
        prefs.setInt("Poster_count", 1);
        prefs.setInt(app.getString(R.string.downloadcount_poster), 0);
        NamePosterDetailActivity poster = poster("Ann");
        File folder = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name));
        // the poster saves the background it shows, after nine changes too
        for (int i = 0; i < 9; i++) {
            // Each tap of the share card moves to the next background, so nine taps from the first
            // leave the tenth, at index 9.
            NamePosterDetailActivity.thisb.shareCard.performClick();
        }
        save();
        // Saving leaves that background in place.
        assertSame(poster.gradiantList.get(9), NamePosterDetailActivity.thisb.mainPosterImage.getBackground());
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(1, folder.listFiles().length);
        save();
        assertEquals("Daily download limit is over.", ShadowToast.getTextOfLatestToast());
        // The refused save writes no second file.
        assertEquals(1, folder.listFiles().length);
    }

    private void save() {
        NamePosterDetailActivity.thisb.saveButton.performClick();
        ShadowLooper.idleMainLooper();
        // The save button opens a dialog whose save option does the writing.
        ShadowDialog.getLatestDialog().findViewById(R.id.linear_save).performClick();
        ShadowLooper.idleMainLooper();
    }
}
