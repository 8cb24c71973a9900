/*
 * Loads a paged list of transactions and the details of a single transaction from the repository,
 * and exposes each result as read-only LiveData. It also holds observable flags and help data that
 * the screen binds to. Loading the list first checks the stored access token; if the token is
 * empty, it refreshes it and runs again. Both loads send the token as an "instant_token" header,
 * collect the repository flow on the IO dispatcher and post every emitted Result to the matching
 * LiveData.
 */
package app.velronia.`in`.countrydelight.modules.orderandtransactionhistory.viewmodels

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.repository.BaseRepository
import app.velronia.`in`.countrydelight.base.viewmodels.BaseViewModel
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.orderandtransactionhistory.data.models.TransactionDetailModel
import app.velronia.`in`.countrydelight.modules.orderandtransactionhistory.data.models.TransactionHistoryResponseModel
import app.velronia.`in`.countrydelight.modules.orderandtransactionhistory.data.repository.TransactionRepository

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class TransactionViewModel @Inject constructor(
    private val transactionRepository: TransactionRepository,
    baseRepository: BaseRepository,
    application: Application
) : BaseViewModel(baseRepository, application) {

    val isError: MutableLiveData<Boolean> = MutableLiveData(false)
    val showLayoutTransactionStatus: ObservableField<Boolean> = ObservableField(false)
    val showLayoutViewMembership: ObservableField<Boolean> = ObservableField(false)
    var showHelpButton: ObservableField<Boolean> = ObservableField(false)
    var showLayoutNoDataInfo: ObservableField<Boolean> = ObservableField(false)
    var showLayoutTransactionHistory: ObservableField<Boolean> = ObservableField(false)
    val screenHelpTitle: MutableLiveData<String> = MutableLiveData("HELP")
    val setdrawable = MutableLiveData(R.drawable.ic_baseline_arrow_back_grey)
    val transactionHelpData: MutableLiveData<TransactionDetailModel.Data.HelpInfo> =
        MutableLiveData<TransactionDetailModel.Data.HelpInfo>()

    /**
     * Page counter, incremented before each request, so the first call asks for page 1 and the
     * next for page 2; setting it back to 0 restarts paging from the top.
     */
    var page = 0
    private var pageSize = 10
    /**
     * Only this class writes the mutable backing field; observers get the read-only LiveData view
     * below.
     */
    private val transactionHistoryMutableData = MutableLiveData<Result<TransactionHistoryResponseModel>>()
    val transactionHistoryData: LiveData<Result<TransactionHistoryResponseModel>> =
        transactionHistoryMutableData

    private val transactionDetailMutableData = MutableLiveData<Result<TransactionDetailModel>>()
    val transactionDetailData: LiveData<Result<TransactionDetailModel>> =
        transactionDetailMutableData

    init {
        screenTitle.value = "Transaction History"
    }

    fun loadTransactionListData() {
        if (CountryDelightApplication.getAppInstance().appSettings.accessTokenValue.isNullOrEmpty()) {
            // When no token is stored, the load waits for the refresh and then calls itself again
            // from the callback, so the header is built only after the token check has run again.
            refreshToken {
                loadTransactionListData()
            }
            return
        }

        val headersMap = HashMap<String, String>().also {
            it["instant_token"] = CountryDelightApplication.getAppInstance().appSettings.accessTokenValue
        }

        // The page number is captured before launching, so the coroutine keeps the number this
        // call picked even if page changes later.
        val requestPage = ++page
        viewModelScope.launch(Dispatchers.IO) {
            transactionRepository.getTransactionHistoryData(
                headersMap,
                requestPage,
                pageSize
            ).collect {
                // postValue is used because collection runs off the main thread; if several
                // results are posted before the main thread runs, observers may see only the last
                // one.
                transactionHistoryMutableData.postValue(it)
            }
        }
    }

    /**
     * Unlike the list load, this does not check or refresh the token first and sends whatever
     * value is stored.
     */
    fun getTransactionDetail(transactionId: String) {
        val headersMap = HashMap<String, String>().also {
            it["instant_token"] = CountryDelightApplication.getAppInstance().appSettings.accessTokenValue
        }
        viewModelScope.launch(Dispatchers.IO) {
            transactionRepository.getTransactionDetailData(
                headersMap,
                transactionId
            ).collect {
                transactionDetailMutableData.postValue(it)
            }
        }
    }

    /**
     * Holds parameter sets for the history and detail requests; forceUpdate is true unless a
     * caller sets it.
     */
    sealed class TransactionRequestParams() {
        data class TransactionHistoryData(
            val headerMap: HashMap<String, String>, val page: Int, val page_size: Int,
            val forceUpdate: Boolean = true
        )

        data class TransactionDetailData(
            val headerMap: HashMap<String, String>,
            val transactionId: String,
            val forceUpdate: Boolean = true
        )
    }
}
