/*
 * Fetches referral data for a screen on the IO dispatcher and passes each repository result to
 * observers through read-only LiveData.
 */
package app.velronia.`in`.countrydelight.new_home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.model.ReferralModel
import app.velronia.`in`.countrydelight.new_home.in_app_promotion.InAppRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InAppViewModel(private val inAppRepository: InAppRepository) : ViewModel() {
    private val referralMutableData = MutableLiveData<Result<ReferralModel>>()
    val referralDataResponse: LiveData<Result<ReferralModel>> = referralMutableData

    fun getReferralDataApiCall(screenName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            inAppRepository.getReferralData(screenName).collect {
                // postValue is needed because collection runs off the main thread; results posted
                // in quick succession may be merged, so observers see only the latest.
                referralMutableData.postValue(it)
            }
        }
    }
}
