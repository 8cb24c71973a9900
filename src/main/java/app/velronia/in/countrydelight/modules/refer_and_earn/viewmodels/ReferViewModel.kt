/*
 * Fetches phonebook data, a rewards list and reward-claim results from a Retrofit API, and exposes
 * them as LiveData. Each public method builds an ApiInterface from ApiClient and passes the app's
 * stored token. It then enqueues the call, and the callback clears showProgressBar and posts
 * either the body or an error flag. All three calls share showProgressBar and error, so when
 * requests overlap, the last callback to finish decides their value. Every update uses postValue,
 * so observers receive it on the main thread whichever thread the callback runs on.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.ClaimRewardRequestModel
import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.ClaimRewardResponseModel
import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.RetrievePhonebookRequestModel
import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.RetrievePhonebookResponseModel
import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.RewardsResponseModel
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Response

class ReferViewModel : ViewModel() {

    /**
     * This private mutable holder sits behind the read-only retrievePhonebookResponseModel, so
     * only this view model can post phonebook results.
     */
    private val mRetrievePhonebookResponseModel = MutableLiveData<RetrievePhonebookResponseModel>()
    val retrievePhonebookResponseModel: LiveData<RetrievePhonebookResponseModel> =
        mRetrievePhonebookResponseModel

    /**
     * Unlike the phonebook result, the rewards and claim results are exposed as MutableLiveData,
     * so observers can also set them.
     */
    val rewardsResponseModel = MutableLiveData<RewardsResponseModel>()
    val claimRewardResponseModel = MutableLiveData<ClaimRewardResponseModel>()

    /**
     * Starts as false. Each method sets it to true when a request starts, and each of their
     * callbacks sets it back to false.
     */
    val showProgressBar = MutableLiveData<Boolean>(false)
    /**
     * Set to true when getRewards or sendCollectRewardsData fails or gets a non-success or empty
     * response; retrievePhoneBook never changes it.
     */
    val error = MutableLiveData<Boolean>(false)

    fun retrievePhoneBook(retrievePhonebookRequestModel: RetrievePhonebookRequestModel) {
        // The IO dispatcher only covers building and enqueuing the call; enqueue runs the request
        // asynchronously and the callbacks arrive later.
        viewModelScope.launch(Dispatchers.IO) {
            showProgressBar!!.postValue(true)
            val api = ApiClient.getClient().create(ApiInterface::class.java)
            api.retrievePhoneBook(
                CountryDelightApplication.getAppInstance().appSettings.tokenValue,
                retrievePhonebookRequestModel
            )
                .enqueue(object : retrofit2.Callback<RetrievePhonebookResponseModel> {
                    // On failure this only hides the progress bar and leaves error untouched, so
                    // observers see no result and no error.
                    override fun onFailure(
                        call: Call<RetrievePhonebookResponseModel>?,
                        t: Throwable?
                    ) {
                        showProgressBar.postValue(false)
                    }

                    override fun onResponse(
                        call: Call<RetrievePhonebookResponseModel>?,
                        response: Response<RetrievePhonebookResponseModel>?
                    ) {
                        showProgressBar.postValue(false)
                        // The result is posted only for a successful response with a body;
                        // otherwise the previous value stays in place.
                        if (response != null && response.isSuccessful && response.body() != null) {
                            mRetrievePhonebookResponseModel.postValue(response.body())
                        }

                    }
                })
        }
    }

    fun getRewards() {
        viewModelScope.launch(Dispatchers.IO) {
            // Clearing error first stops a failure from an earlier attempt from showing while this
            // request loads.
            error.postValue(false)
            showProgressBar.postValue(true)
            val apiInterface: ApiInterface = ApiClient.getClient().create(ApiInterface::class.java)
            val rewards = apiInterface.getRewards(
                CountryDelightApplication.getAppInstance().appSettings.tokenValue,
                "Rewards"
            )
            rewards.enqueue(object : retrofit2.Callback<RewardsResponseModel> {
                override fun onFailure(call: Call<RewardsResponseModel>?, t: Throwable?) {
                    showProgressBar.postValue(false)
                    error.postValue(true)
                }

                override fun onResponse(
                    call: Call<RewardsResponseModel>?,
                    response: Response<RewardsResponseModel>?
                ) {
                    showProgressBar.postValue(false)
                    // For example, an HTTP 404 or a 200 with an empty body takes the else branch
                    // and sets error to true.
                    if (response != null && response.isSuccessful && response.body() != null) {
                        error.postValue(false)
                        rewardsResponseModel.postValue(response.body())
                    } else {
                        error.postValue(true)
                    }
                }
            })
        }
    }

    /**
     * Not launched in viewModelScope: the request is built and enqueued on the caller's thread,
     * with enqueue moving the network work off it.
     */
    fun sendCollectRewardsData(id: Int, promotionType: String, count: Int) {
        val rewardRequestModel = ClaimRewardRequestModel(id, promotionType, count)
        showProgressBar.postValue(true)
        error.postValue(false)
        val apiRequest = ApiClient.getClient().create(ApiInterface::class.java)
        apiRequest.applyCollectRewards(
            CountryDelightApplication.getAppInstance().appSettings.tokenValue,
            rewardRequestModel
        )
            .enqueue(object : retrofit2.Callback<ClaimRewardResponseModel> {
                // The parameters here are non-null types, unlike in the other callbacks, so
                // response is not checked for null.
                override fun onResponse(
                    call: Call<ClaimRewardResponseModel>,
                    response: Response<ClaimRewardResponseModel>
                ) {
                    showProgressBar.postValue(false)
                    if (response.isSuccessful && response.body() != null) {
                        error.postValue(false)
                        claimRewardResponseModel.postValue(response.body())
                    } else {
                        error.postValue(true)
                    }
                }

                override fun onFailure(call: Call<ClaimRewardResponseModel>, t: Throwable) {
                    showProgressBar.postValue(false)
                    error.postValue(true)

                }
            })
    }
}
