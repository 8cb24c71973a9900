/*
 * Returns the activity's ViewModelStore on each call, the same result ActivityViewModelStore gives
 * for that activity.
 */
package app.velronia.`in`.countrydelight.new_home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreOwner(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    public override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
