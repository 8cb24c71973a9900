/*
 * Wraps a Kotlin lambda as a LiveData Observer that forwards every onChanged value to it, and
 * implements FunctionAdapter so adapters can be compared by the lambda they hold.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class UpComingOrderFragmentObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Equality and hash depend only on the wrapped lambda, so a fresh adapter around the same
        // lambda instance is equal to the registered one and hashes the same.
        return if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

}
