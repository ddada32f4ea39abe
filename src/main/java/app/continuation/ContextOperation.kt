/*
 * Runs one of nine small two-argument steps, chosen by the integer passed at construction, so a
 * single class can serve as the callback for several different folds or lookups. The first group
 * of branches works on coroutine contexts: it joins element names into text, adds an element while
 * keeping the interceptor last, detects or copies child-copyable elements, and counts elements.
 * The last two branches resolve a handler from a class and its type-argument list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.continuation

import app.logging.TypeUtils
import app.module.DefaultTypeModule
import app.reflect.KClassRef
import app.types.TypeArgumentLambda
import app.util.ActivityTracker
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap
import kotlinx.coroutines.flow.internal.SafeCollector

// Two-argument operation; the value of [operation] selects which one is run.
class ContextOperation(@JvmField val operation: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Each branch casts its arguments without checking, so a wrong argument type throws
     * ClassCastException, and any value other than 0 to 7 runs the else branch.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (operation) {
            // Joins the elements of a context into a comma separated text.
            0 -> {
                val acc = first as String
                val element = second as CoroutineContext.Element
                // An empty accumulator takes the element's text alone, so there is no leading
                // comma: "" then A gives "A", and adding B gives "A, B".
                if (acc.length == 0) element.toString() else "$acc, $element"
            }
            // Adds an element to a context, keeping the interceptor last.
            1 -> {
                val acc = first as CoroutineContext
                val element = second as CoroutineContext.Element
                // Removing the key first replaces an existing element of the same key instead of
                // duplicating it.
                val removed = acc.minusKey(element.key)
                // This returns from invoke directly when nothing else is left.
                if (removed === EmptyCoroutineContext) return element
                val interceptor = removed[ContinuationInterceptor]
                if (interceptor == null) CombinedContext(removed, element)
                else {
                    val left = removed.minusKey(ContinuationInterceptor)
                    // For example, Job plus Dispatcher with Name added becomes ((Job, Name),
                    // Dispatcher).
                    if (left === EmptyCoroutineContext) CombinedContext(element, interceptor)
                    else CombinedContext(CombinedContext(left, element), interceptor)
                }
            }
            // Once the flag is true it stays true, so the fold reports whether any element is
            // copyable.
            2 -> (first as Boolean) || second is CopyableThreadContextElement<*>
            // Copyable elements add their copyForChild result instead of themselves.
            3 -> (second as CoroutineContext.Element).let { if (it is CopyableThreadContextElement<*>) (first as CoroutineContext) + it.copyForChild() else (first as CoroutineContext) + it }
            4 -> first
            5 -> java.util.AbstractMap.SimpleImmutableEntry(first, second)
            // The second argument is ignored, so this counts the elements folded.
            6 -> (first as Int) + 1
            // Looks up the handler for a class with the given type arguments.
            7 -> {
                val clazz = first as KClassRef
                val types = second as List<*>
                // The !! throws NullPointerException when no arguments can be built.
                val arguments = TypeUtils.argumentsFor(DefaultTypeModule.instance, types, true)!!
                TypeUtils.handlerFor(clazz, arguments, TypeArgumentLambda(types, 0))
            }
            // Same lookup, returning the nullable form of the handler.
            else -> {
                val clazz = first as KClassRef
                val types = second as List<*>
                val arguments = TypeUtils.argumentsFor(DefaultTypeModule.instance, types, true)!!
                // This differs from branch 7 only in passing 1 to TypeArgumentLambda and wrapping
                // a found handler with ActivityTracker.nullable.
                val handler = TypeUtils.handlerFor(clazz, arguments, TypeArgumentLambda(types, 1))
                if (handler != null) ActivityTracker.nullable(handler) else null
            }
        }
    }

}
