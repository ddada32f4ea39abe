/*
 * Reads the OnSwipe attributes of a transition's XML into public fields: where a drag is anchored,
 * which way it moves, and its velocity, acceleration, scale, threshold and region settings. Anchor
 * side and drag direction are indices into two static tables, and the chosen rows are copied into
 * touchAnchorX/Y and dragVectorX/Y. applyRtl rewrites the start and end rows of those tables,
 * which every instance shares, and then recomputes this instance's copies. getTouchRegion turns
 * the optional region id into bounds.
 */
package motion;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.R;

/**
 * Used to parse the OnSwipe tag in the Transition
 */
public final class SwipeConfig {

    /**
     * Indexed by touchAnchorSide. applyRtl replaces rows 5 and 6 with rows 1 or 2, so their
     * contents depend on the last call from any instance.
     */
    public static final float[][] ANCHOR_SIDE_POSITIONS = {
            {0.5f, 0.0f}, {0.0f, 0.5f}, {1.0f, 0.5f}, {0.5f, 1.0f},
            {0.5f, 0.5f}, {0.0f, 0.5f}, {1.0f, 0.5f}
    };

    /**
     * Indexed by dragDirection. After applyRtl, rows 4 and 5 refer to the same arrays as rows 2 or
     * 3 rather than copies.
     */
    public static final float[][] DRAG_DIRECTION_VECTORS = {
            {0.0f, -1.0f}, {0.0f, 1.0f}, {-1.0f, 0.0f}, {1.0f, 0.0f},  // up, down, left, right
            {-1.0f, 0.0f}, {1.0f, 0.0f}  // start, end
    };

    public final MotionLayout motionLayout;

    public int touchAnchorSide = 0;
    public int dragDirection = 0;
    public int onTouchUp = 0;
    /**
     * -1 means no view was given; getTouchRegion tests touchRegionId against it.
     */
    public int touchAnchorId = -1;
    public int touchRegionId = -1;
    public int limitBoundsTo = -1;

    /**
     * The anchor starts at (0.5, 0.5) and the vector at (0, 1) until an attribute or applyRtl
     * overwrites them.
     */
    public float touchAnchorY = .5f;
    public float touchAnchorX = .5f;
    public float dragVectorX = 0;
    public float dragVectorY = 1;

    public float progress;
    public float velocity;
    public boolean enabled = false;

    public final float[] tmpPosition = new float[2];

    public float maxVelocity = 4;
    public float maxAcceleration = 1.2f;
    public boolean moveWhenScrollAtTop = true;
    public float dragScale = 1;
    public int nestedScrollFlags = 0;
    public float dragThreshold = 10;

