/*
 * Advances one frame of a wave animation: it adds the step to the view's shift, recomputes the
 * wave, then sends an empty message to the UI handler. It reposts itself on the wave handler after
 * the frame delay while the view reports animating, so clearing that flag stops the loop after the
 * current frame.
 */
package app.data.remote;

import android.os.Message;

import com.Ak.yournamemeaningfact.utils.YPWaveView;

public class WaveRunnable implements Runnable {

    public final YPWaveView waveView;

    public WaveRunnable(YPWaveView waveView) {

        this.waveView = waveView;
    }

    @Override
    public void run() {
        float p = YPWaveView.getShift(waveView);
        YPWaveView.setShift(waveView, p + YPWaveView.getShiftStep(waveView));
        YPWaveView.updateWave(waveView);

        Message.obtain(YPWaveView.getUiHandler(waveView)).sendToTarget();
        if (YPWaveView.isAnimating(waveView)) {

            YPWaveView.getWaveHandler(waveView).postDelayed(this, YPWaveView.getFrameDelay(waveView));
        }
    }
}
