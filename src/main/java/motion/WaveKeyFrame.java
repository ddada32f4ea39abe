/*
 * Produces a sine-wave value for an attribute over time. For a position, the curve supplies
 * amplitude, rate and offset, and a phase accumulates with elapsed time. The phase is saved per
 * view and attribute name in the controller's valueMap, so an object whose phase is still unset
 * restores it from there. Subclasses apply the result through applyValue.
 */
package motion;

import android.view.View;

import curve.CurveSource;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;

public abstract class WaveKeyFrame {
    public CurveSource curve;
    /**
     * Filled by curve.getPos: [0] scales the sine, [1] sets how fast the phase advances, and [2]
     * is added to the result.
     */
    public final float[] values = new float[3];
    public long lastTime;
    public String attributeName;
    public boolean waveActive = false;
    /**
     * NaN means not yet loaded; the first call that reaches the phase step restores it from
     * valueMap, or starts at 0.
     */
    public float wavePhase = Float.NaN;

    public WaveKeyFrame() {
        // allocated but never kept
        float[][] cache = (float[][]) Array.newInstance(float.class, 10, 3);
    }

    public abstract boolean applyValue(float progress, long time, View view, ViewCycleCache controller);

    public void setWaveMode(int mode) {
    }

    public final float getWaveValue(float position, long time, View view, ViewCycleCache controller) {
        this.curve.getPos(position, this.values);

        float duration = this.values[1];
        // A zero rate means no wave: the offset is returned as it is, and neither the phase nor
        // valueMap is touched.
        if (this.values[1] == 0) {
            this.waveActive = false;
            return this.values[2];
        }

        // Duration is the wave frequency
        // try to keep wave position stable when duration changes
        if (Float.isNaN(this.wavePhase)) {
            // restore the phase remembered for this view and attribute
            HashMap<View, HashMap<String, float[]>> viewValues =
                    (HashMap<View, HashMap<String, float[]>>) controller.valueMap;
            float stored = Float.NaN;
            if (viewValues.containsKey(view)) {
                HashMap<String, float[]> attributes = viewValues.get(view);
                if (attributes.containsKey(this.attributeName)) {
                    float[] saved = attributes.get(this.attributeName);
                    if (saved.length > 0) {
                        stored = saved[0];
                    }
                }
            }
            this.wavePhase = stored;
            if (Float.isNaN(this.wavePhase)) {
                this.wavePhase = 0;
            }
        }
        // Advances the phase and wraps it. Example: rate 2 and a time gap of 250,000,000 add 0.5
        // of a cycle. Java's % keeps the sign, so a negative gap can give a phase in (-1, 0].
        this.wavePhase = (float)((this.wavePhase + (time - this.lastTime) * 1E-9 * duration) % 1);

        // remember the phase for this view and attribute
        HashMap<View, HashMap<String, float[]>> viewValues =
                (HashMap<View, HashMap<String, float[]>>) controller.valueMap;
        if (!viewValues.containsKey(view)) {
            HashMap<String, float[]> attributes = new HashMap<>();
            attributes.put(this.attributeName, new float[]{this.wavePhase});
            viewValues.put(view, attributes);
        } else {
            HashMap<String, float[]> attributes = viewValues.get(view);
            if (!attributes.containsKey(this.attributeName)) {
                attributes.put(this.attributeName, new float[]{this.wavePhase});
                viewValues.put(view, attributes);
            } else {
                float[] saved = attributes.get(this.attributeName);
                // A zero-length saved array is widened to one element so the phase can be written
                // into it.
                if (saved.length <= 0) {
                    saved = Arrays.copyOf(saved, 1);
                }
                saved[0] = this.wavePhase;
                attributes.put(this.attributeName, saved);
            }
        }

        this.lastTime = time;

        final float variation = this.values[0];
        // 6.2831855 is 2π as a float, so one unit of phase is one full sine cycle.
        final float value = variation * (float) Math.sin(this.wavePhase * 6.2831855F)
                + this.values[2];

        // duration is non-zero on this path, so this sets waveActive to true.
        this.waveActive = variation != 0 || duration != 0;

        return value;
    }

    @Override
    public final String toString() {
        new DecimalFormat("##.##");
        return this.attributeName;
    }
}
