/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package curve

abstract class CurveSource {
    open fun getPos(position: Float, values: FloatArray) {}
}
