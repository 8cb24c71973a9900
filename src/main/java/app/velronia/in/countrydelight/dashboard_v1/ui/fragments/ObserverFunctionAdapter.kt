/*
 * Wraps a Kotlin function as a LiveData Observer and sends each onChanged value to that function.
 * Equality and hash code follow the wrapped function, so two wrappers around the same function
 * count as the same observer.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Any object that is both an Observer and a FunctionAdapter can be equal to this one, not
        // only instances of this class.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
