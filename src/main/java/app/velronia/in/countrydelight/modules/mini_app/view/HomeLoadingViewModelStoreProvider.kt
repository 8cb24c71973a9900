/*
 * Returns the activity's view model store, looked up again each time this is invoked.
 */
package app.velronia.`in`.countrydelight.modules.mini_app.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class HomeLoadingViewModelStoreProvider(private val thisViewModels: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
