/*
 * Turns a one-argument function into a LiveData observer that passes each new value to that
 * function.
 */
package app.velronia.`in`.countrydelight.modules.mini_app.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class HomeLoadingObserverAdapter(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Two adapters are equal when they wrap the same function, so removing an observer built
        // from that function finds this one; hashCode uses the same function so the two stay
        // consistent.
        if (other is Observer<*> && other is FunctionAdapter) return getFunctionDelegate() == other.getFunctionDelegate()
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
