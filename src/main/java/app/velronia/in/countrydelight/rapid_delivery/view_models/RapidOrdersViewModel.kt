/*
 * Holds the paging flows and tab state for the order list screens, with the injected repository
 * supplying the pagers. Both pagers are cached in viewModelScope. The LazyPagingItems fields are
 * assigned from outside and must be set before they are read.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.view_models

import android.app.Application

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.compose.LazyPagingItems

import app.velronia.`in`.countrydelight.base.repository.BaseRepository
import app.velronia.`in`.countrydelight.base.viewmodels.BaseViewModel
import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveryDataModel
import app.velronia.`in`.countrydelight.modules.transactionhistory.data.models.OrderHistoryModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidOrderModel
import app.velronia.`in`.countrydelight.rapid_delivery.repository.RapidPagingRepository
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class RapidOrdersViewModel @Inject constructor(
    rapidRepo: RapidPagingRepository,
    baseRepository: BaseRepository,
    application: Application
) : BaseViewModel(
    baseRepository, application
){

    /**
     * Reading any of these four lateinit fields before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rapidOrderList: LazyPagingItems<RapidOrderModel>
    lateinit var blankOrdersList: LazyPagingItems<String>
    lateinit var regularOrderList: LazyPagingItems<OrderHistoryModel.DataListModel>
    lateinit var regularBlankOrdersList: LazyPagingItems<String>

    val helpSection = mutableStateOf<DeliveryDataModel.Deliveries.HelpSection?>(null)

    /**
     * Index of the selected tab, starting at 0.
     */
    val selectedTab = mutableStateOf(0)

    fun changeTab(){

    }
    /**
     * Passes the helpSection state object itself, not its current value. cachedIn keeps loaded
     * pages for new collectors until viewModelScope is cleared.
     */
    val usersPager =
        rapidRepo.getOrderListPager(
            helpSection
        ).flow.cachedIn(viewModelScope)

    val rapidPager = rapidRepo.getRapidOrderListPager().flow.cachedIn(viewModelScope)
}
