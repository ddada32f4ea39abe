/*
 * Maps elapsed time to a position under constant deceleration from an initial velocity. Time is
 * held at the moment the velocity reaches zero, and the velocity at the returned time is written
 * into the MotionLayout. deceleration starts at 0 and is only set from outside, so callers fill
 * velocity, deceleration and startPosition before use.
 */
package motion;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Decelerates from a starting velocity until it reaches zero, writing the
 * current velocity back to the MotionLayout.
 */
public final class VelocityStopInterpolator extends ValueInterpolator {

    public float deceleration;
    public final MotionLayout motionLayout;
    public float velocity;
    public float startPosition;

    public VelocityStopInterpolator(MotionLayout layout) {
        this.motionLayout = layout;
        this.velocity = 0;
        this.startPosition = 0;
    }

    @Override
    public final float getInterpolation(float f) {
        if (this.velocity > 0) {
            float d = this.deceleration;
            // Caps time at the stop time v / d. Example: v = 2, d = 1 and f = 3 give f = 2,
            // velocity 0 and position start + 2. With d = 0 the ratio is infinite, nothing is
            // capped and the motion stays linear.
            if (this.velocity / d < f) {
                f = this.velocity / this.deceleration;
            }
            setLastVelocity(this.motionLayout, this.velocity - this.deceleration * f);

            f = (float)(this.startPosition + (this.velocity * f - d * f * f / 2));
        }
        else {
            float s = this.deceleration;
            // Mirror case for zero or negative velocity: deceleration raises the velocity toward
            // zero, so the quadratic term is added.
            if (-this.velocity / s < f) {
                f = -this.velocity / this.deceleration;
            }
            setLastVelocity(this.motionLayout, this.velocity + this.deceleration * f);

            f = (float)(this.startPosition + (this.velocity * f  + s * f * f / 2));
        }

        return f;
    }

    @Override
    public final float getProgress() {
        return this.motionLayout.getVelocity();
    }

    // MotionLayout keeps the velocity it reports in a package-private field.
    private static void setLastVelocity(MotionLayout layout, float velocity) {
        try {
            java.lang.reflect.Field field = MotionLayout.class.getDeclaredField("mLastVelocity");
            field.setAccessible(true);
            field.setFloat(layout, velocity);
        } catch (ReflectiveOperationException ignored) {
        }
    }
}
