/*
 * Holds the state for pausing, resuming and cancelling a subscription as LiveData, and runs two
 * network calls on the IO dispatcher. getPauseSubsDetail builds a request map, runs a blocking
 * Retrofit call and publishes the body to mutablePauseSubsLiveData on the main thread.
 * getCancelReasonsList does the same for the cancellation reasons list. Both share showProgressBar
 * and showError: progress is raised before the call and lowered in finally, a non-successful
 * response also sets showError and posts null, and refreshVariables later clears the error flag.
 */
package app.velronia.`in`.countrydelight.modules.pause_subscription.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.modules.pause_subscription.models.PauseSubscriptionModel
import app.velronia.`in`.countrydelight.modules.pause_subscription.models.ReasonsResponseModel
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.SlackUtils
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class PauseSubscriptionViewModel : ViewModel() {
    val showProgressBar = MutableLiveData(false)
    val showError = MutableLiveData(false)
    val mutablePauseSubsLiveData = MutableLiveData<PauseSubscriptionModel>()

    fun getPauseSubsDetail(
        pause: Boolean,
        id: String,
        subscription_pause_start_date: String,
        subscription_pause_end_date: String
    ) {
        // postValue lets the flag be raised from any thread; the launched coroutine's finally
        // block lowers it on every path, whether success, error response or exception.
        showProgressBar.postValue(true)
        val map: HashMap<String, Any> = HashMap()
        try {
            // A pause request carries action "Pause", the id and both date strings exactly as
            // given. A resume request carries only action "Resume" and the id, so any dates passed
            // in are dropped.
            if (pause) {
                map["action"] = "Pause"
                map["id"] = id
                map["subscription_pause_start_date"] = subscription_pause_start_date
                map["subscription_pause_end_date"] = subscription_pause_end_date
            } else {
                map["action"] = "Resume"
                map["id"] = id
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // execute() below is synchronous, so the call runs on Dispatchers.IO to keep the main
        // thread free.
        viewModelScope.launch(Dispatchers.IO) {
            val apiInterface =
                ApiClient.getClient().create(ApiInterface::class.java)
                    .getPauseResumeSubscription(
                        CountryDelightApplication.getAppInstance().getAppSettings()
                            .getTokenValue(), map
                    )
            try {
                val response: Response<PauseSubscriptionModel> = apiInterface.execute()
                if (response.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        // setValue must run on the main thread, hence withContext. A successful
                        // response with no body makes !! throw, and the catch below turns that
                        // into a null post.
                        mutablePauseSubsLiveData.setValue(response.body()!!)
                    }
                } else {
                    SlackUtils.sendMessage(
                        SlackUtils.SlackMessageTypes.ERROR,
                        "getPauseSubsDetail API Error",
                        null,
                        null,
                        response.message().toString(),
                        null
                    )
                    CDEventHandler.logServerIssue(
                        "PauseSubscriptionViewModel", "getPauseSubsDetail",
                        "No message shown to the user.", "None", response.message()
                    )
                    showProgressBar.postValue(false)
                    showError.postValue(true)
                    // A null value tells observers the request failed, so they must treat null as
                    // failure rather than as data.
                    mutablePauseSubsLiveData.postValue(null)
                }
            } catch (e: Exception) {
                // Unlike the error-response branch, an exception posts null without setting
                // showError.
                e.printStackTrace()
                mutablePauseSubsLiveData.postValue(null)
            } finally {
                showProgressBar.postValue(false)
            }
        }
    }

    /**
     * Set to true by viewCancelBTNClick and reset to false by refreshVariables.
     */
    val cancel_btn_Clicked = MutableLiveData(false)
    val mutableCancelReasonsResponseData = MutableLiveData<ReasonsResponseModel>()

    fun viewCancelBTNClick() {
        cancel_btn_Clicked.postValue(true)
    }
    /**
     * Resets the one-shot error and click flags so that the next observation starts from false.
     */
    fun refreshVariables() {
        showError.postValue(false)
        cancel_btn_Clicked.postValue(false)
    }

    fun getCancelReasonsList() {
        showProgressBar.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            // The "SUBSCRIPTION_CANCEL" argument selects which list of reasons the server returns.
            val apiInterface =
                ApiClient.getClient().create(ApiInterface::class.java)
                    .getReasonList(
                        CountryDelightApplication.getAppInstance().getAppSettings()
                            .getTokenValue(),
                        "SUBSCRIPTION_CANCEL"
                    )
            try {
                val response: Response<ReasonsResponseModel> = apiInterface.execute()
                if (response.isSuccessful) {
                    // Progress is lowered before the main-thread delivery, and again in finally,
                    // which posts the same false value.
                    showProgressBar.postValue(false)
                    withContext(Dispatchers.Main) {
                        mutableCancelReasonsResponseData.value = response.body()!!
                    }
                } else {
                    SlackUtils.sendMessage(
                        SlackUtils.SlackMessageTypes.ERROR,
                        "getCancelReasonsList API Error",
                        null,
                        null,
                        response.message().toString(),
                        null
                    )
                    CDEventHandler.logServerIssue(
                        "MembershipViewModel", "getCancelReasonsList",
                        "No message shown to the user.", "None", response.message()
                    )
                    showProgressBar.postValue(false)
                    showError.postValue(true)
                    // A null value signals failure to observers of the reasons list, the same way
                    // as for the pause result.
                    mutableCancelReasonsResponseData.postValue(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mutableCancelReasonsResponseData.postValue(null)
            } finally {
                showProgressBar.postValue(false)
            }
        }
    }

    /**
     * These holders are only declared here. No code in this class writes or reads them.
     */
    val startDate = MutableLiveData<Date>()
    val endDate = MutableLiveData<Date>()
    val confirmRangeDate = MutableLiveData<Boolean>()
    val isApplyReasonButtonClick = MutableLiveData<Boolean>()
    val isClickedOptionValue = MutableLiveData<String>()
    val cancelReasonId = MutableLiveData<String>()
    val cancelReason = MutableLiveData<String>()
}
