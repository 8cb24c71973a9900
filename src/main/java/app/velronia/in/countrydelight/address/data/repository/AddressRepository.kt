package app.velronia.`in`.countrydelight.address.data.repository

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.common.retrofit.toResponse

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

class AddressRepository(private val userService: UserRestService) {

    /**
     * Read once at construction, so later token changes are not seen by this instance.
     */
    val token:String? = CountryDelightApplication.getAppInstance().appSettings.tokenValue


    /**
     * Each call is wrapped by toResponse and returns an untyped Flow, so callers must cast what it
     * emits.
     */
    suspend fun getLocationFromLatLng(lat: String, lng: String): Flow<*> {
        return toResponse {
            userService.getDataFromLatLng(lat, lng)
        }
    }

   /**
    * Null coordinates are passed to the service unchanged.
    */
   suspend fun getCustomerCountInLocality(latitude: String?, longitude: String?): Flow<*> {
        return toResponse {
            userService.getCustomerCountInLocality(latitude, longitude)
        }
    }


    suspend fun saveSkipAddressData(requestMap: HashMap<String, Boolean>): Flow<*> {
        return toResponse {
            userService.skipProfile(requestMap)
        }

    }

    suspend fun getCustomerLocationDetailsData(): Flow<*> {
        return  toResponse {
            userService.getCustomerLocationDetails()
        }
    }
}
