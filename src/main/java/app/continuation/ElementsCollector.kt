/*
 * Fold step that writes each context element into the array at the shared index and then advances
 * it, so the array must be sized to the element count.
 */
package app.continuation

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class ElementsCollector(
    @JvmField val elements: Array<CoroutineContext?>,
    @JvmField val index: Ref.IntRef
) : (Unit, CoroutineContext.Element) -> Unit {
    override fun invoke(unit: Unit, element: CoroutineContext.Element) {
        elements[index.element++] = element
    }
}
