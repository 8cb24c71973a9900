/*
 * Returns the activity's default view model factory for code that needs the factory as a function.
 */
package app.velronia.`in`.countrydelight.modules.mini_app.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class HomeLoadingViewModelFactoryProvider(private val thisViewModels: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
