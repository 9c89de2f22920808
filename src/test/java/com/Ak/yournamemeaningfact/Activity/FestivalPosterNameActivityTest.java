/*
 * Covers the festival poster flow. FestivalPosterNameActivity, opened with an activity_title
 * extra, takes a name and gender. From the server's festival data it starts FestivalPosterActivity
 * for a plain poster or FestivalPosterWithImage for a poster with a photo. poster() fills the form
 * and waits with AppTestSupport.waitUntil until an Intent has been started, because that Intent is
 * built from data that arrives later. The tests then build the poster screen from that Intent and
 * read its views through the static thisb bindings. setUp seeds the Festival preference, registers
 * Picasso's provider and grants the storage and camera permissions.
 */
package com.Ak.yournamemeaningfact.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.Ak.yournamemeaningfact.AppTestSupport;
import com.Ak.yournamemeaningfact.R;
import com.squareup.picasso.PicassoProvider;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.data.local.PreferenceStore;
import app.databinding2.FestivalNameBinding;
import app.model.festival.FestivalResponse;
import app.dialog.ListSheetFragment;

@RunWith(RobolectricTestRunner.class)
public class FestivalPosterNameActivityTest {
    private PreferenceStore prefs;

    @Before
    public void setUp() {
        prefs = new PreferenceStore(RuntimeEnvironment.getApplication());
        // what the home's festival card stores before it opens the form
        prefs.setInt("Festival", 3);
        AppTestSupport.server();
        // the poster screens load their images with Picasso, which takes its context from its provider
        Robolectric.setupContentProvider(PicassoProvider.class);
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    private static FestivalPosterNameActivity form() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FestivalPosterNameActivity.class)
                .putExtra("activity_title", "Festival");
        // The activity_title extra is what titleText shows, as poster() checks.
        return Robolectric.buildActivity(FestivalPosterNameActivity.class, intent).setup().get();
    }

    /** The form filled and its card clicked: the poster Intent the server's festival data makes. */
    private static Intent poster(String name, boolean female, boolean withPhoto) {
        FestivalPosterNameActivity form = form();
        FestivalNameBinding b = form.thisb;
        assertEquals("Festival", b.titleText.getText().toString());
        b.nameEditText.setText(name);
        // For a female name the form's maleCard is clicked, and the first test then sees gender
        // false in the Intent.
        if (female) {
            b.maleCard.performClick();
        }
        (withPhoto ? b.femaleCard : b.posterCard).performClick();
        ShadowActivity shadow = shadowOf(form);
        // peek leaves the Intent in the queue, so getNextStartedActivity can take it once the wait
        // ends.
        AppTestSupport.waitUntil(() -> shadow.peekNextStartedActivity() != null);
        return shadow.getNextStartedActivity();
    }

    private static <T extends Fragment> T sheet(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void theFormOpensTodaysPosterAndTheSheetPicksTheGreeting() {
        Intent intent = poster("Asha", true, false);
        assertEquals(FestivalPosterActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Asha", intent.getStringExtra("name"));
        assertFalse(intent.getBooleanExtra("gender", true));
        // quotes_list holds the greetings. The poster first shows entry 0, and the sheet's rows
        // follow the same order.
        List<String> quotes = (List<String>) intent.getSerializableExtra("quotes_list");

        ActivityController<FestivalPosterActivity> controller = Robolectric.buildActivity(FestivalPosterActivity.class, intent).setup();
        assertEquals(intent.getStringExtra("screenTitle"), FestivalPosterActivity.thisb.toolbarTitleView.getText().toString());
        assertEquals(quotes.get(0), FestivalPosterActivity.thisb.quoteView.getText().toString());

        // headerLayout opens the ListSheetFragment. Clicking txt_festival_text in row 1 sets the
        // quote to quotes.get(1).
        FestivalPosterActivity.thisb.headerLayout.performClick();
        laidOut(sheet(controller.get(), ListSheetFragment.class).binding.mSelectList)
                .getChildAt(1).findViewById(R.id.txt_festival_text).performClick();
        assertEquals(quotes.get(1), FestivalPosterActivity.thisb.quoteView.getText().toString());

        // an open sheet keeps its greetings when the screen is recreated under it
        FestivalPosterActivity.thisb.headerLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet was attached before recreate, so the restored sheet must still hold the
        // greetings for row 1 to give quotes.get(1).
        laidOut(sheet(controller.recreate().get(), ListSheetFragment.class).binding.mSelectList)
                .getChildAt(1).findViewById(R.id.txt_festival_text).performClick();
        assertEquals(quotes.get(1), FestivalPosterActivity.thisb.quoteView.getText().toString());
    }

    /**
     * Lays the list out at exactly 480 by 1600 pixels so that its rows are bound and getChildAt
     * returns them.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list;
    }

    @Test
    public void aFestivalWhoseThemesAllHoldTheNameStillOpensThePoster() {
        Intent intent = poster("Asha", true, false);
        ArrayList<FestivalResponse.FestivalTheme> named = new ArrayList<>();
        // This cast from the Serializable extra is unchecked. The loop keeps only themes whose
        // isNameAvailable is nonzero.
        for (FestivalResponse.FestivalTheme theme : (List<FestivalResponse.FestivalTheme>) intent.getSerializableExtra("bgList")) {
            if (theme.isNameAvailable != 0) {
                named.add(theme);
            }
        }
        // Every theme now holds the name, and the screen must still set up and show screenTitle.
        intent.putExtra("bgList", named);
        Robolectric.buildActivity(FestivalPosterActivity.class, intent).setup();
        assertEquals(intent.getStringExtra("screenTitle"), FestivalPosterActivity.thisb.toolbarTitleView.getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the photo file
    public void thePosterWithPhotoNeedsANameAndTakesTheCroppedPhoto() throws Exception {
        FestivalPosterNameActivity form = form();
        // Clicking with an empty name sets the error on nameInputLayout and starts nothing.
        form.thisb.femaleCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please Enter Name!", form.thisb.nameInputLayout.getError().toString());
        assertNull(shadowOf(form).getNextStartedActivity());

        Intent intent = poster("Ravi", false, true);
        assertEquals(FestivalPosterWithImage.class.getName(), intent.getComponent().getClassName());
        FestivalPosterWithImage poster = Robolectric.buildActivity(FestivalPosterWithImage.class, intent).setup().get();
        assertEquals("Ravi Wishes you a", FestivalPosterWithImage.thisb.txtWishes.getText().toString());
        assertEquals(intent.getStringExtra("screenTitle"), FestivalPosterWithImage.thisb.txtTitle.getText().toString());

        Drawable before = FestivalPosterWithImage.thisb.imgProfile.getDrawable();
        FestivalPosterWithImage.thisb.imgCamera.performClick();
        // The test plays the cropper's part. It builds CropImageActivity from the request, writes
        // a 20 by 20 PNG into the cache, and answers the cropper's own started activity with that
        // file's Uri. It then hands the cropper's result code and Intent back to the poster under
        // the original request Intent.
        ShadowActivity.IntentForResult crop = shadowOf(poster).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        File file = new File(poster.getCacheDir(), "ravi.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri photo = Uri.fromFile(file);
        shadowOf(cropper).receiveResult(shadowOf(cropper).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(photo));
        shadowOf(poster).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // Taking in the cropped photo replaces imgProfile's drawable object.
        assertNotSame(before, FestivalPosterWithImage.thisb.imgProfile.getDrawable());
    }

    @Test
    public void thePosterIsSavedAndSharedWithinTheDailyLimit() {
        // Limit of 2, with the message shown once the limit is reached.
        prefs.setInt("Festival_count", 2);
        prefs.setString("Festival_count_msg", "Come back tomorrow for more posters.");
        FestivalPosterActivity poster = Robolectric.buildActivity(FestivalPosterActivity.class, poster("Asha", false, false)).setup().get();
        // Idling lets the poster's posted work finish before any click.
        shadowOf(Looper.getMainLooper()).idle();
        String pref = poster.getString(R.string.festival_count_pref);

        // leftIcon saves the poster to the static FestivalPosterActivity.path, and the counter
        // becomes 1.
        FestivalPosterActivity.thisb.leftIcon.performClick();
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(1, prefs.getInt(pref));
        assertTrue(new File(FestivalPosterActivity.path).length() > 0);

        // rightIcon shares through a chooser, and the counter becomes 2.
        FestivalPosterActivity.thisb.rightIcon.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(poster).getNextStartedActivity().getAction());
        assertEquals(2, prefs.getInt(pref));

        // A third counted action shows the stored message and the count stays at 2.
        FestivalPosterActivity.thisb.leftIcon.performClick();
        assertEquals("Come back tomorrow for more posters.", ShadowToast.getTextOfLatestToast());
        assertEquals(2, prefs.getInt(pref));
    }
}
