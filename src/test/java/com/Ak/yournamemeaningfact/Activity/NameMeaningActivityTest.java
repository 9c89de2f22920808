/*
 * Exercises the name-meaning and zodiac screens. FindNameZodiacActivity, opened with clickFrom
 * "name" or "zodiac", checks the name and starts ShowNameMeaningActivity. Its search icon starts
 * SearchNameActivity, whose boy and girl NameMeaningFragment tabs list names from the server and
 * open a card when one is tapped. next() polls with AppTestSupport.waitUntil until an Intent is
 * queued, since a start may follow work that finishes later. card() then builds the card from that
 * Intent. cardIntent builds a card's Intent directly for tests that don't need the form, and
 * userNames reads the userInfo records from Firebase Realtime Database to check the lookup counts.
 */
package com.Ak.yournamemeaningfact.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.Ak.yournamemeaningfact.AppTestSupport;
import com.Ak.yournamemeaningfact.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.data.local.PreferenceStore;
import app.tag.NameMeaningFragment;
import app.tag.TextFragment;
import app.ui.adapter.TabPagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class NameMeaningActivityTest {
    private PreferenceStore prefs;

    @Before
    public void setUp() {
        // Shares the application context with the screens, so seeded keys such as limits are what
        // they read.
        prefs = new PreferenceStore(RuntimeEnvironment.getApplication());
        AppTestSupport.server();
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    private static FindNameZodiacActivity form(String clickFrom) {
        // clickFrom chooses the form's mode: "name" for a meaning, "zodiac" for a sign from a
        // birth date.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FindNameZodiacActivity.class)
                .putExtra("clickFrom", clickFrom);
        return Robolectric.buildActivity(FindNameZodiacActivity.class, intent).setup().get();
    }

    private static Intent next(android.app.Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        // peek leaves the Intent queued, so the getNextStartedActivity call that follows takes it.
        AppTestSupport.waitUntil(() -> shadow.peekNextStartedActivity() != null);
        return shadow.getNextStartedActivity();
    }

    private static ShowNameMeaningActivity card(Intent intent) {
        // Fails at once when the Intent targets another screen.
        assertEquals(ShowNameMeaningActivity.class.getName(), intent.getComponent().getClassName());
        ShowNameMeaningActivity card = Robolectric.buildActivity(ShowNameMeaningActivity.class, intent).setup().get();
        // Idling runs work the card posted during setup, such as the lookup record checked later.
        shadowOf(Looper.getMainLooper()).idle();
        return card;
    }

    private static Intent cardIntent(String name, String value) {
        // Sets the extras the form's own Intent carries, with an empty zodiac_sign and emoji. For
        // example, cardIntent("Diya", "") gives the title "Meaning of Diya".
        return new Intent(RuntimeEnvironment.getApplication(), ShowNameMeaningActivity.class)
                .putExtra("name", name).putExtra("isMale", false).putExtra("value", value)
                .putExtra("clickFromIntent", true).putExtra("zodiac_sign", "").putExtra("emoji", "")
                .putExtra("titleText", "Meaning of " + name);
    }

    private static List<String> userNames() {
        List<String> names = new ArrayList<>();
        // The listener fires once. Each child becomes "username:count", for example "Asha:1".
        FirebaseDatabase.getInstance().getReference("userInfo").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot child : snapshot.getChildren()) {
                    names.add(child.child("username").getValue(String.class) + ":" + child.child("count").getValue(Integer.class));
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The list is filled only if the callback runs during this idle. Otherwise the list is
        // empty and any contains check fails.
        shadowOf(Looper.getMainLooper()).idle();
        return names;
    }

    @Test
    public void aNameAndGenderGiveTheMeaningCard() {
        FindNameZodiacActivity form = form("name");
        // The name is set before the gender clicks, so the form has it to check.
        form.thisb.edtName.setText("Asha");
        form.thisb.cardMale.performClick();
        form.thisb.cardFemale.performClick();
        Intent intent = next(form);
        assertEquals("Asha", intent.getStringExtra("name"));
        assertFalse(intent.getBooleanExtra("isMale", true));
        // The value extra carries the meaning that the card must then show unchanged.
        String meaning = intent.getStringExtra("value");
        assertFalse(meaning.isEmpty());

        ShowNameMeaningActivity card = card(intent);
        // a name card has no zodiac: neither its icon nor "More details"
        assertFalse(card.findViewById(R.id.img_zodiac).isShown());
        assertFalse(card.findViewById(R.id.card_more_details).isShown());
        assertEquals("Meaning of Asha", ShowNameMeaningActivity.thisb.txtTitle.getText().toString());
        assertEquals("Asha", ShowNameMeaningActivity.thisb.txtName.getText().toString());
        assertEquals(meaning, ShowNameMeaningActivity.thisb.txtValue.getText().toString());
        assertFalse(ShowNameMeaningActivity.thisb.txtMeaning.getText().toString().isEmpty());
        // the looked-up name is recorded: a new record, or its count + 1
        assertTrue(userNames().contains("Asha:1"));
        card(cardIntent("Diya", ""));
        // By the rule above, "Diya:8" means her record held a count of 7 before this card opened.
        assertTrue(userNames().contains("Diya:8"));
    }

    @Test
    public void anEmptyNameShowsTheFormsError() {
        FindNameZodiacActivity form = form("name");
        // No name is typed: the error goes to inputLayoutName and nothing starts.
        form.thisb.cardFemale.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please Enter Name!", form.thisb.inputLayoutName.getError().toString());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void aNameAndBirthDateGiveTheSignsCardAndItsFiveTabs() {
        FindNameZodiacActivity form = form("zodiac");
        form.thisb.edtName.setText("Asha");
        // 5 March falls within the Pisces date range, so the Intent carries "Pisces" as
        // zodiac_sign.
        form.thisb.edtNameInput.setText("05 Mar, 1990");
        form.thisb.cardFemale.performClick();
        Intent intent = next(form);
        assertEquals("Pisces", intent.getStringExtra("zodiac_sign"));

        ShowNameMeaningActivity card = card(intent);
        assertEquals("Pisces", ShowNameMeaningActivity.thisb.txtZodiac.getText().toString());
        assertTrue(ShowNameMeaningActivity.thisb.txtValue.getText().toString().contains("Asha"));
        // A zodiac card shows cardReset. Clicking it starts an Intent carrying zodiac_name.
        assertTrue(ShowNameMeaningActivity.thisb.cardReset.isShown());
        ShowNameMeaningActivity.thisb.cardReset.performClick();
        Intent more = next(card);
        assertEquals("Pisces", more.getStringExtra("zodiac_name"));

        ZodiacMeaningActivity tabs = Robolectric.buildActivity(ZodiacMeaningActivity.class, more).setup().get();
        TabPagerAdapter adapter = (TabPagerAdapter) tabs.thisb.viewPager.getAdapter();
        // The pager holds five tabs. Tab 4 is titled "Woman", and tab 0's TextFragment shows the
        // pisces_profile text.
        assertEquals(5, adapter.getCount());
        assertEquals("Woman", adapter.getPageTitle(4));
        assertEquals(tabs.getString(R.string.pisces_profile), ((TextFragment) adapter.getItem(0)).binding.meaningText.getText().toString());
    }

    /** The Boy or Girl tab's fragment on screen. */
    private static NameMeaningFragment tab(SearchNameActivity search, boolean male) {
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            // Both the gender flag and a non-null view are required, so the fragment returned has
            // a binding whose list can be laid out. Instances attached without a view are skipped.
            if (f instanceof NameMeaningFragment && ((NameMeaningFragment) f).male == male && f.getView() != null) {
                return (NameMeaningFragment) f;
            }
        }
        throw new AssertionError("no tab");
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // Lays the list out at exactly 480 by 1600 pixels so that its rows are bound and
        // getChildAt returns them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list;
    }

    @Test
    public void theSearchListsThePagedNamesAndATapShowsTheServersMeaning() {
        // Banners only appear in this test, where bannerAdsShow is true: one child at first, two
        // after the looper clock moves on 2 seconds.
        prefs.setBoolean("bannerAdsShow", true);
        FindNameZodiacActivity form = form("name");
        form.thisb.imgSearch.performClick();
        ActivityController<SearchNameActivity> controller = Robolectric.buildActivity(SearchNameActivity.class, next(form)).setup();
        SearchNameActivity search = controller.get();
        // the banners take turns: the Audience Network's fails, AdMob's fails, another is added
        assertEquals(1, search.adContainer.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(2, search.adContainer.getChildCount());
        // The pager's adapter is set only once the name lists have arrived.
        AppTestSupport.waitUntil(() -> search.thisb.viewPagerSearch.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        NameMeaningFragment boys = tab(search, true);
        // The first page holds 2 boys. fetchNames loads the next page, making 4, with Aryan at
        // index 3.
        assertEquals(2, boys.items.size());
        boys.fetchNames();
        AppTestSupport.waitUntil(() -> boys.items.size() == 4);
        assertEquals("Aryan", boys.items.get(3).userName);

        search.thisb.searchEditText.setText("Pri");
        // The filter "Pri" must leave exactly one girl and no boys before the tab is read.
        AppTestSupport.waitUntil(() -> search.userFemaleList.size() == 1 && search.userMaleList.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        NameMeaningFragment girls = tab(search, false);
        RecyclerView list = laidOut(girls.binding.mRecyclerView);
        // Row 0 opens the card with the server's meaning and emoji for Priya.
        list.getChildAt(0).performClick();
        Intent intent = next(search);
        assertEquals("Priya", intent.getStringExtra("name"));
        assertEquals("Priya means beloved. People with this name are kind, caring and easy to love.", intent.getStringExtra("value"));
        assertEquals("\uD83D\uDC96", intent.getStringExtra("emoji"));

        // a recreated screen searches its restored text again and lists the result in its tabs
        SearchNameActivity again = controller.recreate().get();
        AppTestSupport.waitUntil(() -> again.userFemaleList.size() == 1 && again.userMaleList.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Priya", tab(again, false).items.get(0).userName);
    }

    @Test
    public void aTappedNameTheServerDoesNotKnowShowsAGeneratedMeaning() {
        FindNameZodiacActivity form = form("name");
        form.thisb.imgSearch.performClick();
        SearchNameActivity search = Robolectric.buildActivity(SearchNameActivity.class, next(form)).setup().get();
        AppTestSupport.waitUntil(() -> search.thisb.viewPagerSearch.getAdapter() != null);
        search.thisb.searchEditText.setText("Riya"); // Priya, Riya
        AppTestSupport.waitUntil(() -> search.userFemaleList.size() == 2 && search.userMaleList.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = laidOut(tab(search, false).binding.mRecyclerView);
        // Row 1 of the girls' list is Riya, the name the server has no meaning for.
        list.getChildAt(1).performClick();
        card(next(search));
        assertEquals("Meaning of Riya", ShowNameMeaningActivity.thisb.txtTitle.getText().toString());
        // the meaning generated for her (cached under name + gender), not the server's
        String meaning = prefs.getString("Riya" + false);
        assertFalse(meaning.isEmpty());
        assertEquals(meaning, ShowNameMeaningActivity.thisb.txtValue.getText().toString());

        // a boy's name the server doesn't know keeps the meaning generated the first time
        search.thisb.searchEditText.setText("Kabir");
        // "Kabir" must match one boy and no girls.
        AppTestSupport.waitUntil(() -> search.userMaleList.size() == 1 && search.userFemaleList.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView boys = laidOut(tab(search, true).binding.mRecyclerView);
        boys.getChildAt(0).performClick();
        card(next(search));
        String first = ShowNameMeaningActivity.thisb.txtValue.getText().toString();
        // A second tap on the same row must reuse the cached meaning, so both cards show the same
        // text.
        boys.getChildAt(0).performClick();
        card(next(search));
        assertEquals(first, ShowNameMeaningActivity.thisb.txtValue.getText().toString());
    }

    @Test
    public void theCardsTextIsTranslatedWhereTheTableHasItsWords() {
        // Every word of "happy and kind" has a translation under language row 6, so the whole text
        // becomes "heureux et gentil".
        ShowNameMeaningActivity card = card(cardIntent("Asha", "happy and kind"));
        translateInto(6);
        assertEquals("heureux et gentil", ShowNameMeaningActivity.thisb.txtValue.getText().toString());

        // "mysterious" has no translation, so the text is kept as it was.
        card(cardIntent("Asha", "happy and mysterious"));
        translateInto(6);
        assertEquals("happy and mysterious", ShowNameMeaningActivity.thisb.txtValue.getText().toString());
    }

    private static void translateInto(int language) {
        // imgLanguage opens the language dialog. Its list is laid out so the requested row can be
        // clicked, and the dialog must close after the looper runs.
        ShowNameMeaningActivity.thisb.imgLanguage.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView languages = dialog.findViewById(R.id.rvLanguage);
        languages.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        languages.layout(0, 0, 480, 3000);
        languages.getChildAt(language).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theCardIsSavedAndSharedWithinTheDailyLimit() {
        // Limit of 2 with no custom message, so the app's own limit text appears when the limit is
        // reached.
        prefs.setInt("Meaning_count", 2);
        ShowNameMeaningActivity card = card(cardIntent("Asha", "happy and kind"));
        // The counter's key comes from the app's downloadcount_name resource.
        String counter = card.getString(R.string.downloadcount_name);

        // imgBack saves to the static ShowNameMeaningActivity.path, and the counter becomes 1.
        ShowNameMeaningActivity.thisb.imgBack.performClick();
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(ShowNameMeaningActivity.path).length() > 0);
        assertEquals(1, prefs.getInt(counter));

        // Sharing counts as well: the chooser starts and the counter becomes 2.
        ShowNameMeaningActivity.thisb.imgShare.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(card).getNextStartedActivity().getAction());
        assertEquals(2, prefs.getInt(counter));

        // At the limit of 2, the click shows the limit toast and starts nothing.
        ShowNameMeaningActivity.thisb.imgShare.performClick();
        assertEquals("Daily download limit is over.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(card).getNextStartedActivity());
    }
}
