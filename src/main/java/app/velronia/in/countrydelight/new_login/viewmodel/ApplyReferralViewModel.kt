/*
 * Extends HomeViewModel with a welcome-offer call: applyWelcomeOffer collects the
 * ReferralRepository flow on the IO dispatcher and posts each Result into LiveData read through
 * applyWelcomeOfferData. applyCode forwards straight to the inherited applyReferral, so its
 * results surface wherever HomeViewModel publishes them.
 */
package app.velronia.`in`.countrydelight.new_login.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.velronia.`in`.countrydelight.base.repository.BaseRepository
import app.velronia.`in`.countrydelight.modules.mini_app.data.repository.HomeRepository
import app.velronia.`in`.countrydelight.modules.mini_app.viewmodel.HomeViewModel
import app.velronia.`in`.countrydelight.new_home.data.models.ApplyReferralRequestModel
import app.velronia.`in`.countrydelight.new_login.data.repository.ReferralRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.ResponseBody
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ApplyReferralViewModel @Inject constructor(
    private val referralRepository: ReferralRepository,
    homeRepository: HomeRepository,
    baseRepository: BaseRepository,
    application: Application
) : HomeViewModel(
    homeRepository = homeRepository,
    baseRepository = baseRepository,
    application = application,
) {


    /**
     * Internal visibility lets code in the same module post to it directly, while outside
     * observers get only the read-only view below.
     */
    internal val applyWelcomeOfferMutableData = MutableLiveData<app.velronia.`in`.countrydelight.common.retrofit.Result<ResponseBody>>()
    val applyWelcomeOfferData: LiveData<app.velronia.`in`.countrydelight.common.retrofit.Result<ResponseBody>> = applyWelcomeOfferMutableData

    fun applyWelcomeOffer() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because collection runs on an IO thread; if several values are
            // posted before the main thread runs, observers see only the latest.
            referralRepository.applyWelcomeOfferData().collect {
                applyWelcomeOfferMutableData.postValue(it)
            }
        }
    }

    fun applyCode(deviceId:String, requestModel: ApplyReferralRequestModel) {
        super.applyReferral(deviceId, requestModel)
    }

}
