/*
 * Wraps a KType in an invariant KTypeProjection for use as a type argument.
 */
package app.reflect

import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

fun createInvariantProjection(type: KType): KTypeProjection =
    KTypeProjection(KVariance.INVARIANT, type)
