/*
 * Lets a plain lambda be registered as a LiveData Observer. Because equality is decided by the
 * wrapped function, removing an observer through a new adapter around the same lambda matches the
 * one added earlier.
 */
package app.velronia.`in`.countrydelight.profile.ui.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a lambda as a LiveData Observer; equality follows the wrapped lambda
internal class ProfileActivityObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // The other object must also expose a function delegate, so an ordinary Observer is never
        // equal to an adapter.
        return other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
