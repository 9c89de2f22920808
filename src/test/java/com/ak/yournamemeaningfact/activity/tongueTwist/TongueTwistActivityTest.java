/*
 * Tests the tongue-twister screens under Robolectric. The list screen shows its first row, its
 * three level tabs and the ad fallback row. A tap in the Medium page opens the player with type
 * and position extras. The player speaks the twister at that position, steps forward and back
 * through the list and saves the current twister to a file. The row helper lays a list out so its
 * rows exist before they are read or clicked.
 */
package com.ak.yournamemeaningfact.activity.tongueTwist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ak.yournamemeaningfact.activity.tongueTwistPlay.TongueTwistPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import u.MediumFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TongueTwistActivityTest {

    /**
     * The list is laid out at 480×3000 so the RecyclerView creates its rows, and the child at the
     * position is returned. This matches the adapter position only while the list is scrolled to
     * the top.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 3000);
        return list.getChildAt(position);
    }

    @Test
    public void theLevelListsOpenThePlayerAtTheTappedTwister() {
        TongueTwistActivity screen = Robolectric.buildActivity(TongueTwistActivity.class).setup().get();
        // The first row of the first level's list.
        assertEquals("Red lorry, yellow lorry.", ((TextView) row(screen.binding.recyclerView, 0)).getText().toString());
        assertEquals(3, screen.binding.tabLayout.getTabCount());
        assertEquals("Difficult", screen.binding.tabLayout.getTabAt(2).getText().toString());
        // A second of looper time lets the banner request run to its end before the fallback row
        // is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Not purchased: the banner is asked for, fails to fill, and the fallback banner row shows.
        assertEquals(View.VISIBLE, screen.binding.adPlaceholder.getVisibility());

        // Page 1 is the Medium level. Its fragment is found among the fragment manager's
        // fragments, and its view is the RecyclerView itself.
        screen.binding.viewPager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        RecyclerView medium = null;
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof MediumFragment) {
                medium = (RecyclerView) page.getView();
            }
        }
        // The third Medium row, position 2, is tapped; the Intent must carry type Medium and
        // position 2.
        row(medium, 2).performClick();

        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(TongueTwistPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("Medium", play.getStringExtra("type"));
        assertEquals(2, play.getIntExtra("position", -1));
    }

    @Test
    public void thePlayerSpeaksStepsThroughTheListAndSavesTheTwister() throws Exception {
        // Media permissions are granted up front, so the save at the end finds them already
        // granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO);
        // The list screen is set up first, as in the app, before the player starts from its own
        // Intent.
        Robolectric.buildActivity(TongueTwistActivity.class).setup();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TongueTwistPlayActivity.class)
                .putExtra("type", "Medium").putExtra("position", 2);
        TongueTwistPlayActivity player = Robolectric.buildActivity(TongueTwistPlayActivity.class, intent).setup().get();
        ShadowTextToSpeech tts = shadowOf(player.tts);
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Choosing the engine on the first init starts it again, and it reports ready once more.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // 300 ms of looper time lets the posted speech run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Medium position 2 is this twister, spoken on start.
        assertEquals("I scream, you scream, we all scream for ice cream.", tts.getLastSpokenText());

        // relativePost moves to the next twister, shows it and speaks it; relativePre then goes
        // back and speaks the first one again.
        player.binding.relativePost.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("She sells seashells by the seashore.", player.binding.txtTwister.getText().toString());
        assertEquals("She sells seashells by the seashore.", tts.getLastSpokenText());
        player.binding.relativePre.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("I scream, you scream, we all scream for ice cream.", tts.getLastSpokenText());

        // Saving synthesizes the current twister into TongueTwisters as TWIST_ followed by digits;
        // the shadow engine writes the text into the file, so reading it back gives the twister.
        player.binding.txtSave.performClick();
        File file = tts.getLastSynthesizeToFile();
        assertEquals("TongueTwisters", file.getParentFile().getName());
        assertTrue(file.getName(), file.getName().matches("TWIST_\\d+\\.mp3"));
        assertEquals("I scream, you scream, we all scream for ice cream.",
                new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim());
    }
}
