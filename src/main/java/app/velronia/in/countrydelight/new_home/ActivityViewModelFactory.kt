/*
 * Wraps an activity as a no-argument function that returns the activity's default
 * ViewModelProvider factory, read from the activity on each call.
 */
package app.velronia.`in`.countrydelight.new_home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    public override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
