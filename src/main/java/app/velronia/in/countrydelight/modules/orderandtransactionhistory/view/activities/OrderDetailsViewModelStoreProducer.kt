/*
 * Returns the activity's ViewModelStore on each call, so ViewModels created through it are scoped
 * to that activity.
 */
package app.velronia.`in`.countrydelight.modules.orderandtransactionhistory.view.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class OrderDetailsViewModelStoreProducer(
	private val activity: ComponentActivity
) : Function0<ViewModelStore> {
	override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
