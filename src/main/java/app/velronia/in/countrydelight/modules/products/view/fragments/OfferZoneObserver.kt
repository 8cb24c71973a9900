/*
 * Wraps a lambda as an Observer that passes each changed value to it; equality and hashing follow
 * the wrapped lambda, so two wrappers of one lambda count as the same observer.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class OfferZoneObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) { function(value) }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        // Matches equals, which compares the same delegate.
        return function.hashCode()
    }
}
