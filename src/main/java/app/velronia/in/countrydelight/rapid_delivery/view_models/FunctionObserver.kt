/*
 * Adapts a one-argument function into a lifecycle Observer that passes on each value, nulls
 * included. Equality and hash follow the wrapped function.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.view_models

import androidx.lifecycle.Observer

internal class FunctionObserver<T : Any>(
    private val `function`: Function1<T?, Unit>
) : Observer<T?> {
    override fun onChanged(value: T?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean = if (other is FunctionObserver<*>)
        other.function == this.function else false

    override fun hashCode(): Int = function.hashCode()
}
