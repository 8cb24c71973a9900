/*
 * Fetches refer-and-earn info, rewards, reward claims and phonebook lookups through the repository
 * and hands each result to the UI as LiveData. Each public method launches a coroutine in
 * viewModelScope on the IO dispatcher. It collects the repository Flow and posts every emitted
 * Result into its own private MutableLiveData, which is exposed read-only. The four streams share
 * no state, so they may be called in any order, and collection is cancelled when the view model is
 * cleared.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.ClaimRewardRequestModel
import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.ClaimRewardResponseModel
import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.ReferAndEarnModel
import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.RetrievePhonebookRequestModel
import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.RetrievePhonebookResponseModel
import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.RewardsResponseModel
import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.repository.ReferAndEarnRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReferAndEarnViewModel @Inject constructor(private val referAndEarnRepository: ReferAndEarnRepository) : ViewModel() {

    private val getReferInfoMutableData = MutableLiveData<Result<ReferAndEarnModel>>()
    val getReferInfoData: LiveData<Result<ReferAndEarnModel>>
        get() = getReferInfoMutableData


    private val getRewardsMutableData = MutableLiveData<Result<RewardsResponseModel>>()
    val getRewardsData: LiveData<Result<RewardsResponseModel>>
        get() = getRewardsMutableData

    private val applyCollectRewardsMutableData = MutableLiveData<Result<ClaimRewardResponseModel>>()
    val applyCollectRewardsData: LiveData<Result<ClaimRewardResponseModel>>
        get() = applyCollectRewardsMutableData

    private val retrievePhoneBookMutableData = MutableLiveData<Result<RetrievePhonebookResponseModel>>()
    val retrievePhoneBookData: LiveData<Result<RetrievePhonebookResponseModel>>
        get() = retrievePhoneBookMutableData

    /**
     * Unlike the streams above, this holds a bare model rather than a Result. It is exposed as
     * MutableLiveData, so holders of the view model can set it directly.
     */
    val claimRewardResponseModel= MutableLiveData<ClaimRewardResponseModel>()


    fun getReferInfoData(screenName: String) {
        // Calling this again while an earlier collection is still running starts a second
        // collector. Both post into the same LiveData, so the last value to reach the main thread
        // wins.
        viewModelScope.launch(Dispatchers.IO) {
            referAndEarnRepository.getReferInfoData(screenName).collect {
                // postValue is needed because this block runs on an IO thread, where setValue
                // would throw. Values posted before the main thread runs are coalesced, so only
                // the latest of them is delivered.
                getReferInfoMutableData.postValue(it)
            }
        }
    }

    fun getRewardsData(screenName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            referAndEarnRepository.getRewardsData(screenName).collect {
                getRewardsMutableData.postValue(it)
            }
        }
    }

    /**
     * The request model goes to the repository unchanged, and the response reaches observers only
     * through applyCollectRewardsData.
     */
    fun applyCollectRewardsData(model: ClaimRewardRequestModel) {
        viewModelScope.launch(Dispatchers.IO) {
            referAndEarnRepository.applyCollectRewardsData(model).collect {
                applyCollectRewardsMutableData.postValue(it)
            }
        }
    }

    fun retrievePhoneBookData(request:RetrievePhonebookRequestModel) {
        viewModelScope.launch(Dispatchers.IO) {
            referAndEarnRepository.retrievePhoneBookData(request).collect {
                retrievePhoneBookMutableData.postValue(it)
            }
        }
    }



}
