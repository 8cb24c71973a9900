/*
 * Copies every save-profile Result the flow emits into the view model's saveProfileMutableData.
 */
package app.velronia.`in`.countrydelight.profile.viewmodels

import app.velronia.`in`.countrydelight.address.data.models.ProfileResponse
import app.velronia.`in`.countrydelight.common.retrofit.Result

import kotlinx.coroutines.flow.FlowCollector

internal class SaveProfileCollector(private val viewModel: ProfileActivityViewModel) : FlowCollector<Result<ProfileResponse>> {
    override suspend fun emit(value: Result<ProfileResponse>) {
        val result = value
        // Loading, success and error states all pass through unchanged, and observers decide how
        // each one is shown.
        viewModel.saveProfileMutableData.postValue(result)
    }
}
