/*
 * Loads a paged transaction history and single transaction details, and exposes each Result as
 * LiveData next to UI flags held in observable fields. loadTransactionListData reads the stored
 * access token. When the token is missing it passes refreshToken a callback that runs the load
 * again. Otherwise it requests the next page on an IO coroutine and posts every Result the
 * repository emits. The page counter is shared across calls: it goes up before each request and
 * down again on an error.
 */
package app.velronia.`in`.countrydelight.modules.transactionhistory.viewmodels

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
import app.velronia.`in`.countrydelight.modules.transactionhistory.data.models.TransactionDetailModel
import app.velronia.`in`.countrydelight.modules.transactionhistory.data.models.TransactionHistoryResponseModel
import app.velronia.`in`.countrydelight.modules.transactionhistory.data.repository.TransactionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TransactionViewModel @Inject constructor(private val transactionRepository: TransactionRepository, baseRepository: BaseRepository, application: Application) :
    BaseViewModel(baseRepository, application) {
    /**
     * Sent as the page size of every history request and never changed here.
     */
    private var pageSize = 10
    /**
     * Counts pages already requested, less those that failed. 0 means none yet, so the first load
     * asks for page 1. Set it back to 0 before reloading from the start.
     */
    var page = 0
    val isError = MutableLiveData(false)

    val showLayoutTransactionStatus = ObservableField(false)
    val showLayoutViewMembership = ObservableField(false)
    var showHelpButton = ObservableField(false)
    var showLayoutNoDataInfo = ObservableField(false)
    var showLayoutTransactionHistory = ObservableField(false)
    val screenHelpTitle = MutableLiveData("HELP")
    val setdrawable = MutableLiveData<Int>(R.drawable.ic_baseline_arrow_back_grey)

    val transactionHelpData = MutableLiveData<TransactionDetailModel.Data.HelpInfo>()

    init {
        screenTitle.value = "Transaction History"
    }

    /**
     * Parameter holders for the two repository requests; forceUpdate defaults to true in both.
     */
    sealed class TransactionRequestParams {
        data class TransactionHistoryData(val headerMap: HashMap<String, String>, val page: Int, val page_size: Int, val forceUpdate: Boolean = true)
        data class TransactionDetailData(val headerMap: HashMap<String, String>, val transactionId: String, val forceUpdate: Boolean = true)
    }

    /**
     * Written only from the IO coroutines below and exposed read-only through
     * transactionHistoryData.
     */
    internal val transactionHistoryMutableData = MutableLiveData<Result<TransactionHistoryResponseModel>>()

    val transactionHistoryData: LiveData<Result<TransactionHistoryResponseModel>> = transactionHistoryMutableData
    fun loadTransactionListData() {
        // Each pass re-reads the token, so the retry after refreshToken takes this same check
        // again before any request is made.
        if (CountryDelightApplication.getAppInstance().appSettings.accessTokenValue.isNullOrEmpty()) {
            refreshToken {
                loadTransactionListData()
            }
        } else {
            // The token goes under the instant_token header key, read fresh on every call.
            val headerMap = HashMap<String, String>().apply {
                put(
                    "instant_token", CountryDelightApplication
                        .getAppInstance()
                        .appSettings
                        .accessTokenValue
                )
            }
            // Advance to the next page before requesting it
            val requestPage = ++page
            // requestPage is copied before launch, so the coroutine asks for the number fixed here
            // even if page changes meanwhile. Example: page 0 becomes 1 and page 1 is requested;
            // if an error arrives, page returns to 0 and the next call asks for page 1 again.
            viewModelScope.launch(Dispatchers.IO) {
                transactionRepository.getTransactionHistoryData(headerMap, requestPage, pageSize)
                    .collect {
                        // This runs on an IO thread, where setValue would throw, so postValue is
                        // used. Values posted in quick succession may be merged, and observers
                        // then see only the latest Result. A page that failed is asked for
                        // again on the next load.
                        if (it is Result.Error) page--
                        transactionHistoryMutableData.postValue(it)
                    }
            }
        }
    }

    /**
     * Holds the latest Result for a single transaction, exposed read-only through
     * transactionDetailData.
     */
    internal val transactionDetailMutableData = MutableLiveData<Result<TransactionDetailModel>>()

    val transactionDetailData: LiveData<Result<TransactionDetailModel>> = transactionDetailMutableData

    /**
     * Unlike the list load, this builds the header without checking or refreshing the token.
     */
    fun getTransactionDetail(transactionId: String) {
        val headerMap = HashMap<String, String>().apply {
            put(
                "instant_token", CountryDelightApplication
                    .getAppInstance()
                    .appSettings
                    .accessTokenValue
            )
        }
        viewModelScope.launch(Dispatchers.IO) {
            transactionRepository.getTransactionDetailData(headerMap, transactionId)
                .collect {
                    // postValue is needed off the main thread; rapid emissions may merge, so
                    // observers may see only the latest Result.
                    transactionDetailMutableData.postValue(it)
                }
        }
    }

}
