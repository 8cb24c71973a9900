/*
 * Provides CreationExtras for the third ViewModel, taking the producer's result when it is
 * non-null and otherwise the activity's default extras.
 */
package app.velronia.`in`.countrydelight.profile.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ProfileActivityThirdViewModelExtras(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
