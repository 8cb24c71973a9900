/*
 * Wraps a plain function as a LiveData Observer that passes each value straight to it. Equality
 * and hash follow the wrapped function, so two adapters built over the same function count as the
 * same observer.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter<T>(
	private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
	override fun onChanged(value: T) {
		function(value)
	}

	override fun equals(other: Any?): Boolean {
		return when {
			other is Observer<*> && other is FunctionAdapter -> {
				this.functionDelegate == other.functionDelegate
			}
			else -> false
		}
	}


    override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }

	override fun getFunctionDelegate(): Function<*> = function
}
