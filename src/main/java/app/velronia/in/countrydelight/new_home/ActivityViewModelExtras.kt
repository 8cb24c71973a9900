/*
 * Supplies ViewModel creation extras on demand: the given producer's result when a producer is
 * set, otherwise the activity's default extras.
 */
package app.velronia.`in`.countrydelight.new_home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    public override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
