/*
 * Wraps the activity's default ViewModel factory in a plain function and reads it from the
 * activity on each call.
 */
package app.velronia.`in`.countrydelight.modules.orderandtransactionhistory.view.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class OrderDetailsViewModelFactoryProducer(
	private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
	override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
