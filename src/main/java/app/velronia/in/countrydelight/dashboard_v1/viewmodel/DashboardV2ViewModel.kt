/*
 * Loads home-screen data (banners, delivery days status, next delivery, cart and game splash data)
 * from DashboardRepository and publishes each result through its own LiveData for the screen to
 * observe. Every fetch launches on a private scope with the IO dispatcher, collects a repository
 * flow and posts values with postValue, so observers receive them on the main thread. The banner
 * fetch keeps a retry backoff in the shared app settings: a failure stores a time before which
 * calls are skipped and doubles the wait, and a success clears it. onCleared cancels the scope,
 * which stops any collection still running.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.common.Resource
import app.velronia.`in`.countrydelight.common.retrofit.CDApiException
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.DashboardDaysModel
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.HomeResponseModel
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.ListModel
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.NextDelModel
import app.velronia.`in`.countrydelight.dashboard_v1.data.repository.DashboardRepository
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationSplashDataModel
import app.velronia.`in`.countrydelight.modules.products.data.models.CartPersistRequestModel
import app.velronia.`in`.countrydelight.new_home.data.models.CartPersistResponseModel
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class DashboardV2ViewModel @Inject constructor(private var dashboardRepository: DashboardRepository) : ViewModel() {

  /**
   * This scope hides the ViewModel's own viewModelScope and is not tied to the ViewModel
   * lifecycle, so it only stops because onCleared cancels it.
   */
  private val viewModelScope = CoroutineScope(Dispatchers.Default)

  val homeBannerResponse = MutableLiveData<Resource<HomeResponseModel>>()
  val dashboardDaysResponse = MutableLiveData<Result<DashboardDaysModel>>()

  private val nextDayDeliveryMutableLiveData = MutableLiveData<Result<NextDelModel>>()
  val nextDayDeliveryResponse: LiveData<Result<NextDelModel>> get() = nextDayDeliveryMutableLiveData

  var isAPiCall = false
  var newCalendarModel: ListModel? = null

  var updatedResponseModel: HomeResponseModel? = null
  val settings = CountryDelightApplication.getAppInstance().appSettings
  var cartList: ArrayList<CartPersistRequestModel.ProductInfo> = ArrayList()
  private val _cartPersistData = MutableLiveData<Result<CartPersistResponseModel>>()
  val cartPersistData: LiveData<Result<CartPersistResponseModel>> get() = _cartPersistData
  var refreshProductsCells = false
  var previousBikePosition: Float = 0f

  /**
   * Every result the repository emits, Loading included, is posted unchanged.
   */
  fun getCart(screenName: String) {
    viewModelScope.launch(Dispatchers.IO) {
      dashboardRepository.getCart(screenName).collect { response ->
        _cartPersistData.postValue(response)
      }
    }
  }

  /**
   * Home Api call
   * */
  fun getBanners() = viewModelScope.launch(Dispatchers.IO) {
    // Skips the call while the backoff time is still in the future, unless a force update is
    // pending.
    if (settings.apiFailureTimestamp >= System.currentTimeMillis() && !settings.isForceUpdateRequired) return@launch
    dashboardRepository.getBanners(
      settings.bannerApiLastTime,
      settings.isForceUpdateRequired,
      !settings.isVideoElementIncluded
    ).collect { response ->
      when (response) {

        is Result.Success -> {
          settings.clearTimestamp()
          // A success resets the backoff wait to its 5-second start.
          settings.lastInterval = 5L
          settings.setForceUpdate(false)
          settings.serverTime = response.data?.data?.server_time
          settings.setBannerApiLastUpdateTime(System.currentTimeMillis())
          // The first item tracked as replacing_calendar_exp is kept apart in settings and then
          // removed from the list that gets posted.
          newCalendarModel = response.data?.data?.list?.firstOrNull {
            it.tracking_type == "replacing_calendar_exp"
          }
          settings.calenderRemovedItem = newCalendarModel
          response.data?.data?.let {
            it.list = if (response.data?.data?.list != null)
              ArrayList(response.data?.data?.list.orEmpty().filter { it.tracking_type != "replacing_calendar_exp" })
            else ArrayList()
          }
          // If the filtered list is empty or null, nothing is posted, so observers keep their
          // previous value.
          if (response.data?.data?.list?.isNotEmpty() == true) {
            homeBannerResponse.postValue(Resource.Success(response.data))
          }
        }

        is Result.Error -> {
          // Worked example: starting at 5, failures wait 5, 10, 20, 40 and 80 seconds. The sixth
          // failure sets a 160-second wait and raises the interval to 320, which the check below
          // resets.
          settings.apiFailureTimestamp =
            System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(settings.lastInterval)
          settings.lastInterval = settings.lastInterval * 2
          settings.setForceUpdate(false)
          homeBannerResponse.postValue(
            Resource.Error(
              response.error.errorMessage,
              null,
              response.error.statusCode.toInt()
            )
          )
          // Once the interval reaches 320, the pending wait is cleared to 0 and the interval goes
          // back to 5, so the next call is not blocked.
          if (settings.lastInterval >= 320) {
            settings.apiFailureTimestamp = 0L
            settings.lastInterval = 5L
          }
        }

        is Result.Loading -> {}
      }
    }
  }

  fun getDaysStatus() =
    viewModelScope.launch(Dispatchers.IO) {
      dashboardRepository.getStatus(settings.isForceUpdateRequired).collect { response ->

        when (response) {

          is Result.Loading -> {

          }

          is Result.Error -> {
            // Errors are passed on as they come, and Loading is ignored.
            dashboardDaysResponse.postValue(response)
          }

          is Result.Success -> {
            settings.setDashboardDaysStatus(response.data)
            // The response is saved to settings first. If settings then hold a days status, that
            // stored value is posted. Otherwise the raw data is posted, and if both are null an
            // UnexpectedError is posted.
            if (settings.daysStatus != null) {
              dashboardDaysResponse.postValue(Result.Success(settings.daysStatus!!))
            } else if (response.data != null) {
              dashboardDaysResponse.postValue(Result.Success(response.data))
            } else {
              dashboardDaysResponse.postValue(
                Result.Error(
                  CDApiException.UnexpectedError(
                    "UNKNOWN ERROR",
                    "",
                    ""
                  ), false
                )
              )
            }

          }
        }
      }
    }


  fun getNextDelivery() =
    viewModelScope.launch(Dispatchers.IO) {
      dashboardRepository.getNextDelivery(settings.isForceUpdateRequired).collect { response ->

        when (response) {

          is Result.Loading -> {

          }

          is Result.Error -> {
            nextDayDeliveryMutableLiveData.postValue(response)
          }

          is Result.Success -> {
            // A success with null data is turned into an UnexpectedError, so observers never get a
            // Success carrying null.
            if (response.data != null) {
              nextDayDeliveryMutableLiveData.postValue(Result.Success(response.data))
            } else {
              nextDayDeliveryMutableLiveData.postValue(
                Result.Error(
                  CDApiException.UnexpectedError(
                    "UNKNOWN ERROR",
                    "",
                    ""
                  ), false
                )
              )
            }

          }
        }
      }
    }

  /**
   * Suspends the caller until the progress dialog dismiss call has run on the Default dispatcher.
   */
  suspend fun dismiss() {
    withContext(Dispatchers.Default) {
      CustomProgressDialog.dismiss()
    }
  }

  private val _gamificationSplashMutableLiveData =
    MutableLiveData<Result<GamificationSplashDataModel>>()
  val gamificationSplashLiveData: LiveData<Result<GamificationSplashDataModel>> = _gamificationSplashMutableLiveData

  /**
   * Unlike the other fetches, every emitted result, including Loading, is forwarded to observers.
   */
  fun getGameSplashData() = viewModelScope.launch(Dispatchers.IO) {
    dashboardRepository.getGameSplashData().collect { _gamificationSplashMutableLiveData.postValue(it) }
  }

  override fun onCleared() {
    super.onCleared()
    // Without this cancel, collections launched on the private scope would keep running and
    // posting after the ViewModel is gone.
    viewModelScope.cancel()
  }

}
