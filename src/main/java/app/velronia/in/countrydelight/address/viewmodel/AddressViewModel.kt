/*
 * AddressViewModel feeds address screens by extending the profile view model with extra LiveData
 * streams. Each network action launches on the IO dispatcher in viewModelScope, collects what
 * AddressRepository returns and posts every emitted Result to a backing MutableLiveData, which
 * screens read through a read-only getter. Place selection and the address-filled flag are posted
 * directly, with no repository call. Saving an address reuses the inherited profile save, so its
 * result arrives on the parent's streams.
 */
package app.velronia.`in`.countrydelight.address.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.velronia.`in`.countrydelight.address.data.models.CustomerLocationDataResponse
import app.velronia.`in`.countrydelight.address.data.models.LocalityCityResponseModel
import app.velronia.`in`.countrydelight.address.data.models.PlaceResponse
import app.velronia.`in`.countrydelight.address.data.models.ProfileResponse
import app.velronia.`in`.countrydelight.address.data.models.UserCountResponse
import app.velronia.`in`.countrydelight.address.data.repository.AddressRepository
import app.velronia.`in`.countrydelight.base.repository.BaseRepository
import app.velronia.`in`.countrydelight.common.Resource
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.new_wallet.data.repository.WalletRepository
import app.velronia.`in`.countrydelight.profile.data.models.ProfileRequestModel
import app.velronia.`in`.countrydelight.profile.data.repository.ProfileRepository
import app.velronia.`in`.countrydelight.profile.viewmodels.ProfileActivityViewModel

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies all five dependencies; four go to the parent, and only addressRepository is kept
 * here.
 */
@HiltViewModel
class AddressViewModel @Inject constructor(
    logoutRepo: BaseRepository,
    profileRepository: ProfileRepository,
    walletRepository: WalletRepository,
    private var addressRepository: AddressRepository,
    application: Application
) : ProfileActivityViewModel(logoutRepo, profileRepository, walletRepository, application) {

    private val _locationResponse: MutableLiveData<Resource<LocalityCityResponseModel>> =
        MutableLiveData()
    val locationResponse: LiveData<Resource<LocalityCityResponseModel>> get() = _locationResponse

    /**
     * Carries the picked place, or an Error as a reset signal, between address screens.
     */
    private val _autoPlaceResponse: MutableLiveData<Resource<PlaceResponse>> = MutableLiveData()
    val autoPlaceResponse: LiveData<Resource<PlaceResponse>> get() = _autoPlaceResponse

    /**
     * Success(true) means filled; Error means not filled, so there is no Success(false) state.
     */
    private val _isAddressFilled: MutableLiveData<Resource<Boolean>> = MutableLiveData()
    val isAddressFilled: LiveData<Resource<Boolean>> get() = _isAddressFilled

    internal val locationMutableLiveData = MutableLiveData<Result<LocalityCityResponseModel>>()
    val locationData: LiveData<Result<LocalityCityResponseModel>> get() = locationMutableLiveData

    internal val saveSkipAddressMutableData = MutableLiveData<Result<ProfileResponse>>()
    val saveSkipAddressData: LiveData<Result<ProfileResponse>> get() = saveSkipAddressMutableData

    /**
     * Unlike the other backing fields, this one is public, so code outside the view model can also
     * post to it.
     */
    val customerLocationDetailsMutableData = MutableLiveData<Result<CustomerLocationDataResponse>>()
    val customerLocationDetailsData: LiveData<Result<CustomerLocationDataResponse>> get() = customerLocationDetailsMutableData

    internal val localityCustomerCountMutableData = MutableLiveData<Result<UserCountResponse>>()
    val localityCustomerCountData: LiveData<Result<UserCountResponse>> get() = localityCustomerCountMutableData


    /**
     * postValue is needed because collection runs on an IO thread; if several values arrive before
     * the main thread runs, observers may see only the latest.
     */
    fun getCustomerLocationDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = addressRepository.getCustomerLocationDetailsData()
            result.collect {
                customerLocationDetailsMutableData.postValue(it)
            }
        }
    }


    /**
     * The place, the manual-change flag and the screen are bundled into one PlaceResponse, so
     * observers get all three together.
     */
    fun sendData(place: Place?, isLocationChangedManually: Boolean, screen: String?) {
        _autoPlaceResponse.postValue(
            Resource.Success(
                PlaceResponse(
                    place,
                    isLocationChangedManually,
                    screen
                )
            )
        )
    }

    /**
     * An Error with "NO CHANGE" replaces any earlier place, so a returning observer does not act
     * on a stale selection.
     */
    fun removeAutoPlace() {
        _autoPlaceResponse.postValue(Resource.Error("NO CHANGE"))
    }

    fun addressFilledEnabled() {
        _isAddressFilled.postValue(Resource.Success(true))
    }

    fun addressFilledDisabled() {
        _isAddressFilled.postValue(Resource.Error(""))
    }

    /**
     * Unlike skipAddress, this posts nothing here; the outcome appears on whatever saveProfile
     * updates in the parent.
     */
    fun saveAddress(profileRequestModel: ProfileRequestModel) {
        saveProfile(profileRequestModel)
    }

    /**
     * requestMap goes to the repository unchanged, and each emitted Result lands in
     * saveSkipAddressData.
     */
    fun skipAddress(requestMap: HashMap<String, Boolean>) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = addressRepository.saveSkipAddressData(requestMap)
            result.collect {
                saveSkipAddressMutableData.postValue(it)
            }
        }
    }

    fun loadLocationFromLatLong(latLng: LatLng?) {
        viewModelScope.launch(Dispatchers.IO) {
            // A missing position is sent as the text "null"
            val result =
                addressRepository.getLocationFromLatLng(
                    latLng?.latitude.toString(),
                    latLng?.longitude.toString()
                )
            result.collect {
                locationMutableLiveData.postValue(it)
            }
        }
    }

    /**
     * Unlike loadLocationFromLatLong, ?.toString() keeps a missing position as a real null. With
     * latLng null, this call passes null, null, while the other passes "null", "null".
     */
    fun localityCustomerCount(latLng: LatLng?) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = addressRepository.getCustomerCountInLocality(
                latLng?.latitude?.toString(),
                latLng?.longitude?.toString()
            )
            // Each emission replaces the previous count, so observers see only the most recent
            // Result.
            result.collect {
                localityCustomerCountMutableData.postValue(it)
            }
        }
    }
}
