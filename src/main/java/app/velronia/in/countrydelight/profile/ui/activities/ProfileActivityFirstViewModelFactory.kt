/*
 * Hands out the activity's default ViewModelProvider.Factory, reading it at call time rather than
 * when this object is built.
 */
package app.velronia.`in`.countrydelight.profile.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ProfileActivityFirstViewModelFactory(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
