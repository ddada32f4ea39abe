/*
 * Abstract CurveSource subclass that declares no members of its own.
 */
package motion;

import curve.CurveSource;

public abstract class LegacyMotionBase extends CurveSource {
}
