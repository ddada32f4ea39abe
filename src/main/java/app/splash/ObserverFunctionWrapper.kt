/*
 * Adapts one of three function types to a LiveData Observer. The constructor used sets a kind of
 * 0, 1 or 2, and that kind selects the cast in each method.
 */
package app.splash

import androidx.lifecycle.Observer
import app.drama.lambda.LambdaAdapter
import app.drama.ui.CategoryFilter
import kotlin.jvm.internal.FunctionAdapter
import com.bytedance.sdk.shortplay.api.ShortPlay

internal class ObserverFunctionWrapper private constructor(private val kind: Int, private val function: Any) : Observer<Any?>, FunctionAdapter {
    constructor(function: LambdaAdapter) : this(0, function)

    constructor(function: MayLikeCallback) : this(1, function)

    constructor(function: CategoryFilter) : this(2, function)

    override fun getFunctionDelegate(): Function<*> =
        when (kind) {
            0 -> function as LambdaAdapter
            1 -> function as MayLikeCallback
            else -> function as CategoryFilter
        }

    /**
     * Equality and hashCode depend only on the wrapped function, so two wrappers around equal
     * functions match wherever observers are compared.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
            1 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
            else -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
        }
    }

    override fun hashCode(): Int {
        return when (kind) {
            0 -> function.hashCode()
            1 -> function.hashCode()
            else -> function.hashCode()
        }
    }

    /**
     * For kind 2 the value is cast to List<ShortPlay>, and the element type goes unchecked because
     * of erasure. A null value throws on that cast.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (function as LambdaAdapter).invoke(value)
            1 -> (function as MayLikeCallback).invoke(value)
            else -> (function as CategoryFilter).invoke(value as List<ShortPlay>)
        }
    }
}
