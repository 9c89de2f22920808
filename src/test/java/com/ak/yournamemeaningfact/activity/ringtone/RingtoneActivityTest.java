/*
 * Tests the ringtone screen under Robolectric through its binding. The helpers start the screen
 * and report the speech engine ready, and can grant media permissions and lay storage out as on a
 * device. They also tap a named row in the dialog a picker opens. The tests set the name, pickers
 * and seek bars, then check what the screen hands to the shadowed TextToSpeech and MediaPlayer:
 * the phrase, voice, pitch and rate; the refusals for an empty name or a muted voice; and the file
 * a save writes, either as plain speech or mixed over a music track.
 */
package com.ak.yournamemeaningfact.activity.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.Ak.yournamemeaningfact.AppTestSupport;
import com.Ak.yournamemeaningfact.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RingtoneActivityTest {

    /**
     * The shadowed engine does not call its init listener on its own, so start reports SUCCESS by
     * hand and idles the looper to run whatever the screen posts. Every test goes through this.
     */
    private static RingtoneActivity start() {
        RingtoneActivity screen = Robolectric.buildActivity(RingtoneActivity.class).setup().get();
        shadowOf(screen.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /** Starts the screen with the media permissions granted and the storage laid out as on a device. */
    private static RingtoneActivity startWithStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO);
        // The external storage root is set to the parent of the public Downloads folder, so public
        // folders such as Ringtones sit under the root that getExternalStorageDirectory reports.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        // The file provider keeps the storage roots of an earlier test (each test has its own folders).
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        return start();
    }

    /** Opens a picker of the screen and taps the row with the given text. */
    private static void pick(View picker, String item) {
        // The click opens a dialog; the latest dialog's window holds the RecyclerView of rows.
        picker.performClick();
        RecyclerView list = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The list is laid out by hand at 480×3000 so it creates child views; without a layout it
        // has no children to search. Only rows that fit in those 3000 pixels exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 3000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = (TextView) list.getChildAt(i);
            // Each row is cast to a TextView and matched on its whole text exactly.
            if (row.getText().toString().equals(item)) {
                row.performClick();
                // The looper is idled so whatever the pick posts has run before the caller checks.
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no row " + item);
    }

    /**
     * A depth-first search that returns the first RecyclerView found, or null when the tree holds
     * none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void playSpeaksThePhraseWithTheNameInTheChosenVoicePitchAndRate() {
        RingtoneActivity screen = start();
        // The female choice is made first; the voice assertion below expects it.
        screen.binding.radioGroup.check(R.id.radioFemale);
        ShadowLooper.idleMainLooper();
        screen.binding.edtName.setText("Asha");
        // Prefix, name and postfix make the phrase: "Hey" + "Asha" + "answer the call" gives the
        // text asserted below.
        pick(screen.binding.txtPrefix, "Hey");
        pick(screen.binding.txtPostfix, "answer the call");
        pick(screen.binding.txtLanguage, "Hindi");
        pick(screen.binding.txtMusic, "Flute");
        assertEquals("Flute", screen.binding.txtMusic.getText().toString());
        // setProgress alone does not call the stop-tracking callback, so the test calls
        // onStopTrackingTouch itself to let the screen take the new position.
        screen.binding.seekSpeechPitch.setProgress(14);
        screen.onStopTrackingTouch(screen.binding.seekSpeechPitch);
        screen.binding.seekSpeechRate.setProgress(4);
        screen.onStopTrackingTouch(screen.binding.seekSpeechRate);

        Uri flute = Uri.parse("android.resource://" + screen.getPackageName() + "/" + R.raw.flute);
        // ShadowMediaPlayer needs media info for a source before it can prepare it; the flute
        // resource gets a 5000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(screen.getApplicationContext(), flute), new ShadowMediaPlayer.MediaInfo(5000, 0));
        screen.binding.relativePlay.performClick();
        // 200 ms of looper time lets the posted playback and speech steps run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        assertTrue(screen.mediaPlayer.isPlaying());
        ShadowTextToSpeech tts = shadowOf(screen.tts);
        assertEquals("Hey Asha answer the call", tts.getLastSpokenText());
        assertEquals("Hindi", screen.binding.txtLanguage.getText().toString());
        // The chosen track is also written out as flute.mp3 in RingtoneUtils.audioFiles; a
        // non-empty file shows that step ran.
        assertTrue(new File(com.ak.yournamemeaningfact.utils.RingtoneUtils.audioFiles, "flute.mp3").length() > 0);
        assertEquals("en-us-x-iog-network", tts.getCurrentVoice().getName());
        // TextToSpeech keeps pitch and rate in its mParams bundle as the set float times 100, so
        // 150 is a pitch of 1.5 and 50 a rate of 0.5.
        Bundle params = ReflectionHelpers.getField(screen.tts, "mParams");
        assertEquals(150, params.getInt("pitch"));
        assertEquals(50, params.getInt("rate"));
    }

    @Test
    public void anEmptyNameIsRefusedAndAMutedVoiceIsNotSaved() {
        RingtoneActivity screen = start();
        // Play is tapped with the name field left empty.
        screen.binding.relativePlay.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The toast has a custom view, so its message is read from that view's TextView.
        assertEquals("Please Enter Name", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertNull(shadowOf(screen.tts).getLastSpokenText());

        screen.binding.edtName.setText("Asha");
        // A voice volume of 0 with a name given: save must stop at the toast, so no synthesis to a
        // file is recorded.
        screen.binding.seekVoiceVolume.setProgress(0);
        screen.binding.txtSave.performClick();
        assertEquals("Ringtone volume at least to auditable!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen.tts).getLastSynthesizeToFile());
    }

    @Test
    public void saveWritesTheSpeechToAFileNamedForTheNameInTheRingtonesFolder() throws Exception {
        RingtoneActivity screen = startWithStorage();
        screen.binding.edtName.setText("Asha");
        pick(screen.binding.txtPrefix, "Hello");
        // The voice is audible and the music is at 0; the speech file itself is the result, named
        // Asha_ followed by digits.
        screen.binding.seekVoiceVolume.setProgress(5);
        screen.binding.seekMusicVolume.setProgress(0);

        screen.binding.txtSave.performClick();

        // The shadow engine writes the spoken text into the file, so reading it back gives the
        // prefix and the name.
        File file = shadowOf(screen.tts).getLastSynthesizeToFile();
        assertEquals("Ringtones", file.getParentFile().getName());
        assertTrue(file.getName(), file.getName().matches("Asha_\\d+\\.mp3"));
        assertEquals("Hello Asha", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim());

        // onDone is called by hand with the file name as the utterance id, as the engine would
        // call it. The screen then closes its progress dialog and opens the file with ACTION_VIEW.
        shadowOf(screen.tts).getUtteranceProgressListener().onDone(file.getName());
        ShadowLooper.idleMainLooper();
        assertFalse(screen.progressDialog.isShowing());
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getData().toString().endsWith(file.getName()));
    }

    @Test
    public void saveWithMusicMixesTheVoiceOverTheTrackIntoTheFileNamedForTheName() throws Exception {
        RingtoneActivity screen = startWithStorage();
        screen.binding.edtName.setText("Asha");
        pick(screen.binding.txtMusic, "Flute");
        screen.binding.seekVoiceVolume.setProgress(5);
        // With music at 90, the voice goes first to a TEMP_ file and is mixed later.
        screen.binding.seekMusicVolume.setProgress(90);

        screen.binding.txtSave.performClick();
        File voice = shadowOf(screen.tts).getLastSynthesizeToFile();
        assertTrue(voice.getName(), voice.getName().matches("TEMP_\\d+\\.mp3"));
        // The engine writes 16-bit PCM WAV; here a silent voice of 1600 samples at 16 kHz.
        ByteBuffer wav = ByteBuffer.allocate(44 + 3200).order(ByteOrder.LITTLE_ENDIAN);
        // The header gives a total of 36 + 3200 bytes, a 16-byte format chunk, PCM, one channel,
        // 16000 Hz, a byte rate of 32000 (16000 × 2 bytes), 2-byte blocks and 16 bits. It is
        // followed by 3200 data bytes, all zero.
        wav.putInt(0x46464952).putInt(36 + 3200).putInt(0x45564157).putInt(0x20746d66).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(16000).putInt(32000).putShort((short) 2)
                .putShort((short) 16).putInt(0x61746164).putInt(3200);
        // The engine's text file is overwritten with this WAV so the mixer reads real samples.
        Files.write(voice.toPath(), wav.array());
        shadowOf(screen.tts).getUtteranceProgressListener().onDone(voice.getName());
        // The mixing runs off the main thread, so the looper is pumped until the dialog closes.
        AppTestSupport.waitUntil(() -> !screen.progressDialog.isShowing());

        // substring(5) drops "TEMP_", so TEMP_123.mp3 is expected as Asha_123.mp3 in the same
        // folder.
        File mixed = new File(voice.getParentFile(), "Asha_" + voice.getName().substring(5));
        assertFalse(voice.exists());
        ByteBuffer out = ByteBuffer.wrap(Files.readAllBytes(mixed.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        // The result keeps the voice's length, 44 header bytes plus 3200, so the track is cut to
        // the voice.
        assertEquals(44 + 3200, out.limit());
        int loudest = 0;
        // Each 16-bit little-endian sample after the header is scanned; the voice is silent, so
        // any amplitude above 1000 comes from the flute track.
        for (int i = 44; i < out.limit(); i += 2) {
            loudest = Math.max(loudest, Math.abs(out.getShort(i)));
        }
        assertTrue("music is heard: " + loudest, loudest > 1000);
    }
}
