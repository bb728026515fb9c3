package app.ads;

import android.view.animation.Interpolator;

/**
 * Settles from 0 at input 0 to about 1.005 at input 1, overshooting 1 on the way.
 */
public class DampedCosineInterpolator implements Interpolator {

    // The parameters are not used; the curve is fixed
    public DampedCosineInterpolator(double amplitude, double frequency) {
    }

    @Override
    public float getInterpolation(float input) {
        // e^(-input/0.2)·cos(15·input) decays to about 0.0067 at input 1.
        return (float) (1.0 - Math.pow(Math.E, -input / 0.2)
                * Math.cos(15.0 * input));
    }
}
