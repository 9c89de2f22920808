/*
 * Robolectric tests that drive the age-test game from its home screen and check the result dialog,
 * the stored time, the leaderboard and sharing. startGame clicks play on AgeTestHomeActivity,
 * takes the intent that the shadow application recorded and builds AgeTestActivity from it, since
 * Robolectric records launches rather than performing them. play taps tile 1, moves the fake clock
 * forward, steps the main looper until the game shows that many seconds, taps 2 to 50 and returns
 * the dialog that is showing. The static PosterUtils.counter is shared across tests, so setUp
 * resets it before each one.
 */
package com.Ak.yournamemeaningfact.Activity.agetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.Ak.yournamemeaningfact.Activity.agetest_home.AgeTestHomeActivity;
import com.Ak.yournamemeaningfact.Activity.leaderboard.LeaderBoardActivity;
import com.Ak.yournamemeaningfact.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;

import app.data.local.PosterUtils;
import app.data.local.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class AgeTestActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Reset so each test starts at zero; aWrongTapChangesNothing expects exactly 1 after one
        // correct tap followed by one wrong tap.
        PosterUtils.counter = 0;
    }

    /** The game the home screen's play button starts. */
    private AgeTestActivity startGame() {
        AgeTestHomeActivity home = Robolectric.buildActivity(AgeTestHomeActivity.class).setup().get();
        home.findViewById(R.id.age_test_home_play).performClick();
        // getNextStartedActivity removes the recorded intent from the queue, so each launch can be
        // read only once.
        Intent play = shadowOf(app).getNextStartedActivity();
        assertEquals(AgeTestActivity.class.getName(), play.getComponent().getClassName());
        return Robolectric.buildActivity(AgeTestActivity.class, play).setup().get();
    }

    /**
     * Only the grid's laid-out children are searched, and a cell whose rel_tv_parent is not
     * VISIBLE never matches. Throwing AssertionError makes a missing number fail the test with
     * that number in the message.
     */
    private TextView tile(AgeTestActivity game, int number) {
        RecyclerView grid = game.findViewById(R.id.age_test_grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            ViewGroup cell = grid.getChildAt(i).findViewById(R.id.rel_tv_parent);
            TextView text = (TextView) cell.getChildAt(0);
            if (cell.getVisibility() == View.VISIBLE && text.getText().toString().equals(String.valueOf(number))) {
                return text;
            }
        }
        throw new AssertionError("no tile shows " + number);
    }

    /** Taps 1 to 50 in order, taking the given number of seconds; returns the result dialog. */
    private Dialog play(AgeTestActivity game, int seconds) {
        tile(game, 1).performClick();
        // The clock moves before the looper is stepped, so the next timer task sees the full
        // elapsed time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(seconds));
        // The timer reposts itself at once, so the looper is stepped, never idled, while it runs.
        for (int i = 0; i < 20 && !String.valueOf(seconds).equals(game.binding.totalSeconds); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        for (int n = 2; n <= 50; n++) {
            tile(game, n).performClick();
        }
        // Idling runs whatever the final tap posted, which shows the result dialog before it is
        // read.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void tappingOneToFiftyShowsTheTimeAndStoresIt() {
        AgeTestActivity game = startGame();
        Dialog result = play(game, 42);
        // 42 seconds is shown as minutes and seconds, "00:42", and the game labels that time
        // "Expert".
        assertEquals("00:42", text(result, R.id.tv_result_time));
        assertEquals("Expert", text(result, R.id.tv_tag));
        // The preference holds the raw seconds as text, not the formatted "00:42".
        assertEquals("42", new PreferenceStore(app).getString(app.getString(R.string.result_pref)));
    }

    @Test
    public void aWrongTapChangesNothing() {
        AgeTestActivity game = startGame();
        tile(game, 1).performClick();
        tile(game, 3).performClick();
        // The counter stays at 1 after the tap on 3, so only the correct tap on 1 was counted.
        assertEquals(1, PosterUtils.counter);
        assertNotNull(tile(game, 3));
        // The suggested next number is still "2" after the wrong tap.
        assertEquals("2", game.viewmodel.getNextSuggestion().getValue());
    }

    @Test
    public void leaderBoardListsTheTimesOfTwoGames() {
        AgeTestActivity game = startGame();
        // Clicks tv_challenge in the first result dialog and drains the looper, then plays a
        // second round of 75 seconds in the same activity.
        play(game, 42).findViewById(R.id.tv_challenge).performClick();
        ShadowLooper.idleMainLooper();
        play(game, 75);
        AgeTestHomeActivity home = Robolectric.buildActivity(AgeTestHomeActivity.class).setup().get();
        home.findViewById(R.id.age_test_home_leader_board).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        LeaderBoardActivity board = Robolectric.buildActivity(LeaderBoardActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = board.findViewById(R.id.leader_board_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        // The adapter holds three items for two games, and the games are checked at positions 1
        // and 2.
        assertEquals(3, list.getAdapter().getItemCount());
        assertRow(list, 1, "00:42", "Expert", "1");
        // 75 seconds formats as "01:15", gets the label "Normal" and ranks second, behind the
        // 42-second game.
        assertRow(list, 2, "01:15", "Normal", "2");
    }

    private void assertRow(RecyclerView list, int position, String time, String label, String rank) {
        // findViewByPosition returns null for a position that has not been laid out, and the next
        // line would then throw.
        View row = list.getLayoutManager().findViewByPosition(position);
        assertEquals(time, ((TextView) row.findViewById(R.id.leader_board_time)).getText().toString());
        assertEquals(label, ((TextView) row.findViewById(R.id.leader_board_label)).getText().toString());
        assertEquals(rank, ((TextView) row.findViewById(R.id.leader_board_rank)).getText().toString());
    }

    @Test
    public void leaderBoardWithoutGamesSaysSo() {
        // No game has stored a time in this test, so the board shows its no-data view instead of
        // the list.
        LeaderBoardActivity board = Robolectric.buildActivity(LeaderBoardActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, board.findViewById(R.id.leader_board_list).getVisibility());
        assertEquals(View.VISIBLE, board.findViewById(R.id.leader_board_no_data).getVisibility());
    }

    @Test
    public void shareSendsTheResultImage() {
        // The permission is granted before the game starts so that sharing can write the result
        // image.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AgeTestActivity game = startGame();
        // In this game, clicking img_cancel in the result dialog is what starts the share chooser.
        play(game, 30).findViewById(R.id.img_cancel).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI must point to a file that exists and is not empty.
        assertTrue(new File(image.getPath()).length() > 0);
    }
}
