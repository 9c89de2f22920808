/*
 * Robolectric tests of the settings screen: feedback sent through a dialog to the "feedback" node
 * in Firebase, sharing and rating, and the remove-ads purchase. open waits for the billing state
 * before returning, find searches a dialog's view tree, and feedbackMessages reads back what has
 * been stored. The purchase test hands a store reply straight to onActivityResult, then opens a
 * second settings screen to see that the purchase is still known.
 */
package com.Ak.yournamemeaningfact.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import app.data.local.Constants;

import com.Ak.yournamemeaningfact.AppTestSupport;
import com.Ak.yournamemeaningfact.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private SettingActivity open() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();
        // Taps wait for the billing state, which the billing library reports from a background task.
        AppTestSupport.waitUntil(() -> activity.isInAppStateLoaded);
        return activity;
    }

    /** The first view of the type under root (with the text, when one is given). */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        // Searches depth-first, checking the root before its children. A match needs the type and,
        // when text is given, that exact text, read through a TextView cast, so text only works
        // for TextView types such as Button and EditText.
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when nothing under root matches.
        return null;
    }

    private List<String> feedbackMessages() {
        List<String> messages = new ArrayList<>();
        // A single read of all stored feedback, collecting each entry's message.
        FirebaseDatabase.getInstance().getReference("feedback").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot entry : snapshot.getChildren()) {
                    messages.add(entry.child("message").getValue(String.class));
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The listener runs on the main looper, so idling it fills the list before it is returned;
        // a cancelled read leaves the list empty.
        ShadowLooper.idleMainLooper();
        return messages;
    }

    @Test
    public void feedbackFromTheFormIsStoredAndAnEmptyOneIsRefused() {
        open().thisb.linearFeedback.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        // A rating of 2 with the message still empty.
        find(root, RatingBar.class, null).setRating(2);
        EditText message = find(root, EditText.class, null);
        Button submit = find(root, Button.class, "Submit");
        submit.performClick();
        // An empty message keeps the dialog open and stores nothing empty.
        assertTrue(dialog.isShowing());
        assertFalse(feedbackMessages().contains(""));

        message.setText("More quotes please");
        submit.performClick();
        // With a message, the dialog closes, the message is stored and a thank-you toast shows.
        assertFalse(dialog.isShowing());
        assertTrue(feedbackMessages().contains("More quotes please"));
        assertEquals("Thank you for feedback.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheAppLinkAndRateOpensTheStorePage() {
        SettingActivity activity = open();
        assertEquals("Version 4.0(40)", activity.thisb.txtAppVersion.getText().toString());
        activity.thisb.linearShare.performClick();
        // Share goes through a chooser, and the send intent sits in its EXTRA_INTENT extra.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com/store/apps/details?id=com.Ak.yournamemeaningfact"));

        activity.thisb.linearRate.performClick();
        ShadowLooper.idleMainLooper();
        // Rate opens the store page by its market uri.
        assertEquals("market://details?id=com.Ak.yournamemeaningfact", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void removeAdsIsUnpaidUntilAPurchaseWhichEveryScreenThenSees() {
        SettingActivity activity = open();
        activity.thisb.linearAbout.performClick();
        ShadowLooper.idleMainLooper();
        // Before any purchase, tapping about shows no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.bp.isPurchased(Constants.REMOVE_AD_SKU));

        // The store's reply to a purchase of the remove-ads product.
        activity.onActivityResult(32459, Activity.RESULT_OK, new Intent()
                .putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", "{\"orderId\":\"test-1\",\"packageName\":\"com.Ak.yournamemeaningfact\","
                        + "\"productId\":\"" + Constants.REMOVE_AD_SKU + "\",\"purchaseTime\":1,\"purchaseState\":0,"
                        + "\"developerPayload\":\"qeroiqywoeroiyqerw\",\"purchaseToken\":\"token\"}")
                .putExtra("INAPP_DATA_SIGNATURE", ""));
        // The reply, with response code 0 and the remove-ads product id, is accepted and answered
        // with the success dialog.
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.success), ((TextView) done.findViewById(R.id.tvTitle)).getText().toString());

        // A new screen reads the purchase as made, so it outlives the activity that received it.
        SettingActivity later = open();
        assertTrue(later.bp.isPurchased(Constants.REMOVE_AD_SKU));
        later.thisb.linearAbout.performClick();
        ShadowLooper.idleMainLooper();
        Dialog restored = ShadowDialog.getLatestDialog();
        // After the purchase, tapping about shows the restored-purchase dialog instead of nothing.
        assertEquals(later.getString(R.string.purchase_restored), ((TextView) restored.findViewById(R.id.tvTitle)).getText().toString());
    }
}
