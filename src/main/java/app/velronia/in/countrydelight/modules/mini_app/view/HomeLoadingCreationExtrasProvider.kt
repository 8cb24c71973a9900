/*
 * Supplies view model creation extras, using the given producer's result first and the activity's
 * defaults otherwise.
 */
package app.velronia.`in`.countrydelight.modules.mini_app.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class HomeLoadingCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val thisViewModels: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        // The defaults are used both when no producer is given and when the producer returns null.
        return extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
    }
}
