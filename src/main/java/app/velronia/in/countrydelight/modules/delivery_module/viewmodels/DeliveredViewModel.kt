/*
 * Loads one day's delivered order for a delivery screen and turns the result into LiveData and
 * ObservableField state for data binding. getDeliveredData collects a repository flow and posts
 * progress, error and result values. handleNoneView fills the no-orders texts from noOrderStatus.
 * getRapid uses a Retrofit callback to check instant-delivery status and retries after a token
 * refresh. getWhatsAppData publishes a chatbot reply only when it carries no error, and each
 * loader reads `date` when it is called.
 */
package app.velronia.`in`.countrydelight.modules.delivery_module.viewmodels

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.repository.BaseRepository
import app.velronia.`in`.countrydelight.base.viewmodels.BaseViewModel
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatBotWhatsAppRequestModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.ChatBotWhatsAppResponseModel
import app.velronia.`in`.countrydelight.modules.chatbot.data.repository.ChatbotRepository
import app.velronia.`in`.countrydelight.modules.delivery_module.data.repository.DeliveryActivityRepository
import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveryDataModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidDayStatusResponseModel
import app.velronia.`in`.countrydelight.rapid_delivery.network.Network
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.generic_recyclerview.RecyclerAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class DeliveredViewModel @Inject constructor(
    private val repository: DeliveryActivityRepository,
    private val chatbotRepository: ChatbotRepository,
    baseRepository: BaseRepository, application: Application
) : BaseViewModel(baseRepository, application) {
    var errorMessage: String? = null
    val showProgress: MutableLiveData<Boolean> = MutableLiveData(false)
    val showError: MutableLiveData<Boolean> = MutableLiveData(false)
    val rapidHasInstance: MutableLiveData<Boolean> = MutableLiveData()
    var showAiChatbot: Boolean? = false
    /**
     * Read by getDeliveredData, getRapid and handleNoneView at call time, so changing it only
     * affects the next call; it defaults to the moment the view model was created.
     */
    var date: Date = Calendar.getInstance().time
    val isFrom = ObservableField("")
    var orderStaus = ObservableField("")
    val showNoOrdersView = ObservableField(false)
    val noOrderStatusTitle = ObservableField("")
    val noOrderStatusDesc = ObservableField("")
    val noOrdersButtonVisibility = ObservableField(false)
    var isPartialBenefitButtonClick = ObservableField(false)
    val noOrderButtonText = ObservableField("")
    /**
     * handleNoneView reads this status, so it must be set before that call; matching is exact and
     * case-sensitive.
     */
    val noOrderStatus = ObservableField("")
    val redirectToFeedbackFormView: MutableLiveData<DeliveryDataModel.FeedbackCtaDetails?> =
        MutableLiveData(null)
    val deliveryDataModelAPIResponseLivedata: MutableLiveData<DeliveryDataModel?> =
        MutableLiveData()
    val isUndeliveredItemsPresent = ObservableField(false)
    /**
     * Created on first access; this adapter and deliveryFreeProductAdapter use the same cell
     * layout.
     */
    val deliveryAdapter by lazy {
        RecyclerAdapter<DeliveryDataModel.Deliveries.Product>(R.layout.cell_new_delivered_prod)
    }

    val deliveryFreeProductAdapter by lazy {
        RecyclerAdapter<DeliveryDataModel.Deliveries.Product>(R.layout.cell_new_delivered_prod)
    }

    val comboProductAdapter by lazy {
        RecyclerAdapter<ProductResponseModel.Category.Product.SubProduct>(R.layout.layout_product_v3)
    }
    val whatsAppResponseModelLiveData = MutableLiveData<ChatBotWhatsAppResponseModel>()
    fun getDeliveredData() {
        // The flow is collected on the IO dispatcher, so LiveData is updated with postValue, since
        // setValue is only allowed on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getDeliveredData(DateTimeUtils.getStringFromDate(date))
                .collect { result ->
                    when (result) {
                        is Result.Loading -> {
                            showProgress.postValue(true)
                        }

                        is Result.Success -> {
                            showProgress.postValue(false)
                            // The cast expects the success payload to be a DeliveryDataModel.
                            val resp = result.data as DeliveryDataModel
                            deliveryDataModelAPIResponseLivedata.postValue(resp)
                            // Sets null when deliveries or its status text is null.
                            orderStaus.set(resp.deliveries?.delivery_status_text)
                        }

                        is Result.Error -> {
                            showProgress.postValue(false)
                            // Nothing in this class sets showError back to false.
                            showError.postValue(true)
                        }
                    }
                }
        }
    }

    fun handleNoneView() {
        // The view is shown before the status is matched, so an unknown status keeps whatever
        // title and description were set earlier.
        showNoOrdersView.set(true)
        when (noOrderStatus.get()) {
            "vacation", "ON_VACATION" -> {
                noOrderStatusDesc.set("You're on vacation.")
                noOrderButtonText.set("Edit Vacation")
                try {
                    // For a past date the vacation is read as over and the edit button is hidden,
                    // while a future date shows the button. A date left at its default always
                    // falls before the current time here, so it takes the past branch.
                    if (date.before(Calendar.getInstance().time)) {
                        noOrderStatusTitle.set("On Vacation")
                        noOrdersButtonVisibility.set(false)
                    } else {
                        noOrderStatusTitle.set("Enjoy Your Vacation")
                        noOrdersButtonVisibility.set(true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            "no delivery", "no_delivery", "NO_DELIVERY" -> {
                noOrderStatusTitle.set("No orders for the day")
                noOrderStatusDesc.set("Nothing to deliver")
                noOrdersButtonVisibility.set(false)
            }

            else -> {

            }
        }
    }

    fun getRapid() {
        val header = HashMap<String, Any>()
        // The token is read on each call, so the retry after a refresh sends the new token.
        header["Authorization"] =
            "Bearer " + CountryDelightApplication.getAppInstance().appSettings.accessTokenValue
        val request = HashMap<String, Any>()
        // fromDate and toDate are the same day, so only the status for `date` is asked for.
        request["fromDate"] = DateTimeUtils.getStringFromDate(date)
        request["toDate"] = DateTimeUtils.getStringFromDate(date)
        Network.getService().getRapidMonthStatus(header, request)
            .enqueue(object : Callback<RapidDayStatusResponseModel?> {
                override fun onResponse(
                    call: Call<RapidDayStatusResponseModel?>,
                    response: Response<RapidDayStatusResponseModel?>
                ) {
                    // Expired token: refresh it, then retry this request
                    if (response.code() == 401) {
                        refreshToken {
                            getRapid()
                        }
                        // Returning here stops the 401 response from posting false; the retried
                        // call posts the value instead.
                        return
                    }
                    // Retrofit gives a null body for non-2xx responses, so those post false.
                    val model = response.body()
                    // This is true only when the first instant_status entry has has_instant true.
                    // For example, an empty list or a first entry with false gives false.
                    rapidHasInstance.postValue(
                        model != null && model.data != null &&
                                model.data?.instant_status?.isNotEmpty() == true &&
                                model.data?.instant_status?.get(0)?.has_instant == true
                    )
                }

                // A failed call posts nothing, so rapidHasInstance keeps its last value, or has
                // none if no call has succeeded yet.
                override fun onFailure(call: Call<RapidDayStatusResponseModel?>, t: Throwable) {

                }
            })
    }

    fun getWhatsAppData(whatsAppData: ChatBotWhatsAppRequestModel? = null) {
        // A null request does nothing and shows no progress.
        if (whatsAppData != null) {
            viewModelScope.launch(Dispatchers.IO) {
                val authToken =
                    CountryDelightApplication.getAppInstance().appSettings.accessTokenValue
                chatbotRepository.getWhatsAppData(authToken, whatsAppData)
                    .collect { result ->
                        when (result) {
                            is Result.Loading -> {
                                showProgress.postValue(true)
                            }

                            is Result.Error -> {
                                // Errors only hide the progress indicator and do not touch
                                // showError.
                                showProgress.postValue(false)
                            }

                            is Result.Success -> {
                                showProgress.postValue(false)
                                val resp = result.data
                                resp?.run {
                                    // Comparing with false means a null error flag is also
                                    // skipped, so only a reply with error set explicitly to false
                                    // is published.
                                    if (this.error == false) {
                                        whatsAppResponseModelLiveData.postValue(this)
                                    }
                                }
                            }
                        }
                    }
            }
        }
    }
}
