/*
 * Sets the activity's file to the target in TongueTwistPlayActivity.storageDirectory and then
 * synthesizes the text into it; the tongue twister utterance listener reads that same field to
 * report and open the saved file.
 */
package t;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import com.ak.yournamemeaningfact.activity.tongueTwistPlay.TongueTwistPlayActivity;

import java.io.File;

/** Writes the spoken tongue twister to the named audio file in the TongueTwisters folder. */
public class SaveAudioRunnable implements Runnable {
    private final TongueTwistPlayActivity activity;
    private final String name;
    private final String text;

    public SaveAudioRunnable(TongueTwistPlayActivity activity, String name, String text) {
        this.activity = activity;
        this.name = name;
        this.text = text;
    }

    @Override
    public void run() {
        activity.file = new File(TongueTwistPlayActivity.storageDirectory, name);
        Bundle params = new Bundle();
        // The name is also the utterance id, which the listener tells apart from the playback id
        // "UniqueID".
        params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, name);
        activity.tts.synthesizeToFile(text, params, activity.file, name);
    }
}
