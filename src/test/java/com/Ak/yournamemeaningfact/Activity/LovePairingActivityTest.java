/*
 * Robolectric tests of the love-pairing form. open builds the screen, and submit types both names,
 * taps submit and runs the main looper's queued work. pickMalePhoto plays the cropper round trip:
 * the form starts the cropper for a result, the cropper starts a picker, the picker's answer is
 * fed to the cropper, and the cropper's result goes back to the form. The tests then check the
 * intent the form starts, or the field errors when a name is blank.
 */
package com.Ak.yournamemeaningfact.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.Ak.yournamemeaningfact.AppTestSupport;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class LovePairingActivityTest {

    private LovePairingActivity open() {
        return Robolectric.buildActivity(LovePairingActivity.class, new Intent()).setup().get();
    }

    private void submit(LovePairingActivity activity, String male, String female) {
        activity.binding.edtMaleName.setText(male);
        activity.binding.edtFemaleName.setText(female);
        activity.binding.submitCard.performClick();
        // Runs work posted to the main thread so the click's effects are visible to the
        // assertions.
        ShadowLooper.idleMainLooper();
    }

    /** Picks the given image for the male photo through the cropper, as the user would. */
    private void pickMalePhoto(LovePairingActivity activity, Uri image) {
        activity.binding.imgSelectMalePair.performClick();
        ShadowActivity.IntentForResult toCropper = shadowOf(activity).getNextStartedActivityForResult();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, toCropper.intent).setup().get();
        // The cropper in turn asks a picker for an image, and the test answers it with the given
        // uri.
        Intent toPicker = shadowOf(cropper).getNextStartedActivityForResult().intent;
        shadowOf(cropper).receiveResult(toPicker, Activity.RESULT_OK, new Intent().setData(image));
        // The code and data the cropper finished with are handed back to the form under the intent
        // that started the cropper.
        shadowOf(activity).receiveResult(toCropper.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the photo file
    public void twoNamesAndAPhotoOpenTheResultWithThem() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "romeo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A blank 20 by 20 PNG is enough for the cropper and the result screen to decode.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LovePairingActivity activity = open();
        pickMalePhoto(activity, Uri.fromFile(photo));
        // mBoyImageBitmap is a static field, set once the cropped photo comes back to the form.
        assertNotNull(LovePairingActivity.mBoyImageBitmap);
        submit(activity, "Romeo", "Juliet");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LovePairingDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Romeo", next.getStringExtra("maleName"));
        assertEquals("Juliet", next.getStringExtra("femaleName"));
        assertEquals(Uri.fromFile(photo).toString(), next.getStringExtra("malePic"));
        // No female photo was picked, so the extra is absent rather than empty.
        assertNull(next.getStringExtra("femalePic"));
        // the result opens with the photo's file
        AppTestSupport.server();
        Robolectric.buildActivity(LovePairingDetailActivity.class, next).setup();
        assertNotNull(LovePairingDetailActivity.thisb.mLayoutImageUser.imgProfile.getDrawable());
    }

    @Test
    public void anEmptyNameShowsItsFieldsErrorAndOpensNothing() {
        LovePairingActivity activity = open();
        // A single space counts as no name, and only the blank field gets an error.
        submit(activity, " ", "Juliet");
        assertEquals("Please Enter Male Name!", String.valueOf(activity.binding.tilMaleName.getError()));
        assertNull(activity.binding.tilFemaleName.getError());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A fresh screen, so the first round's error and started intent do not carry over.
        activity = open();
        submit(activity, "Romeo", "");
        assertEquals("Please Enter Female Name!", String.valueOf(activity.binding.tilFemaleName.getError()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
