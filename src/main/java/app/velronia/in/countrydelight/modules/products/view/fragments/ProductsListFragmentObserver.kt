/*
 * Adapts a one-argument function into a LiveData Observer that forwards each value to it, and
 * exposes that function through FunctionAdapter so equals and hashCode compare observers by the
 * function they wrap.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

// Wraps a plain function as an Observer; equality follows the wrapped function.
internal class ProductsListFragmentObserver(private val function: (Any) -> Unit) : Observer<Any>, FunctionAdapter {
    override fun onChanged(value: Any) = function(value)

    override fun equals(other: Any?): Boolean {
        return (other is Observer<*>) && (other is FunctionAdapter) && (getFunctionDelegate() == other.getFunctionDelegate())
    }
    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

}
