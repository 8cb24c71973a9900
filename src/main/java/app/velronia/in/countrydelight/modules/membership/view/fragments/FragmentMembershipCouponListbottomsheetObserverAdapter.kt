/*
 * Adapts a one-argument function into a LiveData Observer that hands each emitted value straight
 * to that function.
 */
package app.velronia.`in`.countrydelight.modules.membership.view.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a plain function as a LiveData Observer; equality follows the wrapped function.
internal class FragmentMembershipCouponListbottomsheetObserverAdapter(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Any object that is both an Observer and a FunctionAdapter counts as equal when its delegate
     * equals this function; everything else is unequal.
     */
    override fun equals(other: Any?): Boolean {
        return if ((other is Observer<*>) && (other is FunctionAdapter)) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    /**
     * Hashes the delegate so that equal adapters share a hash code.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    /**
     * The value is passed on unchanged, null included.
     */
    override fun onChanged(p1: Any?) {
        function.invoke(p1)
    }

}
