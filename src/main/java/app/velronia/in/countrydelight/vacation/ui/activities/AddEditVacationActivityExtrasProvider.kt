/*
 * Supplies CreationExtras for building a ViewModel, preferring a given producer over the
 * activity's defaults.
 */
package app.velronia.`in`.countrydelight.vacation.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class AddEditVacationActivityExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    val activity: ComponentActivity
) :
    Function0<CreationExtras> {
    /**
     * A null extrasProducer falls back to defaultViewModelCreationExtras.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
