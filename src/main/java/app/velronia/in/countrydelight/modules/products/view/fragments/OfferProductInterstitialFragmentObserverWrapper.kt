/*
 * Lets a plain function act as a LiveData Observer and passes each emitted value straight to it;
 * equality and hash are delegated to that function, so wrappers around the same function are
 * interchangeable.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

@Suppress("DEPRECATION")
internal class OfferProductInterstitialFragmentObserverWrapper(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t : Any?) {
        function(t)
    }
    override fun equals(other : Any?) : Boolean {
        // Any other object without a function delegate is never equal to this wrapper.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return functionDelegate == other.functionDelegate
    }
    override fun hashCode() : Int {
        return functionDelegate.hashCode()
    }
}
