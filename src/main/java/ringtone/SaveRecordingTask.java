/*
 * Points the activity's tempFile at the target in RingtoneActivity.ringtonesDirectory before
 * synthesis starts, because the utterance listener reads tempFile when the save ends; the text is
 * then synthesized into that same file.
 */
package ringtone;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import com.ak.yournamemeaningfact.activity.ringtone.RingtoneActivity;

import java.io.File;

/** Writes the spoken ringtone text to the named audio file in the Ringtones folder. */
public class SaveRecordingTask implements Runnable {
    private final RingtoneActivity activity;
    private final String fileName;
    private final String text;

    public SaveRecordingTask(RingtoneActivity activity, String fileName, String text) {
        this.activity = activity;
        this.fileName = fileName;
        this.text = text;
    }

    @Override
    public void run() {
        activity.tempFile = new File(RingtoneActivity.ringtonesDirectory, fileName);
        Bundle params = new Bundle();
        // The file name is also the utterance id, so when the save ends the listener sees this
        // name and not the playback id.
        params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, fileName);
        activity.tts.synthesizeToFile(text, params, activity.tempFile, fileName);
    }
}
