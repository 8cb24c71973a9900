/*
 * Holds the screen state for loading VIP interstitial data and updates it as a repository request
 * progresses. Calling getVIPInterstitialData starts a coroutine that collects the repository's
 * Result stream and turns each Result into a VIPInterstitialState, which is published through one
 * shared StateFlow. Observers see Nothing until the first result arrives.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.view_models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.products.data.models.VIPInterstitialResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.repository.ProductRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class RapidInterstitialViewModel @Inject constructor(
    private val repository: ProductRepository
) : ViewModel() {
    /**
     * Only this class writes to this; each call to getVIPInterstitialData replaces its value, and
     * overlapping calls write to the same flow.
     */
    private val _vipInterstitialState =
        MutableStateFlow<VIPInterstitialState>(VIPInterstitialState.Nothing)
    val vipInterstitialState: StateFlow<VIPInterstitialState> = _vipInterstitialState

    fun getVIPInterstitialData(
        actualMembershipBenefit: Double,
        discount: Double,
        isTrialPlan: Boolean = false
    ) {
        // The coroutine runs off the main thread and is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getVIPInterstitialData(
                actualMembershipBenefit = actualMembershipBenefit,
                discount = discount,
                isTrialPlan = isTrialPlan
            ).collect {
                when (it) {
                    is Result.Error -> {
                        // The repository's error details are dropped, so the UI only gets the
                        // default message.
                        _vipInterstitialState.value =
                            VIPInterstitialState.Error()
                    }

                    is Result.Loading -> {
                        _vipInterstitialState.value =
                            VIPInterstitialState.Loading
                    }

                    is Result.Success -> {
                        // A Success whose data is null changes nothing, so the state stays at its
                        // previous value, such as Loading.
                        it.data?.let { vipInterstitialResponseModel ->
                            if (vipInterstitialResponseModel.error!!) {
                                // When the response's error flag is true, Success carries no
                                // model.
                                _vipInterstitialState.value =
                                    VIPInterstitialState.Success(
                                        true
                                    )
                            } else {
                                // Here the error flag is false, so the model is the response data.
                                _vipInterstitialState.value =
                                    VIPInterstitialState.Success(
                                        vipInterstitialResponseModel.error!!,
                                        vipInterstitialResponseModel.responseData!!
                                    )
                            }
                        }
                    }
                }
            }
        }
    }

    sealed class VIPInterstitialState {
        object Nothing : VIPInterstitialState()
        object Loading : VIPInterstitialState()
        /**
         * error mirrors the response flag, and model is null whenever error is true.
         */
        class Success(
            val error: Boolean,
            val model: VIPInterstitialResponseModel.ResponseData? = null
        ) : VIPInterstitialState()

        class Error(
            val message: String = "Something went wrong, Please try again later"
        ) : VIPInterstitialState()
    }
}
