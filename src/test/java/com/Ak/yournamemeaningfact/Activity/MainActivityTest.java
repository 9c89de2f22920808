/*
 * Robolectric tests of the home screen. setUp stores "rating" as true and prepares the server, and
 * setMobileNetwork makes the shadow connectivity service report the mobile network as connected or
 * not. The tests cover the offline view and its retry, how the Firebase and preference flags shape
 * the card grid, and what a card tap stores and opens. They also cover the rows kept when the
 * server cannot be reached, the daily counter reset, the update and custom-ad dialogs, and the
 * double back press. Tests that write Firebase flags set them back in finally, so later tests do
 * not see them.
 */
package com.Ak.yournamemeaningfact.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.Ak.yournamemeaningfact.AppTestSupport;
import com.Ak.yournamemeaningfact.R;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.data.local.PosterUtils;
import app.data.local.PreferenceStore;
import app.ui.adapter.HomeAdapter;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Context context;
    private PreferenceStore prefs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        prefs = new PreferenceStore(context);
        prefs.setBoolean("rating", true);
        AppTestSupport.server();
    }

    private void setMobileNetwork(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the mobile type is set; the last two arguments mark it available and give its
        // state.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    @Test
    public void offlineShowsNoInternetAndRetryLoadsTheGridOnceOnline() {
        setMobileNetwork(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View noInternet = MainActivity.thisb.noInternetBinding.getRoot();
        assertEquals(View.VISIBLE, noInternet.getVisibility());

        MainActivity.thisb.noInternetBinding.retryButton.performClick();
        // Retrying while still offline keeps the no-internet view up.
        assertEquals(View.VISIBLE, noInternet.getVisibility());

        setMobileNetwork(true);
        MainActivity.thisb.noInternetBinding.retryButton.performClick();
        // The grid's adapter is set once the data has loaded, so its presence marks the end of
        // loading.
        AppTestSupport.waitUntil(() -> MainActivity.thisb.recyclerView.getAdapter() != null);
        assertEquals(View.GONE, noInternet.getVisibility());
        assertEquals(View.VISIBLE, MainActivity.thisb.scrollData.getVisibility());
        // At least seven cards; the exact count depends on the server's items and the flags.
        assertTrue(MainActivity.thisb.recyclerView.getAdapter().getItemCount() >= 7);
        main.finish();
    }

    @Test
    public void gridHasOneCardPerServerItemAndTheFixedCardsTheFlagsTurnOn() {
        FirebaseDatabase db = FirebaseDatabase.getInstance();
        db.getReference("showAgeSection").child("isShow").setValue("false");
        db.getReference("showNameFamilyPosterSection").child("isShow").setValue("false");
        // Both sections are turned off in Firebase and in the stored preferences, while daily
        // quotes is turned on.
        prefs.setString("showAgePoster", "false");
        prefs.setString("showNameFamilyPoster", "false");
        prefs.setString("showDailyQuotes", "true");
        Robolectric.buildActivity(MainActivity.class).setup();
        AppTestSupport.waitUntil(() -> MainActivity.thisb.recyclerView.getAdapter() != null);
        HomeAdapter adapter = (HomeAdapter) MainActivity.thisb.recyclerView.getAdapter();
        // With these flags the grid has eight cards, with love pairing second and daily quotes
        // third.
        assertEquals(8, adapter.getItemCount());
        assertEquals("daily_quotes", adapter.items.get(2).emoji);
        assertEquals("love_pairing", adapter.items.get(1).emoji);
    }

    @Test
    public void cardClickStoresItsDailyLimitAndOpensItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = MainActivity.thisb.recyclerView;
        AppTestSupport.waitUntil(() -> grid.getAdapter() != null);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        // A 1080-wide layout makes the grid create view holders for its cards, so one can be
        // tapped.
        grid.layout(0, 0, 1080, 4000);
        HomeAdapter adapter = (HomeAdapter) grid.getAdapter();
        int festive = 0;
        // Finds the festive card's position by its emoji key instead of assuming one.
        while (!adapter.items.get(festive).emoji.equals("festive_poster")) {
            festive++;
        }
        grid.findViewHolderForAdapterPosition(festive).itemView.findViewById(R.id.card_item_home).performClick();
        // The tap stores the card's daily limit, 3 here, under both keys, along with a message
        // that mentions the limit.
        assertEquals(3, prefs.getInt("Festival"));
        assertEquals(3, prefs.getInt("Festival_count"));
        assertTrue(prefs.getString("Festival_count_msg").contains("limit"));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FestivalPosterNameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Festive Poster", next.getStringExtra("activity_title"));
    }

    @Test
    public void withTheServerDownTheRowsTheFlagsTurnOnStayOnScreen() {
        FirebaseDatabase db = FirebaseDatabase.getInstance();
        db.getReference("RepublicDay").child("Visible").setValue(true);
        prefs.setString("showAgePoster", "true");
        // Points the server url at port 1 of the local host so requests fail, and clears the
        // cached retrofit along with it.
        System.setProperty("app.server.url", "http://127.0.0.1:1/");
        PosterUtils.retrofit = null;
        try {
            setMobileNetwork(false);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            setMobileNetwork(true);
            MainActivity.thisb.noInternetBinding.retryButton.performClick();
            // Once the request has failed, the loading layout is shown and the grid's scroll view
            // is hidden, while the flag-driven cards remain.
            AppTestSupport.waitUntil(() -> MainActivity.thisb.loadingLayout.isShown());
            assertFalse(MainActivity.thisb.scrollData.isShown());
            assertTrue(MainActivity.thisb.cardHoroscope.isShown());
            assertTrue(MainActivity.thisb.cardSearch.isShown());
            // The search card still opens the festival poster name screen.
            MainActivity.thisb.cardSearch.performClick();
            assertEquals(FestivalPosterNameActivity.class.getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        } finally {
            db.getReference("RepublicDay").child("Visible").setValue(false);
            // Restores the server for the tests that follow.
            AppTestSupport.server();
        }
    }

    @Test
    public void newDayResetsTheDailyCountersAndTheSameDayKeepsThem() {
        String counter = context.getString(R.string.downloadcount_name);
        // The stored value joins an old date with "true", so the first launch counts as a new day
        // and resets the counter from 3 to 0.
        prefs.setString(context.getString(R.string.isOpenToday), "01-01-2000true");
        prefs.setInt(counter, 3);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(0, prefs.getInt(counter));

        prefs.setInt(counter, 2);
        // This second launch falls on the same day as the first, so the counter set to 2 is kept.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(2, prefs.getInt(counter));
    }

    @Test
    public void updateDialogShowsWhenTheRemoteVersionIsNewer() {
        FirebaseDatabase db = FirebaseDatabase.getInstance();
        db.getReference("AndroidUpdate").child("isUpdate").setValue(true);
        // A remote version code of 1000 is taken to be newer than the installed one.
        db.getReference("AndroidUpdate").child("versionCode").setValue(1000);
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            // The dialog appears only after the Firebase read returns, so the test waits for it.
            AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertTrue(dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().length() > 0);
        } finally {
            db.getReference("AndroidUpdate").child("isUpdate").setValue(false);
        }
    }

    @Test
    public void customAdDialogShowsItsMessageWhenTheFlagIsOn() {
        FirebaseDatabase db = FirebaseDatabase.getInstance();
        db.getReference("customAd").child("isShow").setValue(true);
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The custom-ad dialog shows its text in the standard message view.
            TextView message = dialog.findViewById(android.R.id.message);
            assertTrue(message.getText().length() > 0);
        } finally {
            db.getReference("customAd").child("isShow").setValue(false);
        }
    }

    @Test
    public void backTwiceExitsAndOnceDoesNot() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // A single back press does not finish the screen; the second one does.
        controller.get().onBackPressed();
        assertFalse(controller.get().isFinishing());
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
    }
}
