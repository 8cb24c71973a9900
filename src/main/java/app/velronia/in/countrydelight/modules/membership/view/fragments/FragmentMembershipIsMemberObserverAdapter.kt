package app.velronia.`in`.countrydelight.modules.membership.view.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a plain function as a LiveData Observer; equality follows the wrapped function.
internal class FragmentMembershipIsMemberObserverAdapter(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equality follows the wrapped function, so re-wrapping the same function yields an equal
     * observer.
     */
    override fun equals(other: Any?): Boolean {
        return if ((other is Observer<*>) && (other is FunctionAdapter)) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    /**
     * Delegate hash keeps this consistent with equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(p1: Any?) {
        function.invoke(p1)
    }

}
