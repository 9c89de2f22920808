/*
 * Output starts at 0 for x = 0 and swings around 1, with an amplitude that shrinks as x grows; a
 * larger decay slows the fading, and a larger cycles adds more swings.
 */
package app.viewmodel;

import android.view.animation.Interpolator;

/**
 * Custom Interpolator: 1 - e^(-x / decay) * cos(cycles * x)
 */
public class DampedCosineInterpolator implements Interpolator {

    public double decay = 1;
    public double cycles = 10;

    public DampedCosineInterpolator(double decay, double cycles) {
        this.decay = decay;
        this.cycles = cycles;
    }

    @Override
    public float getInterpolation(float x) {
        return (float) (Math.pow(Math.E, -x / decay) * -1 * Math.cos(cycles * x) + 1);
    }
}
