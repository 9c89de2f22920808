/*
 * Receives the speech engine's callbacks for the tongue twister player and splits them by
 * utterance id into playback and saves. A save's result is the file that SaveAudioRunnable left in
 * the activity's file field.
 */
package t;

import android.speech.tts.UtteranceProgressListener;

import com.ak.yournamemeaningfact.activity.tongueTwistPlay.TongueTwistPlayActivity;
import com.ak.yournamemeaningfact.app.MyApplication;
import com.ak.yournamemeaningfact.utils.AdUtils;
import com.ak.yournamemeaningfact.utils.ViewUtils;

/**
 * Follows the player's speech: a spoken twister ("UniqueID") ends in the screen's
 * onUtteranceCompleted; a save ends with the spinner closed and the saved file opened, after the
 * interstitial where one is loaded.
 */
public class UtteranceListener extends UtteranceProgressListener {
    private final TongueTwistPlayActivity activity;

    public UtteranceListener(TongueTwistPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(String utteranceId) {
    }

    @Override
    public void onDone(String utteranceId) {
        // Playback completion is passed on to the activity on the engine's callback thread. Unlike
        // the other branches, it is not posted through runOnUiThread.
        if ("UniqueID".equals(utteranceId)) {
            activity.onUtteranceCompleted(utteranceId);
            return;
        }
        activity.runOnUiThread(() -> {
            if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }
            ViewUtils.showSuccess(activity, "Saved to " + activity.file.getPath());
            // A debug build or a missing interstitial skips the ad and opens the file at once.
            // Otherwise the file goes to AdUtils before the ad is shown.
            if (!MyApplication.isDebugBuild && AdUtils.interstitialAd != null) {
                AdUtils.adMobIntertitialAdListner(activity, activity.file);
                AdUtils.interstitialAd.show(activity);
            } else {
                AdUtils.openFileAfterAd(activity, activity.file);
            }
        });
    }

    @Override
    public void onError(String utteranceId) {
        // On failure only the spinner closes and an error shows. No file is opened, and the
        // activity's file field keeps whatever it was set to.
        activity.runOnUiThread(() -> {
            if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }
            ViewUtils.showError(activity, "Text to speech failed");
        });
    }
}
