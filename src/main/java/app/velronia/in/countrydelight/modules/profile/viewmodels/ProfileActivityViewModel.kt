/*
 * Loads the customer's profile and membership plans and switches membership auto-renew through
 * Retrofit calls, publishing the results in LiveData and ObservableField values for the UI to
 * observe. Each request posts showProgressBar as true before it is queued and clears it in a
 * finally block or in onFailure. Failures post showError as true. getMembershipPlans fills
 * customerMemberGroup and isAutoRenewState, and switchAutoRenewMembership needs both of them, so
 * plans must load before a switch is sent. The forced plan request reads its configuration id from
 * the plans already held in getMembershipPlansAPIModel, so a normal plan load has to post a result
 * first.
 */
package app.velronia.`in`.countrydelight.modules.profile.viewmodels

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.modules.membership.models.GetMembershipPlansModel
import app.velronia.`in`.countrydelight.modules.membership.models.SwitchAutoMembershipAPIRequestModel
import app.velronia.`in`.countrydelight.modules.membership.models.SwitchAutoMembershipAPIResponseModel
import app.velronia.`in`.countrydelight.modules.profile.models.GetProfileDetailsModel
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.SlackUtils
import app.velronia.`in`.countrydelight.utils.SlackUtils.SlackMessageTypes.ERROR
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileActivityViewModel : ViewModel() {
    /**
     * Set from each plans response; while it is null, switchAutoRenewMembership returns without
     * sending a request.
     */
    var customerMemberGroup: Int? = null
    /**
     * Sent with every plan request and reset to false after a response is handled, so only the
     * next request after a nudge click carries true.
     */
    var userClickedMembershipRenewNudge: Boolean = false
    /**
     * Chooses which getMembershipPlans overload is called and which of the two plan LiveData
     * values receives the result.
     */
    var forceShowPlan: Boolean = false
    /**
     * Current auto-renew toggle; it starts as true, is overwritten by each plans response and is
     * compared with the requested value to skip needless switches.
     */
    var isAutoRenewState: ObservableField<Boolean> = ObservableField(true)
    val showAutoRenew: ObservableField<Boolean> = ObservableField(true)
    private val TAG = ProfileActivityViewModel::class.java.simpleName
    /**
     * Holds results of normal plan loads; forced loads go to getChangeMembershipPlansAPIModel, so
     * the two screens stay separate.
     */
    val getMembershipPlansAPIModel: MutableLiveData<GetMembershipPlansModel?> = MutableLiveData<GetMembershipPlansModel?>()
    val getChangeMembershipPlansAPIModel: MutableLiveData<GetMembershipPlansModel?> =
        MutableLiveData<GetMembershipPlansModel?>()

    val showProgressBar: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    val showError: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    val showBackButton = ObservableField(true)
    val switchAutoMembershipAPIResponse: MutableLiveData<SwitchAutoMembershipAPIResponseModel?> =
        MutableLiveData<SwitchAutoMembershipAPIResponseModel?>()
    val getProfileDetailsAPIModel : MutableLiveData<GetProfileDetailsModel?> =
        MutableLiveData<GetProfileDetailsModel?>()


    /**
     * Uses postValue, so it can be called from any thread; the reset reaches observers later, on
     * the main thread.
     */
    fun refreshVariables() {
        showError.postValue(false)
        showProgressBar.postValue(false)

    }
    fun getProfileDetails(){
        showProgressBar.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            ApiClient.getClient().create(ApiInterface::class.java).getProfileDetails(
                CountryDelightApplication.appInstance.appSettings.tokenValue
            ).enqueue(object : Callback<GetProfileDetailsModel> {
                override fun onResponse(
                    call: Call<GetProfileDetailsModel>,
                    response: Response<GetProfileDetailsModel>
                ) {
                    try {
                        if(response.isSuccessful){
                            // A successful response without a body throws here, and the catch
                            // block reports it and shows the error.
                            val data = response.body()!!
                            // Stores the contact number in app settings before the details are
                            // published.
                            changeNumber(data)
                            getProfileDetailsAPIModel.postValue(data)
                        }else{
                            showError.postValue(true)
                        }

                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        SlackUtils.sendMessage(ERROR,"getProfileDetails API Response Error",null, e, response?.body().toString())
                        showError.postValue(true)
                    }finally {
                        // Runs on success and on every caught error, so the progress bar is always
                        // hidden once a response arrives.
                        showProgressBar.postValue(false)
                    }

                }

                // Network or conversion failure: logged as a server issue, and the UI gets the
                // error state.
                override fun onFailure(call: Call<GetProfileDetailsModel>, t: Throwable) {
                    CDEventHandler.logServerIssue("ProfileActivityViewModel",
                        "getProfileDetails", "Something went wrong, please try again later", "PopUp", t.message+"")
                    showProgressBar.postValue(false)
                    showError.postValue(true)
                }

            })
        }
    }

    /**
     * Overwrites the stored primary contact number only when the response has a non-empty one; any
     * exception while reading it is swallowed and leaves settings unchanged.
     */
    internal fun changeNumber(response: GetProfileDetailsModel) {
        try {
            if(response.basicInfo.primaryContactNo.isNullOrEmpty()){
                return
            }
            CountryDelightApplication.appInstance.appSettings.primaryContactNumber = response.basicInfo.primaryContactNo.toString()
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    fun switchAutoRenewMembership(switchAutoMembershipAPIRequestModel: SwitchAutoMembershipAPIRequestModel) {
        // Both values come from a plans response, so the switch does nothing until
        // getMembershipPlans has succeeded.
        if (isAutoRenewState?.get() == null || customerMemberGroup == null){
            return
        }
        // A request equal to the current toggle sends nothing. For example, with the toggle true,
        // is_auto_renew=true only logs, while is_auto_renew=false calls the API.
        if(switchAutoMembershipAPIRequestModel.is_auto_renew == isAutoRenewState?.get()){
            Log.i("tagr", "if--"+switchAutoMembershipAPIRequestModel.is_auto_renew)
        }
        else{
            Log.i("tagr", "else--"+switchAutoMembershipAPIRequestModel.is_auto_renew)
            showProgressBar.postValue(true)

            viewModelScope.launch(Dispatchers.IO) {
                ApiClient.getClient().create(ApiInterface::class.java).switchAutoMembership(
                    CountryDelightApplication.appInstance.appSettings.tokenValue,
                    switchAutoMembershipAPIRequestModel
                ).enqueue(object : Callback<SwitchAutoMembershipAPIResponseModel> {
                    override fun onResponse(
                        call: Call<SwitchAutoMembershipAPIResponseModel>,
                        response: Response<SwitchAutoMembershipAPIResponseModel>
                    ) {
                        try {
                            // A response without a body, such as a non-2xx one, throws here; the
                            // catch reports it together with the HTTP code and raises showError.
                            val data = response.body()!!
                            Log.i("tagr", "responce--")
                            if(data.error){
                                // The response is posted only when the server reports an error, so
                                // observers of this LiveData see failed switches only.
                                switchAutoMembershipAPIResponse.postValue(data)
                                // the switch failed, so the toggle goes back to the opposite of the requested state
                                isAutoRenewState.set(!switchAutoMembershipAPIRequestModel.is_auto_renew!!)
                            }else {
                                // On success only the toggle changes; nothing is posted to
                                // switchAutoMembershipAPIResponse.
                                isAutoRenewState.set(switchAutoMembershipAPIRequestModel.is_auto_renew)
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            SlackUtils.sendMessage(ERROR,"switchAutoRenewMembership API Response Error",null, e, response?.body().toString(), response?.code().toString())
                            showError.postValue(true)
                        }finally {
                            showProgressBar.postValue(false)
                        }
                    }

                    override fun onFailure(
                        call: Call<SwitchAutoMembershipAPIResponseModel>,
                        t: Throwable
                    ) {
                        // The toggle is left as it was, because no response tells whether the
                        // switch happened.
                        SlackUtils.sendMessage(ERROR,"switchAutoRenewMembership API Error",null, Exception(t), api_error = "API Failed")
                        CDEventHandler.logServerIssue(
                            "MembershipViewModel",
                            "switchAutoMembership",
                            "No message shown to the user.", "None", t.message+""
                        )
                        showProgressBar.postValue(false)
                        showError.postValue(true)
                    }
                })
            }
        }
    }

    fun getMembershipPlans() {
        // Returns without a request if the membership details or their eligibility value are null;
        // the eligibility value is then used as the configuration id.
        val membershipConfigurationId = CountryDelightApplication.appInstance.appSettings.membershipDetails?.membership?.is_customer_eligible_for_membership ?: return
        // Only a positive value sends a request. For example, 0 does nothing, while 5 requests
        // plans for id 5 unless forceShowPlan is set.
        if (membershipConfigurationId > 0) {
            showProgressBar.postValue(true)

            viewModelScope.launch(Dispatchers.IO) {
                val call =
                    if (forceShowPlan) {
                        ApiClient.getClient().create(ApiInterface::class.java).getMembershipPlans(
                            CountryDelightApplication.appInstance.appSettings.tokenValue,
                            getMembershipPlansAPIModel.value!!.renewal_membership_nudge!!.membership_configuration_id,
                            userClickedMembershipRenewNudge,
                            forceShowPlan
                        )
                    } else {
                        ApiClient.getClient().create(ApiInterface::class.java).getMembershipPlans(
                            CountryDelightApplication.appInstance.appSettings.tokenValue,
                            membershipConfigurationId,
                            userClickedMembershipRenewNudge
                        )
                    }
                call.enqueue(object : Callback<GetMembershipPlansModel?> {
                    override fun onResponse(
                        call: Call<GetMembershipPlansModel?>,
                        response: Response<GetMembershipPlansModel?>
                    ) {
                        try {
                            val data = response.body()!!
                            // Every successful response refreshes the toggle, its visibility and
                            // the member group that switchAutoRenewMembership depends on.
                            isAutoRenewState.set(data.is_auto_renew)
                            showAutoRenew.set(data.show_auto_renew)
                            customerMemberGroup = data.customer_member_group
                            userClickedMembershipRenewNudge = false
                            // forceShowPlan is read again here rather than captured at request
                            // time, so changing it while a request is in flight changes which
                            // LiveData receives the data.
                            if (forceShowPlan){
                                getChangeMembershipPlansAPIModel.postValue(data)
                            }else {
                                getMembershipPlansAPIModel.postValue(data)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            SlackUtils.sendMessage(ERROR,"getMembershipPlans API Response Error",null, e, response?.body().toString())
                            showError.postValue(true)
                        }finally {
                            showProgressBar.postValue(false)
                        }
                    }

                    // Reports the failure, logs it as a server issue, and then clears the progress
                    // state and shows the error.
                    override fun onFailure(call: Call<GetMembershipPlansModel?>, t: Throwable) {
                        SlackUtils.sendMessage(ERROR,"getMembershipPlans API Error",null, Exception(t))
                        CDEventHandler.logServerIssue(
                            "MembershipViewModel",
                            "getMembershipPlans",
                            "No message shown to the user.", "None", t.message+""
                        )
                        showProgressBar.postValue(false)
                        showError.postValue(true)
                    }
                })
            }
        }
    }

}
