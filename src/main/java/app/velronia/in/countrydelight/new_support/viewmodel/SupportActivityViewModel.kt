/*
 * Holds the state of a support chat screen: observable fields control which inputs and indicators
 * are visible, and LiveData carries the submit flag, the error flag and the loaded server data.
 * loadInitialData shows the progress indicator and enqueues the start-chat request. Its callback
 * either publishes the response, the recent orders and a built menu list, or raises isError. The
 * on*Change methods recompute enableSubmit from one field's text, and resetVariables returns the
 * inputs to their empty, hidden state.
 */
package app.velronia.`in`.countrydelight.new_support.viewmodel

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.new_support.models.DynamicMenu
import app.velronia.`in`.countrydelight.new_support.models.RecentOrderModel
import app.velronia.`in`.countrydelight.new_support.models.StartChatResponseModel
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList

class SupportActivityViewModel : ViewModel() {
    private val TAG = SupportActivityViewModel::class.java.simpleName
    /**
     * Written only through postValue, so observers see a change once the main thread runs the
     * posted update, not right after the call.
     */
    val enableSubmit = MutableLiveData(false)
    val message = ObservableField("")
    val phone = ObservableField("")
    val otp = ObservableField("")
    val showPhoneEditText = ObservableField(false)
    val showOTPEditText = ObservableField(false)
    val showSubmitButton = ObservableField(false)
    val showProgressBar = ObservableField(false)
    val showVoiceNote = ObservableField(false)
    val showRecordedAudio = ObservableField(false)

    val recentOrders = MutableLiveData<List<RecentOrderModel>?>()
    val dynamicMenu = MutableLiveData<List<DynamicMenu>?>()
    val isError = MutableLiveData<Boolean>(false)
    val responseModel = MutableLiveData<StartChatResponseModel>()

    val isImageUploadInProgress = MutableLiveData(false)
    var fileName: String? = null
    val showProductsSearchLayout = ObservableField(false)
    val productsSearchList: ArrayList<String?> = ArrayList()
    val selectedProductsSearchList: ArrayList<String?> = ArrayList()
    val refreshSearchAdapters =  MutableLiveData<Boolean>()
    val flagScrollToBottom  = MutableLiveData<Boolean>(true)




    fun loadInitialData() {
        // The request is enqueued asynchronously, so this coroutine only sets the flag and starts
        // the call; results arrive later in the Retrofit callback.
        viewModelScope.launch(Dispatchers.IO) {
            showProgressBar.set(true)
            hitMainApi()
        }
    }






    private fun hitMainApi() {
        val call: Call<StartChatResponseModel?> = ApiClient.getClient().create(ApiInterface::class.java)
            .startChat(CountryDelightApplication.getAppInstance().getAppSettings().getTokenValue())

        call.enqueue(object :Callback<StartChatResponseModel?> {
            override fun onResponse(
                call: Call<StartChatResponseModel?>,
                response: Response<StartChatResponseModel?>
            ) {
               try {

                   // A null body throws here, and the catch block reports it like any other parse
                   // failure.
                   val model: StartChatResponseModel =response.body()!!
                   responseModel.postValue(model)
                   recentOrders.postValue(model.recent_orders)
                   // Pair each menu index with the menu title at the same position
                   val list = arrayListOf<DynamicMenu>()
                   var index = 0
                   // For example, index [3, 7] with menu ["Orders", "Payments"] gives (3,
                   // "Orders") and (7, "Payments"). A null menu, or one shorter than index, throws
                   // into the catch, after responseModel and recentOrders were already posted.
                   model.index.forEach {
                       val d = DynamicMenu()
                       d.index = it
                       d.title = model.menu!![index]
                       list.add(d)
                       index++
                   }
                   dynamicMenu.postValue(list)
                   showProgressBar.set(false)

               }catch (e:Exception) {
                   e.printStackTrace()
                   showProgressBar.set(false)
                   isError.postValue(true)

               }

            }

            // A network or conversion failure ends the same way as a bad body.
            override fun onFailure(call: Call<StartChatResponseModel?>, t: Throwable) {
                showProgressBar.set(false)
                isError.postValue(true)
            }

        })
    }


    /**
     * The progress flag, the loaded server data, fileName and isError are left as they are.
     */
    fun resetVariables() {
        enableSubmit.postValue(false)
        message.set("")
        phone.set("")
        otp.set("")
        showPhoneEditText.set(false)
        showOTPEditText.set(false)
        showSubmitButton.set(false)
        showVoiceNote.set(false)
        showRecordedAudio.set(false)
        showProductsSearchLayout.set(false)
        productsSearchList.clear()
        selectedProductsSearchList.clear()
    }

    /**
     * TextUtils.isEmpty only checks for null or zero length, so a message of spaces still enables
     * submit.
     */
    fun onMessageChange() {
        if (TextUtils.isEmpty(message.get())) {
            enableSubmit.postValue(false)
        } else {
            enableSubmit.postValue(true)
        }
    }

    /**
     * Only the length is checked: "98765" keeps submit disabled, while "9876543210" or anything
     * longer enables it.
     */
    fun onPhoneChange() {
        if (TextUtils.isEmpty(phone.get())) {
            enableSubmit.postValue(false)
        } else {
            if (phone.get().toString().length >= 10) {
                enableSubmit.postValue(true)
            } else {
                enableSubmit.postValue(false)
            }
        }
    }

    /**
     * Same rule with a five-character minimum: "1234" disables submit and "12345" enables it.
     */
    fun onOTPChange() {
        if (TextUtils.isEmpty(otp.get())) {
            enableSubmit.postValue(false)
        } else {
            if (otp.get().toString().length >= 5) {
                enableSubmit.postValue(true)
            } else {
                enableSubmit.postValue(false)
            }
        }
    }
}
