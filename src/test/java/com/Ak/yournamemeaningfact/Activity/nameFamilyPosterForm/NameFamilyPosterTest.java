/*
 * Robolectric tests of the form that opens either a name poster or a surname poster. setUp grants
 * the storage permission and builds the form, and open takes the form's next started intent,
 * checks its target and one string extra, builds that activity and idles the looper. saveAndShare
 * presses download, expecting an "Image Saved" toast and one file in the app-named folder on
 * external storage, then presses share and checks that the chooser's stream is a non-empty file.
 * The surname test checks the English and Hindi facts against PosterUtils lists that share the
 * same index.
 */
package com.Ak.yournamemeaningfact.Activity.nameFamilyPosterForm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import org.robolectric.RuntimeEnvironment;

import com.Ak.yournamemeaningfact.Activity.familyPosterDetail.FamilyPosterDetailActivity;
import com.Ak.yournamemeaningfact.Activity.namePosterDetail.NamePosterDetailActivity;
import com.Ak.yournamemeaningfact.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.data.local.PosterUtils;

@RunWith(RobolectricTestRunner.class)
public class NameFamilyPosterTest {
    private Application app;
    private NameFamilyPosterFormActivity form;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted before the form is built so that the posters opened later can write their
        // images.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        form = Robolectric.buildActivity(NameFamilyPosterFormActivity.class).setup().get();
    }

    /**
     * Each call consumes one started intent, so it must follow the click that launched the screen.
     */
    private <T extends Activity> T open(Class<T> screen, String extra, String value) {
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(value, next.getStringExtra(extra));
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Saves with the download button, then shares with the share button. */
    private void saveAndShare(Activity poster, android.view.View download, android.view.View share) {
        File folder = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name));
        download.performClick();
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
        // Exactly one file is expected, so the folder must hold nothing else before the download.
        assertEquals(1, folder.listFiles().length);
        share.performClick();
        Intent chooser = shadowOf(poster).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(new File(((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).length() > 0);
    }

    @Test
    public void aNameGetsAnAdjectivePerLetterAndIsSavedAndShared() {
        form.thisb.nameInput.setText("Ann");
        form.thisb.cardSearch.performClick();
        NamePosterDetailActivity poster = open(NamePosterDetailActivity.class, "name", "Ann");
        assertEquals("Ann", poster.thisb.nameText.getText().toString());
        assertEquals("Fact of Ann", poster.thisb.footerText.getText().toString());
        // The tagline is split on commas into one word per letter; for "Ann" that is 3 words
        // starting with A, N and N, compared in upper case.
        String[] words = poster.thisb.taglineText.getText().toString().split(",");
        assertEquals(3, words.length);
        for (int i = 0; i < 3; i++) {
            assertEquals("ANN".charAt(i), words[i].trim().toUpperCase().charAt(0));
        }
        saveAndShare(poster, poster.thisb.downloadButton, poster.thisb.shareButton);
    }

    @Test
    public void aSurnameGetsItsFamilyFactAndIsSavedAndShared() {
        form.thisb.surnameInput.setText("Sharma");
        form.thisb.cardSubmit.performClick();
        FamilyPosterDetailActivity poster = open(FamilyPosterDetailActivity.class, "surname", "Sharma");
        assertEquals("Sharma", poster.thisb.surnameText.getText().toString());
        String fact = poster.thisb.englishFactText.getText().toString();
        // The fact has the form "The X & Y Family!". substring(4, ...) skips the four characters
        // of "The " and stops at " & ", which gives X; X's index in pendingImages is then used for
        // every list. If X is missing, indexOf gives -1 and get throws.
        int index = PosterUtils.pendingImages.indexOf(fact.substring(4, fact.indexOf(" & ")));
        assertEquals("The " + PosterUtils.pendingImages.get(index) + " & " + PosterUtils.fonts.get(index) + " Family!", fact);
        // The Hindi line joins layers and colors at the same index with "और".
        assertEquals(PosterUtils.layers.get(index) + " और " + PosterUtils.colors.get(index) + " परिवार!",
                poster.thisb.hindiFactText.getText().toString());
        poster.thisb.changeBackgroundImage.performClick();
        // After changeBackgroundImage is clicked, isRetro is false.
        assertEquals(false, poster.isRetro);
        saveAndShare(poster, poster.thisb.downloadImage, poster.thisb.shareImage);
    }

    @Test
    public void emptyFieldsShowTheirErrors() {
        // Both buttons are pressed with empty fields, so each field gets its own error and nothing
        // starts.
        form.thisb.cardSearch.performClick();
        form.thisb.cardSubmit.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(form).getNextStartedActivity());
        assertEquals("Please Enter Your Name!", form.thisb.nameInput.getError().toString());
        assertEquals("Please Enter Your Surname!", form.thisb.surnameInput.getError().toString());
    }
}
