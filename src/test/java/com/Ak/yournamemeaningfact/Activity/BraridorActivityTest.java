/*
 * Drives the name form and its detail card under Robolectric. submit types a name into the form
 * and clicks its gender card. card takes the Intent that click started and builds a fully set-up
 * BraridorDetailActivity from it. The tests then read the card's views through the static
 * BraridorDetailActivity.thisb, so every check reads the card set up most recently; the last test
 * relies on this when it clicks backButton on a second card without holding that card. setUp
 * builds a PreferenceStore on the same application the activities use and grants the storage and
 * camera permissions, so values seeded here are what the screens read.
 */
package com.Ak.yournamemeaningfact.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.Ak.yournamemeaningfact.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.data.local.PreferenceStore;
import app.dialog.GridSheetFragment;

@RunWith(RobolectricTestRunner.class)
public class BraridorActivityTest {
    /**
     * Seeds preferences such as flags, limits and messages before a screen is built, and reads the
     * counters back after clicks.
     */
    private PreferenceStore prefs;

    @Before
    public void setUp() {
        // Built on RuntimeEnvironment's application, the same context the activities get, so
        // values written here are visible to them and the other way round.
        prefs = new PreferenceStore(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** The form as the home opens it, with the name typed and its button clicked. */
    private static BraridorFormActivity submit(String name) {
        BraridorFormActivity form = Robolectric.buildActivity(BraridorFormActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BraridorFormActivity.class)).setup().get();
        // The text is set before the click, so the form checks the typed name when the click
        // arrives.
        form.thisb.nameInput.setText(name);
        form.thisb.cardGender.performClick();
        // Runs the tasks the click posted to the main looper, so the started Intent or the input
        // error is in place before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    private static BraridorDetailActivity card(String name) {
        // getNextStartedActivity removes the Intent from the shadow's queue. The assert checks
        // that it targets the detail screen before that same Intent, with its extras, is used to
        // build the card.
        Intent intent = shadowOf(submit(name)).getNextStartedActivity();
        assertEquals(BraridorDetailActivity.class.getName(), intent.getComponent().getClassName());
        BraridorDetailActivity card = Robolectric.buildActivity(BraridorDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return card;
    }

    /**
     * Idles first, because fragment transactions committed by a click run on the main looper. It
     * returns the first GridSheetFragment attached to the card and fails with "no sheet" when none
     * is attached.
     */
    private static GridSheetFragment sheet(BraridorDetailActivity card) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : card.getSupportFragmentManager().getFragments()) {
            if (f instanceof GridSheetFragment) {
                return (GridSheetFragment) f;
            }
        }
        throw new AssertionError("no sheet");
    }

