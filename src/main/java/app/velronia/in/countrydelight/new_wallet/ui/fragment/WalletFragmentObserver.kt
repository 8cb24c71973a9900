/*
 * Adapts a lambda into a LiveData Observer that passes each value it receives to that lambda. It
 * also implements FunctionAdapter, so two wrappers of the same lambda compare equal.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class WalletFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) = function(value)

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes the wrapped function, so equal wrappers always produce equal hash codes.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
