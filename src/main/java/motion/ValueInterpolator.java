/*
 * Android Interpolator that also reports a value through getProgress.
 */
package motion;

import android.view.animation.Interpolator;

public abstract class ValueInterpolator implements Interpolator {

    public abstract float getProgress();
}
