/*
 * Hands out the activity's ViewModelStore on each invoke, as a store supplier.
 */
package app.velronia.`in`.countrydelight.vacation.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class AddEditVacationActivityStoreProvider(val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