    /**
     * A RecyclerView off screen has no child views until it is measured and laid out. Forcing
     * exactly 480 by 3000 pixels makes the adapter bind enough rows for getChildAt(3), (5) or (6)
     * to return a row rather than null.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 3000);
        return list;
    }

    @Test
    public void aNameGivesTheTextsOfItsNumber() {
        prefs.setString("showSpinner", "true"); // the shipped flag: the language list, English by default
        // A + N + N = 1 + 5 + 5 = 11, and 1 + 1 = 2: the Moon
        card("Ann");
        // Each field is read through the static binding, which at this point belongs to the card
        // just built for "Ann".
        assertEquals("Ann", BraridorDetailActivity.thisb.nameText.getText().toString());
        assertEquals("Braridor of Ann", BraridorDetailActivity.thisb.titleText.getText().toString());
        assertTrue(BraridorDetailActivity.thisb.descriptionText.getText().toString().startsWith("Number 2 is the symbol of the Moon"));
        assertEquals("Ruling Planet", BraridorDetailActivity.thisb.rulingPlanetLabel.getText().toString());
        assertEquals("Moon", BraridorDetailActivity.thisb.subtitleText.getText().toString());
        assertEquals("All shades of Green, Cream, White and Off White", BraridorDetailActivity.thisb.infoText.getText().toString());
        assertEquals("Sunday, Monday and Friday", BraridorDetailActivity.thisb.valueText.getText().toString());
        // the Harmony Number, which the English card's translation sets
        assertEquals("1,2,4,7", BraridorDetailActivity.thisb.natureText.getText().toString());
    }

    @Test
    public void anEmptyNameShowsItsError() {
        // A single space counts as no name. The form puts the error on nameInput and starts
        // nothing, so the queue of started activities is empty.
        BraridorFormActivity form = submit(" ");
        assertEquals("Please Enter Your Name!", form.thisb.nameInput.getError().toString());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void theCardIsTranslatedAndGetsAnotherBackgroundEmojiAndPhoto() {
        // The controller is kept so the same card can be recreated later in this test.
        ActivityController<BraridorDetailActivity> controller = Robolectric.buildActivity(BraridorDetailActivity.class,
                shadowOf(submit("Ann")).getNextStartedActivity()).setup();
        BraridorDetailActivity card = controller.get();
        String meaning = BraridorDetailActivity.thisb.descriptionText.getText().toString();
        // The card's long texts are not all in the translation table: the code keeps them as they are.
        BraridorDetailActivity.thisb.translateButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The language dialog's list is laid out so that its seventh row (index 6) exists and can
        // be clicked.
        RecyclerView languages = laidOut(dialog.findViewById(R.id.rvLanguage));
        languages.getChildAt(6).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picking a language closes the dialog once the looper has run.
        assertTrue(!dialog.isShowing());
        assertEquals(meaning, BraridorDetailActivity.thisb.descriptionText.getText().toString());
        assertEquals("Moon", BraridorDetailActivity.thisb.subtitleText.getText().toString());

        // Compared by object identity: a click on shareCard must put a different drawable object
        // into backgroundOne.
        Drawable background = BraridorDetailActivity.thisb.backgroundOne.getDrawable();
        BraridorDetailActivity.thisb.shareCard.performClick();
        assertNotSame(background, BraridorDetailActivity.thisb.backgroundOne.getDrawable());

        BraridorDetailActivity.thisb.emojiText.performClick();
        GridSheetFragment sheet = sheet(card);
        // Clicks txt_name in the fourth row of the sheet's emoji list. The card must then show the
        // sheet's names entry at index 3.
        laidOut(sheet.binding.recyclerEmoji).getChildAt(3).findViewById(R.id.txt_name).performClick();
        assertEquals(sheet.names.get(3), BraridorDetailActivity.thisb.emojiText.getText().toString());

        // an open sheet keeps its names when the card is recreated under it
        BraridorDetailActivity.thisb.emojiText.performClick();
        // Idling attaches the sheet before recreate, so it is part of the state that gets saved.
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys and rebuilds the activity. sheet(card) then finds the restored
        // fragment, whose names list must still back its rows for index 5 to match.
        card = controller.recreate().get();
        sheet = sheet(card);
        laidOut(sheet.binding.recyclerEmoji).getChildAt(5).findViewById(R.id.txt_name).performClick();
        assertEquals(sheet.names.get(5), BraridorDetailActivity.thisb.emojiText.getText().toString());

        BraridorDetailActivity.thisb.selectWhiteButton.performClick();
        // selectWhiteButton starts CropImageActivity for a result rather than a plain start.
        assertEquals(CropImageActivity.class.getName(),
                shadowOf(card).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void theCardIsSavedAndSharedWithinTheDailyLimit() {
        // With a limit of 2, the card shows the message stored under Numeric_count_msg when a
        // third counted action is asked for.
        prefs.setInt("Numeric_count", 2);
        prefs.setString("Numeric_count_msg", "No more cards today.");
        BraridorDetailActivity card = card("Ravi");
        // The counter's key is read from the app's resource on the card itself, so the test and
        // the card use the same key.
        String counter = card.getString(R.string.downloadcount_zodiac);

        // A single click on backButton saves the card. The toast, a non-empty file at card.path
        // and a counter of 1 all follow from it.
        BraridorDetailActivity.thisb.backButton.performClick();
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(card.path).length() > 0);
        assertEquals(1, prefs.getInt(counter));

        // Sharing counts too: the chooser starts and the counter goes from 1 to 2.
        BraridorDetailActivity.thisb.shareButton.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(card).getNextStartedActivity().getAction());
        assertEquals(2, prefs.getInt(counter));

        // The counter already equals the limit of 2, so the click shows the stored message, starts
        // nothing and leaves the count at 2.
        BraridorDetailActivity.thisb.shareButton.performClick();
        assertEquals("No more cards today.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(card).getNextStartedActivity());
        assertEquals(2, prefs.getInt(counter));
    }

    @Test
    public void aCardOpenedAfterAnotherWasSavedCanBeSavedToo() {
        // Limit of 2: the first save brings the counter to 1, so the second card's save, at 2, is
        // still within the limit.
        prefs.setInt("Numeric_count", 2);
        card("Ravi");
        BraridorDetailActivity.thisb.backButton.performClick();
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
        // A second card is opened after the first one has saved, and the static binding now points
        // to it.
        card("Ann");
        BraridorDetailActivity.thisb.backButton.performClick();
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
    }
}
