/*
 * Wraps a Kotlin function as a LiveData Observer. Equality and hash follow the wrapped function,
 * so two adapters around the same function count as the same observer.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.fragments

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
