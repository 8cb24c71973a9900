/*
 * Exposes the activity's ViewModelStore as a no-argument function, so the store is fetched only
 * when invoked.
 */
package app.velronia.`in`.countrydelight.new_home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    public override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
