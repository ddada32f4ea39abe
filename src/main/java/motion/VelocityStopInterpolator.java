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

    /**
     * Treats f as elapsed time under constant deceleration, clamped at the stop time |velocity| /
     * deceleration. With velocity 2 and deceleration 4 it stops at 0.5, having moved 0.5. This
     * needs deceleration > 0; at 0 nothing is clamped.
     */
    @Override
    public final float getInterpolation(float f) {
        if (this.velocity > 0) {
            float d = this.deceleration;
            if (this.velocity / d < f) {
                f = this.velocity / this.deceleration;
            }
            this.motionLayout.Illli1IiII = this.velocity - this.deceleration * f;

            f = (float)(this.startPosition + (this.velocity * f - d * f * f / 2));
        }
        else {
            float s = this.deceleration;
            if (-this.velocity / s < f) {
                f = -this.velocity / this.deceleration;
            }
            this.motionLayout.Illli1IiII = this.velocity + this.deceleration * f;

            f = (float)(this.startPosition + (this.velocity * f  + s * f * f / 2));
        }

        return f;
    }

    @Override
    public final float getProgress() {
        return this.motionLayout.Illli1IiII;
    }
}
