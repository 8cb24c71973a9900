/*
 * Adapts a Kotlin function to a LiveData Observer, passing each change to it. Equality and hash
 * follow the wrapped function, so another adapter around the same function counts as equal, which
 * lets removeObserver find it.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.fragments

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class FragmentMembershipChangePlanObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
    override fun getFunctionDelegate(): Function<*> = function
}
