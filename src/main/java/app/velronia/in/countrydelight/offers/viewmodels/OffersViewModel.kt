/*
 * Exposes four offer-related repository calls to observers. Each public method launches a
 * coroutine on the IO dispatcher in viewModelScope, collects the repository's flow and posts each
 * emitted Result into a private MutableLiveData, which the UI reads through a read-only LiveData.
 * The four streams share no state and may be called in any order; collection stops when the
 * ViewModel is cleared.
 */
package app.velronia.`in`.countrydelight.offers.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.offers.data.model.AvailOfferRequestModel
import app.velronia.`in`.countrydelight.offers.data.model.AvailOfferResponseModel
import app.velronia.`in`.countrydelight.offers.data.model.BaseResponseModel
import app.velronia.`in`.countrydelight.offers.data.model.CheckOfferModel
import app.velronia.`in`.countrydelight.offers.data.model.ThirdPartiesResponseModel
import app.velronia.`in`.countrydelight.offers.data.repository.OfferRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class OffersViewModel @Inject constructor(private val offerRepository : OfferRepository) : ViewModel(){

    /**
     * The getter reads the backing field on each access, so declaring it above the field is
     * harmless.
     */
    val addPromotionData : LiveData<Result<BaseResponseModel>> get() = addPromotionMutableLiveData
    private val addPromotionMutableLiveData = MutableLiveData<Result<BaseResponseModel>>()

    val getOfferData : LiveData<Result<CheckOfferModel>> get() = getOfferMutableData
    private val getOfferMutableData = MutableLiveData<Result<CheckOfferModel>>()

    val availOfferData : LiveData<Result<AvailOfferResponseModel>> get() = availOfferMutableData
    private val availOfferMutableData = MutableLiveData<Result<AvailOfferResponseModel>>()

    val thirdPartyOffersData : LiveData<Result<ThirdPartiesResponseModel>> get() = thirdPartyOffersMutableData
    private val thirdPartyOffersMutableData = MutableLiveData<Result<ThirdPartiesResponseModel>>()



    /**
     * Each call starts a new collection, so repeated calls may post into the same LiveData
     * concurrently.
     */
    fun getOfferData() {
        viewModelScope.launch(Dispatchers.IO) {
            offerRepository.getOffersData().collect {
                // postValue is needed off the main thread; emissions posted in quick succession
                // may coalesce, so observers can see only the latest.
                getOfferMutableData.postValue(it)
            }
        }
    }

    /**
     * The request model goes to the repository as given.
     */
    fun availOfferData(requestModel: AvailOfferRequestModel) {
        viewModelScope.launch(Dispatchers.IO) {
            offerRepository.getAvailOffersData(requestModel).collect {
                availOfferMutableData.postValue(it)
            }
        }
    }

    /**
     * The promo string is passed through without checks; an empty value still triggers the call.
     */
    fun addPromotionData(promo: String) {
        viewModelScope.launch(Dispatchers.IO) {
            offerRepository.addPromotionData(promo).collect {
                addPromotionMutableLiveData.postValue(it)
            }
        }
    }

    fun getThirdPartyOffersData() {
        viewModelScope.launch(Dispatchers.IO) {
            offerRepository.getThirdPartiesOffersData().collect {
                thirdPartyOffersMutableData.postValue(it)
            }
        }
    }

}
