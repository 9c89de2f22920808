package ringtone;

import android.speech.tts.UtteranceProgressListener;

import com.Ak.yournamemeaningfact.R;
import com.ak.yournamemeaningfact.activity.ringtone.RingtoneActivity;
import com.ak.yournamemeaningfact.app.MyApplication;
import com.ak.yournamemeaningfact.utils.AdUtils;
import com.ak.yournamemeaningfact.utils.ViewUtils;

import java.io.File;

import task.BackgroundTask;

/**
 * Follows the ringtone screen's speech: when playback ("UniqueID") ends the play button comes
 * back; when a save ends the spinner closes and the saved file opens, after the interstitial
 * where one is loaded. A voice saved as "TEMP_" is first mixed with the chosen music into the file
 * named for the name.
 */
public class UtteranceListener extends UtteranceProgressListener {
    private final RingtoneActivity activity;

    public UtteranceListener(RingtoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(String utteranceId) {
    }

    @Override
    public void onDone(String utteranceId) {
        // Speech callbacks arrive off the main thread, so all view work is posted to it.
        activity.runOnUiThread(() -> {
            // Only playback uses "UniqueID"; every other id is a save.
            if ("UniqueID".equals(utteranceId)) {
                activity.binding.animationView.pauseAnimation();
                activity.binding.imgPlay.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_play));
            } else if (utteranceId.startsWith("TEMP_")) {
                mixWithMusic(utteranceId);
            } else {
                saved(activity.tempFile);
            }
        });
    }

    @Override
    public void onError(String utteranceId) {
        activity.runOnUiThread(() -> {
            if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }
            activity.binding.animationView.pauseAnimation();
            activity.binding.imgPlay.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_play));
            ViewUtils.showError(activity, "Text to speech failed");
        });
    }

    /** Mixes the TEMP_ voice with the music at the music slider's gain (as playback sets it). */
    private void mixWithMusic(String utteranceId) {
        File voice = activity.tempFile;
        // Named from the name field plus the id after its prefix: name "Anna" and id
        // "TEMP_ring.wav" give "Anna_ring.wav".
        File output = new File(RingtoneActivity.ringtonesDirectory, activity.binding.edtName.getText() + "_" + utteranceId.substring("TEMP_".length()));
        // Maps the slider to a gain on a log curve: 90 gives 1 - log 10 / log 100 = 0.5, and 50
        // gives about 0.15.
        float gain = (float) (1 - Math.log(100 - activity.binding.seekMusicVolume.getProgress()) / Math.log(100));
        // At 100 the log of 0 makes the gain infinite, so it is held at full volume.
        if (Float.isInfinite(gain)) {
            gain = 1;
        } else if (gain == 0) {
            gain = 0.01f;
        }
        activity.backgroundTask = new BackgroundTask(voice, activity.ringtoneFile, output, gain, new BackgroundTask.Listener() {
            @Override
            public void onMixed(File mixed) {
                activity.runOnUiThread(() -> {
                    // The voice file is deleted only after a good mix; on failure it stays.
                    voice.delete();
                    activity.tempFile = mixed;
                    saved(mixed);
                });
            }

            @Override
            public void onMixFailed(Exception error) {
                // Runs on the mixing thread; onError posts its own work to the main thread.
                onError(utteranceId);
            }
        });
        activity.backgroundTask.start();
    }

    private void saved(File file) {
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        ViewUtils.showSuccess(activity, "Ringtone saved to " + file.getPath());
        // Debug builds and unloaded ads skip the interstitial and open the file at once.
        if (!MyApplication.isDebugBuild && AdUtils.interstitialAd != null) {
            AdUtils.adMobIntertitialAdListner(activity, file);
            AdUtils.interstitialAd.show(activity);
        } else {
            AdUtils.openFileAfterAd(activity, file);
        }
    }
}