    public SwipeConfig(Context context, MotionLayout layout, XmlResourceParser parser) {
        this.motionLayout = layout;
        AttributeSet attrs = Xml.asAttributeSet(parser);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OnSwipe);
        int N = a.getIndexCount();
        // getIndexCount counts only the attributes set in the XML, so every unset field keeps its
        // default.
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.OnSwipe_touchAnchorId) {
                this.touchAnchorId = a.getResourceId(attr, this.touchAnchorId);
            } else if (attr == R.styleable.OnSwipe_touchAnchorSide) {
                this.touchAnchorSide = a.getInt(attr, this.touchAnchorSide);
                // The XML value indexes the table directly, so a value outside 0 to 6 throws
                // ArrayIndexOutOfBoundsException. Rows 5 and 6 reflect whichever applyRtl call ran
                // last.
                float[] point = ANCHOR_SIDE_POSITIONS[this.touchAnchorSide];
                this.touchAnchorX = point[0];
                this.touchAnchorY = point[1];
            } else if (attr == R.styleable.OnSwipe_dragDirection) {
                this.dragDirection = a.getInt(attr, this.dragDirection);
                // Same lookup for the drag vector; values outside 0 to 5 throw. Example: direction
                // 2 gives (-1, 0).
                float[] point = DRAG_DIRECTION_VECTORS[this.dragDirection];
                this.dragVectorX = point[0];
                this.dragVectorY = point[1];
            } else if (attr == R.styleable.OnSwipe_maxVelocity) {
                this.maxVelocity = a.getFloat(attr, this.maxVelocity);
            } else if (attr == R.styleable.OnSwipe_maxAcceleration) {
                this.maxAcceleration = a.getFloat(attr, this.maxAcceleration);
            } else if (attr == R.styleable.OnSwipe_moveWhenScrollAtTop) {
                this.moveWhenScrollAtTop = a.getBoolean(attr, this.moveWhenScrollAtTop);
            } else if (attr == R.styleable.OnSwipe_dragScale) {
                this.dragScale = a.getFloat(attr, this.dragScale);
            } else if (attr == R.styleable.OnSwipe_dragThreshold) {
                this.dragThreshold = a.getFloat(attr, this.dragThreshold);
            } else if (attr == R.styleable.OnSwipe_touchRegionId) {
                this.touchRegionId = a.getResourceId(attr, this.touchRegionId);
            } else if (attr == R.styleable.OnSwipe_onTouchUp) {
                this.onTouchUp = a.getInt(attr, this.onTouchUp);
            } else if (attr == R.styleable.OnSwipe_nestedScrollFlags) {
                this.nestedScrollFlags = a.getInteger(attr, 0);
            } else if (attr == R.styleable.OnSwipe_limitBoundsTo) {
                this.limitBoundsTo = a.getResourceId(attr, 0);
            }
        }
        // Returns the TypedArray to the system, so it must not be read after this line.
        a.recycle();
    }

    /**
     * Sets the caller's rect to the region view's left, top, right and bottom and returns that
     * same rect. These are relative to the view's own parent, which need not be the given layout.
     * Returns null, leaving rect unchanged, when no region id is set or no such view is found.
     */
    public final RectF getTouchRegion(ViewGroup layout, RectF rect) {
        if (this.touchRegionId != -1) {
            View optionalRegion = layout.findViewById(this.touchRegionId);
            if (optionalRegion == null) {
                return null;
            }
            rect.set(optionalRegion.getLeft(), optionalRegion.getTop(),
                    optionalRegion.getRight(), optionalRegion.getBottom());
            return rect;
        }
        return null;
    }

    public final void applyRtl(boolean rtl) {
        // Example with rtl true: direction row 4 becomes (1, 0), row 5 becomes (-1, 0) and anchor
        // row 5 becomes (1.0, 0.5). With false they map the other way. The tables are static, so
        // later constructors see this too.
        if (rtl) {  //figure out start and end
            DRAG_DIRECTION_VECTORS[4] = DRAG_DIRECTION_VECTORS[3];
            DRAG_DIRECTION_VECTORS[5] = DRAG_DIRECTION_VECTORS[2];
            ANCHOR_SIDE_POSITIONS[5] = ANCHOR_SIDE_POSITIONS[2];
            ANCHOR_SIDE_POSITIONS[6] = ANCHOR_SIDE_POSITIONS[1];
        } else {
            DRAG_DIRECTION_VECTORS[4] = DRAG_DIRECTION_VECTORS[2];
            DRAG_DIRECTION_VECTORS[5] = DRAG_DIRECTION_VECTORS[3];
            ANCHOR_SIDE_POSITIONS[5] = ANCHOR_SIDE_POSITIONS[1];
            ANCHOR_SIDE_POSITIONS[6] = ANCHOR_SIDE_POSITIONS[2];
        }
        // Rereads both tables so a start or end index picks up the new mapping; the other indices
        // give the same values as before.
        float[] point = ANCHOR_SIDE_POSITIONS[this.touchAnchorSide];
        this.touchAnchorX = point[0];
        this.touchAnchorY = point[1];

        float[] point2 = DRAG_DIRECTION_VECTORS[this.dragDirection];
        this.dragVectorX = point2[0];
        this.dragVectorY = point2[1];
    }

    @Override
    public final String toString() {
        // Example: with the default fields this gives "0.0 , 1.0".
        return this.dragVectorX + " , " + this.dragVectorY;
    }
}
