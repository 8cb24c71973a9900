/*
 * Adapts a plain function into an androidx Observer that passes each changed value straight
 * through; two wrappers around the same function compare equal and hash alike.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter wrapping an equal function, whatever
     * its concrete class.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
