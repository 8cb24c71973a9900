/*
 * When invoked as a no-argument function, supplies the activity's default
 * ViewModelProvider.Factory.
 */
package app.velronia.`in`.countrydelight.vacation.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class AddEditVacationActivityDefaultFactory(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    /**
     * Reads the property on every call rather than holding it.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
