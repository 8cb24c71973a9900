/*
 * Fetches address data through UserRestService: a locality and city from coordinates, the customer
 * count near a point, a skip-profile save and the customer's location details. Each method hands
 * its service call to toResponse and returns the Flow of Result that it builds. Callers must
 * collect that Flow to get the outcome.
 */
package app.velronia.`in`.countrydelight.address.data.repository

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.common.retrofit.toResponse

import java.util.HashMap

import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.address.data.models.CustomerLocationDataResponse
import app.velronia.`in`.countrydelight.address.data.models.LocalityCityResponseModel
import app.velronia.`in`.countrydelight.address.data.models.ProfileResponse
import app.velronia.`in`.countrydelight.address.data.models.UserCountResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class AddressRepository @Inject constructor(private val userService: UserRestService) {

    /**
     * Read once when the repository is built, so a token changed later is not seen here; it may be
     * null.
     */
    val token:String? = CountryDelightApplication.getAppInstance().appSettings.tokenValue


    /**
     * Each call is wrapped by toResponse and returns a Flow of the service's Result.
     */
    suspend fun getLocationFromLatLng(lat: String, lng: String): Flow<Result<LocalityCityResponseModel>> {
        return toResponse {
            userService.getDataFromLatLng(lat, lng)
        }
    }

   /**
    * The coordinates may be null and are passed to the service unchanged.
    */
   suspend fun getCustomerCountInLocality(latitude: String?, longitude: String?): Flow<Result<UserCountResponse>> {
        return toResponse {
            userService.getCustomerCountInLocality(latitude, longitude)
        }
    }


    /**
     * The map of flag names to boolean values goes to skipProfile as given.
     */
    suspend fun saveSkipAddressData(requestMap: HashMap<String, Boolean>): Flow<Result<ProfileResponse>> {
        return toResponse {
            userService.skipProfile(requestMap)
        }

    }

    suspend fun getCustomerLocationDetailsData(): Flow<Result<CustomerLocationDataResponse>> {
        return  toResponse {
            userService.getCustomerLocationDetails()
        }
    }
}
