package app.velronia.`in`.countrydelight.address.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * [Observer] that forwards each value to a Kotlin function; two such observers are
 * equal when they wrap the same function.
 */
internal class FunctionObserver(private val function: Function1<Any, Unit>) : Observer<Any>, FunctionAdapter {
    override fun onChanged(value: Any) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Compares wrapped functions, so a new wrapper around the same function matches an existing
     * observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        // An observer that is not a FunctionAdapter is never equal.
        val adapter = other as? FunctionAdapter ?: return false
        return functionDelegate == adapter.functionDelegate
    }

    /**
     * Hashes the wrapped function so it agrees with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
