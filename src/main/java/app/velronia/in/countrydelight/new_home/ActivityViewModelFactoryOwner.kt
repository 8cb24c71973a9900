/*
 * Behaves exactly like ActivityViewModelFactory: each call reads and returns the activity's
 * default ViewModelProvider factory at that moment.
 */
package app.velronia.`in`.countrydelight.new_home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryOwner(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    public override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
