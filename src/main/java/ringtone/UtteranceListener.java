package ringtone;

import android.speech.tts.UtteranceProgressListener;

import com.Ak.yournamemeaningfact.R;
import com.ak.yournamemeaningfact.activity.ringtone.RingtoneActivity;
import com.ak.yournamemeaningfact.app.MyApplication;
import com.ak.yournamemeaningfact.utils.AdUtils;
import com.ak.yournamemeaningfact.utils.ViewUtils;

/**
 * Follows the ringtone screen's speech: when playback ("UniqueID") ends the play button comes
 * back; when a save ends the spinner closes and the saved file opens, after the interstitial
 * where one is loaded.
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
        activity.runOnUiThread(() -> {
            if ("UniqueID".equals(utteranceId)) {
                activity.binding.animationView.pauseAnimation();
                activity.binding.imgPlay.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_play));
                return;
            }
            if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }
            ViewUtils.showSuccess(activity, "Ringtone saved to " + activity.tempFile.getPath());
            if (!MyApplication.isDebugBuild && AdUtils.interstitialAd != null) {
                AdUtils.adMobIntertitialAdListner(activity, activity.tempFile);
                AdUtils.interstitialAd.show(activity);
            } else {
                AdUtils.openFileAfterAd(activity, activity.tempFile);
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
}
