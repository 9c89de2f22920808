package p;

import android.speech.tts.TextToSpeech;

import com.ak.yournamemeaningfact.activity.tongueTwistPlay.TongueTwistPlayActivity;

import java.util.HashMap;

/**
 * Speaks the text on the player's engine in the given queue mode (utterance "UniqueID") and plays
 * its animation.
 */
public class DelayedPlayTask implements Runnable {
    private final TongueTwistPlayActivity activity;
    private final String text;
    private final int queueMode;

    public DelayedPlayTask(TongueTwistPlayActivity activity, String text, int queueMode) {
        this.activity = activity;
        this.text = text;
        this.queueMode = queueMode;
    }

    @Override
    public void run() {
        HashMap<String, String> params = new HashMap<>();
        // Every call uses the same utterance id, and that id is what TextToSpeech progress
        // callbacks report.
        params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "UniqueID");
        // With QUEUE_FLUSH, pending speech is dropped; with QUEUE_ADD, this text is queued after
        // it.
        activity.tts.speak(text, queueMode, params);
        // speak only queues the text and returns, so the animation starts before the speech is
        // heard.
        activity.binding.lottiePlay.playAnimation();
    }
}
