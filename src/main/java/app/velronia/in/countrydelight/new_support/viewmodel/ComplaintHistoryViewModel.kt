/*
 * Loads the user's complaint history and conversation history from the server and exposes them to
 * observers and data binding. Each load launches a coroutine on the IO dispatcher, which raises
 * the progress flag and then enqueues an asynchronous Retrofit call with the saved token. The
 * callback posts the resulting list to LiveData, or posts true to isError, and clears the flag on
 * every path. Both loads share showProgressBar and isError, so when they overlap, whichever
 * finishes first hides the progress bar.
 */
package app.velronia.`in`.countrydelight.new_support.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.new_support.models.Complaint
import app.velronia.`in`.countrydelight.new_support.models.ComplaintModel
import app.velronia.`in`.countrydelight.new_support.models.ConversationData
import app.velronia.`in`.countrydelight.new_support.models.ConversationsHistoryModel
import app.velronia.`in`.countrydelight.retrofit.ApiClient
import app.velronia.`in`.countrydelight.retrofit.ApiInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ComplaintHistoryViewModel: ViewModel() {
    private val TAG = ComplaintHistoryViewModel::class.java.simpleName
    val complaintHistory = MutableLiveData<List<Complaint>>()
    val conversationsHistory = MutableLiveData<List<ConversationData>>()

    /**
     * This is posted true on a network failure or when a response body cannot be read; this class
     * never posts false.
     */
    val isError = MutableLiveData<Boolean>(false)

    val showProgressBar = ObservableField<Boolean>(false)
    val showNoComplaintsMessage = ObservableField<Boolean>(false)
    /**
     * Shown until a successful load that carries the server's default_message replaces it.
     */
    val noComplaintsMessage = ObservableField<String>("No Complaints Found!")
    val showNoConversationsMessage = ObservableField<Boolean>(false)
    val noConversationsMessage = ObservableField<String>("No Conversations Found!")

    fun loadComplaintsData() {
        // enqueue returns at once and the callback runs later, so this coroutine ends as soon as
        // the request is queued.
        viewModelScope.launch(Dispatchers.IO) {
            showProgressBar.set(true)
            getComplaints()
        }
    }

    private fun getComplaints() {
        val call: Call<ComplaintModel> = ApiClient.getClient().create(ApiInterface::class.java)
                .getComplaintHistory(CountryDelightApplication.getAppInstance().appSettings.tokenValue)

        call.enqueue(object : Callback<ComplaintModel> {
            override fun onFailure(call: Call<ComplaintModel>?, t: Throwable?) {
                showProgressBar.set(false)
                isError.postValue(true)
            }

            override fun onResponse(call: Call<ComplaintModel>?, response: Response<ComplaintModel>?) {
                try {
                    // For a non-2xx status, Retrofit's body() is null, so the second !! throws and
                    // the catch sends control to the error path instead of posting a list.
                    val complaintModel: ComplaintModel = response!!.body()!!
                    complaintHistory.postValue(complaintModel.complaints)
                    // A null default_message keeps the current text, whether that is the initial
                    // fallback or a message from an earlier load.
                    complaintModel.default_message?.let { noComplaintsMessage.set(it) }
                    showProgressBar.set(false)
                } catch (e: Exception) {
                    e.printStackTrace()
                    showProgressBar.set(false)
                    isError.postValue(true)
                }
            }
        })
    }


    fun loadConversationsData() {
        viewModelScope.launch(Dispatchers.IO) {
            showProgressBar.set(true)
            getConverations()
        }
    }

    private fun getConverations() {
        val call: Call<ConversationsHistoryModel> = ApiClient.getClient().create(ApiInterface::class.java)
            .getConversationsHistory(CountryDelightApplication.getAppInstance().appSettings.tokenValue)

        call.enqueue(object : Callback<ConversationsHistoryModel> {
            override fun onFailure(call: Call<ConversationsHistoryModel>?, t: Throwable?) {
                showProgressBar.set(false)
                isError.postValue(true)
            }

            override fun onResponse(call: Call<ConversationsHistoryModel>?, response: Response<ConversationsHistoryModel>?) {
                try {
                    val conversationsHistoryModel: ConversationsHistoryModel = response!!.body()!!
                    // chat_list is posted unchanged, and unlike the complaints load, nothing here
                    // replaces noConversationsMessage.
                    conversationsHistory.postValue(conversationsHistoryModel.chat_list)
                    showProgressBar.set(false)
                } catch (e: Exception) {
                    e.printStackTrace()
                    showProgressBar.set(false)
                    isError.postValue(true)
                }
            }
        })
    }
}
