/*
 * Animation interpolator following a damped cosine, 1 − e^(−t/amplitude)·cos(frequency·t): it
 * starts at 0 and oscillates toward 1, settling faster for smaller amplitudes.
 */
package com.Ak.yournamemeaningfact.Activity.dailyQuotesForm;

import android.view.animation.Interpolator;

public class MyBounceInterpolatorQuotes implements Interpolator {
    public double mAmplitude = 1;
    public double mFrequency = 10;

    public MyBounceInterpolatorQuotes(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        // At t=0 this gives 1−1·1=0. With amplitude 0.18 and frequency 20 at t=1, it gives
        // 1−0.00387·0.408, about 0.998.
        return (float) (-1 * Math.pow(Math.E, -time/ mAmplitude) * Math.cos(mFrequency * time) + 1);
    }
}
