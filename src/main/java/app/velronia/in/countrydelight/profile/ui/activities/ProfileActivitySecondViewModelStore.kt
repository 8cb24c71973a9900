/*
 * Returns the activity's ViewModelStore whenever invoked, which ties the ViewModels created
 * through it to the activity.
 */
package app.velronia.`in`.countrydelight.profile.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ProfileActivitySecondViewModelStore(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
