package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as a LiveData Observer, comparing by the wrapped function
internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?): Unit {
        function.invoke(value)
    }

    /**
     * Two adapters are equal when they wrap the same function. A new wrapper around that function
     * therefore matches one that is already registered.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.functionDelegate == other.functionDelegate
        }
        return false
    }

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Hashes the wrapped function so the result agrees with equals.
     */
    override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }
}
