/*
 * Backs a rapid-delivery search screen that works on a product list handed over by the caller
 * rather than loaded here. setDataComingFromIntent must run first: it fills _allProducts,
 * searchProducts and _tempProducts with the same list and copies offers and charges from
 * RapidConstants. Quantity changes and spin-wheel unlocks are then written into both _allProducts
 * and searchProducts, and each change recomputes the cart summary from searchProducts. Typed
 * queries also drive a debounced paged server search, and a spin-wheel claim runs through a
 * LiveData switchMap that refreshes the token and retries on an unauthorized error.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.view_models

import android.app.Application
import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.base.repository.BaseRepository
import app.velronia.`in`.countrydelight.common.ErrorType
import app.velronia.`in`.countrydelight.common.Resource
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.repository.EventRepository
import app.velronia.`in`.countrydelight.event.utils.EntityType
import app.velronia.`in`.countrydelight.event.utils.EventType
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.event.utils.TargetEntity
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.rapid_delivery.analytics.RapidAnalytics
import app.velronia.`in`.countrydelight.rapid_delivery.model.ClaimSpinWheelRequest
import app.velronia.`in`.countrydelight.rapid_delivery.model.ClaimSpinWheelResponse
import app.velronia.`in`.countrydelight.rapid_delivery.model.FlashOffersModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidCartValueModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidOffersModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidSubsModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.SpinWheelRequestData
import app.velronia.`in`.countrydelight.rapid_delivery.repository.RapidPagingRepository
import app.velronia.`in`.countrydelight.rapid_delivery.repository.RapidRepository
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidConstants
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidUtils
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidViewUtils
import com.cd.downloader.util.Log
import java.math.BigInteger
import java.util.Locale
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * rapidRepository is kept as a property for the spin-wheel claim. rapidRepo is used only while
 * building searchResult, and the other constructor arguments pass straight to EventViewModel.
 */
@HiltViewModel
class RapidSearchViewModel @Inject constructor(
    private val rapidRepository: RapidRepository,
    baseRepository: BaseRepository,
    rapidRepo: RapidPagingRepository,
    eventRepository: EventRepository,
    application: Application
) : EventViewModel(eventRepository, baseRepository, application) {

    companion object {
        private const val TAG = "RapidSearchViewModel"
    }

    /**
     * The full product list from the caller. updateSubs and updateSearchSpinWheelPrice rewrite it
     * item by item, and getReturnData copies it back out, including items the current filter
     * hides.
     */
    private val _allProducts: MutableStateFlow<List<RapidSubsModel>> =
        MutableStateFlow<List<RapidSubsModel>>(emptyList())
    val allProducts: StateFlow<List<RapidSubsModel>>
        get() = _allProducts
    /**
     * Set only in setDataComingFromIntent and never rewritten, so it keeps the list as it first
     * arrived; searchIncreaseQuantity compares _allProducts against it.
     */
    private val _tempProducts: MutableStateFlow<List<RapidSubsModel>> =
        MutableStateFlow<List<RapidSubsModel>>(emptyList())
    val tempProducts: StateFlow<List<RapidSubsModel>>
        get() = _tempProducts

    /**
     * The subset on screen. filterData narrows it from _allProducts, and the summary counts only
     * its items. Its value at the moment a query search starts is passed to the pager.
     */
    private val searchProducts: MutableStateFlow<List<RapidSubsModel>> =
        MutableStateFlow<List<RapidSubsModel>>(emptyList())
    val searchSubs: StateFlow<List<RapidSubsModel>>
        get() = searchProducts

    /**
     * Starts true and changes only through updateLocalListShow.
     */
    private val _localListShown:MutableStateFlow<Boolean> = MutableStateFlow<Boolean>(true)
    val localListShown:StateFlow<Boolean> = _localListShown

    /**
     * Stays Empty until searchUpdateSummaryState finds at least one item with a quantity above
     * zero.
     */
    private val _searchSummaryState: MutableStateFlow<RapidViewModel.SummaryState> =
        MutableStateFlow<RapidViewModel.SummaryState>(RapidViewModel.SummaryState.Empty)
    val searchSummaryState: StateFlow<RapidViewModel.SummaryState> = _searchSummaryState

    private val _searchOffers: MutableStateFlow<List<RapidOffersModel.Data.Offer>> = MutableStateFlow<List<RapidOffersModel.Data.Offer>>(emptyList())
    val searchOffers: StateFlow<List<RapidOffersModel.Data.Offer>> = _searchOffers

    /**
     * Copied from RapidConstants in setDataComingFromIntent. When searchChargeModel is null, the
     * summary treats the minimum cart value as met.
     */
    var searchChargeModel: RapidOffersModel.Data.Charges? = null
    var searchOfferModel: RapidOffersModel? = null
    var interstitialEnabled: Boolean = false
    var trialPlan: Boolean = false
    var autoRenewal: Boolean = false
    var discount: Double = 0.0
    /**
     * Rebuilt by getRapidCartTotal on every summary update that has items; it is not reset when
     * the cart empties.
     */
    private var searchCalculatedCartValue = RapidCartValueModel()

    /**
     * The claim reads its ids from this value. newPriceInfo starts null, so a claim sent before
     * setClaimSpinWheelRequest uses offer id 0.
     */
    private val _spinWheelRequest = mutableStateOf(
        SpinWheelRequestData(0L,BigInteger.valueOf(0L),"",null)
    )
    val spinWheelRequest: State<SpinWheelRequestData> = _spinWheelRequest

    /**
     * Written only by onSearchQueryChanged; searchResult is its only downstream consumer here.
     */
    private val _query: MutableStateFlow<String> = MutableStateFlow("")
    val query: StateFlow<String> = _query

    /**
     * Emits a query only after 750 ms without further changes, drops repeats and empty strings,
     * and flatMapLatest cancels the previous pager when a new query arrives. For example, typing
     * "mi" then "mil" within 750 ms searches only "mil", and clearing the box starts no search.
     * Each query builds its own cached pager in viewModelScope.
     */
    @ExperimentalCoroutinesApi
    val searchResult: Flow<PagingData<RapidSubsModel>> = query.debounce(750)
        .distinctUntilChanged()
        .filter { it.isNotEmpty() }
        .flatMapLatest { it ->
            rapidRepo.getRapidSearchListPager(it, searchProducts.value, this)
                .flow
                .cachedIn(viewModelScope)
        }

    /**
     * Written only by setSearchedText; nothing in this class reads it.
     */
    private var searchedText: MutableStateFlow<String> = MutableStateFlow<String>("")


    /**
     * Used for RapidAnalytics calls. The spin-wheel success path skips analytics when it is null,
     * but searchIncreaseQuantity dereferences it with !!.
     */
    var searchContext: Context? = null

    fun setSearchedText(value: String) {
        searchedText.value = value
    }

    fun updateLocalListShow(isShown:Boolean){
        _localListShown.value = isShown
    }

    fun onSearchQueryChanged(newQuery: String) {
        _query.value = newQuery
    }

    fun addSearchContext(context: Context?) {
        searchContext = context
    }

    /**  for search spin the wheel */

    fun setClaimSpinWheelRequest(spinRequest: SpinWheelRequestData){
        // Stored rather than sent. Both claimSpinWheelOffer and the success handler read it, so
        // replacing it while a claim is running changes which product gets unlocked.
        _spinWheelRequest.value = spinRequest
    }

    /**
     * Each value posted here starts a new claim through the switchMap below.
     */
    private val _claimSpinWheelOfferDataPrivate: MutableLiveData<RapidViewModel.RapidRequestParams.ClaimSpinWheelRequestData> =
        MutableLiveData()
    /**
     * Builds the request from the stored spin. The offer id comes from newPriceInfo, or 0 when it
     * is absent, and the Long product id is widened to BigInteger. The unauthorized branch calls
     * this again to resend the same claim.
     */
    fun claimSpinWheelOffer(){
        _claimSpinWheelOfferDataPrivate.value =
            RapidViewModel.RapidRequestParams.ClaimSpinWheelRequestData(
                ClaimSpinWheelRequest(
                    spinWheelRequest.value.newPriceInfo?.offerId ?: BigInteger.valueOf(0L),
                    BigInteger.valueOf(spinWheelRequest.value.productId)
                ),spinWheelRequest.value.spinId)
    }

    /**
     * switchMap observes only the source of the latest claim, so an earlier claim's later updates
     * are ignored. As a LiveData transformation, it only runs while claimSpinWheelOfferData has an
     * active observer.
     */
    val claimSpinWheelOfferData: LiveData<Resource<ClaimSpinWheelResponse>> = _claimSpinWheelOfferDataPrivate.switchMap {
        val apiResponse = rapidRepository.claimSpinWheelOffer(it.spinId,it.requestModel,it.forceUpdate)
        val result = MediatorLiveData<Resource<ClaimSpinWheelResponse>>()
        // Maps each repository resource into the result. Loading and Error are re-wrapped, and
        // Success is emitted after the unlock side effects.
        result.addSource(apiResponse) { response ->
            result.value = when (response) {
                is Resource.Loading -> {
                    Resource.Loading()
                }
                is Resource.Success -> {
                    // Any exception thrown while applying the unlock is printed and swallowed, and
                    // Success with the response data is still emitted.
                    try {
                        // Side effects run only when the response body exists and its error flag
                        // is false. They unlock the price in both lists, then log the reward
                        // event, then send analytics with the product name looked up in
                        // _allProducts.
                        response.data?.let { responseModel ->
                            if (!responseModel.error) {
                                val productId = spinWheelRequest.value.productId
                                val newPriceInfo = spinWheelRequest.value.newPriceInfo
                                val productName =
                                    RapidViewUtils.getProductNameFromList(_allProducts.value, productId)
                                val spinName = spinWheelRequest.value.spinName
                                updateSearchSpinWheelPrice(
                                    productId, newPriceInfo
                                )
                                instantSpinTheWheelRewardUnlocked(
                                    productId.toString(),
                                    newPriceInfo?.offerName.toString(),
                                    newPriceInfo?.discount.toString()
                                )
                                searchContext?.let {
                                    RapidAnalytics.spinWheelOfferUnlocked(
                                        it, newPriceInfo?.offerName.toString(), productName, spinName
                                    )
                                }
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    Resource.Success(response.data)
                }
                is Resource.Error -> {
                    // On an unauthorized status, the token is refreshed and the claim resent.
                    // return@addSource leaves result unchanged, so observers never see this error;
                    // the retry posts a new value and switchMap swaps to a fresh source.
                    if (response.statusCode == ErrorType.UNAUTHORIZED.value) {
                        refreshToken {
                            claimSpinWheelOffer()
                        }
                        return@addSource
                    }
                    Resource.Error(response.message.toString(), response.data)
                }
            }
        }

        return@switchMap result
    }

    /**
     * Does nothing when prodPriceInfo is null. Otherwise, each item with this id that is in stock
     * and not available_for_lod gets a flash offer built from prodPriceInfo. Its spinWheelInfo, if
     * present, is marked unlocked, and its label text becomes labelText with the other three label
     * fields blanked. For example, product 42 in stock gets the offer price, while product 42 out
     * of stock stays unchanged. The same mapping is applied to searchProducts so both lists agree.
     */
    fun updateSearchSpinWheelPrice(productId: Long, prodPriceInfo: ProductResponseModel.Category.Product.PriceInfo?) {
        if (prodPriceInfo != null) {
            _allProducts.value =
                _allProducts.value.map { product ->
                    if (product.product.product_id == productId && !product.product.validation_info.available_for_lod && product.product.validation_info.in_stock) {
                        product.copy(
                            spinWheelInfo = product.spinWheelInfo?.copy(isOfferUnlocked = true),
                            product = product.product.copy(
                                price_info_v2 = product.product.price_info_v2.copy(
                                    flash_offer = FlashOffersModel(
                                        deduct_from_benefit = prodPriceInfo.isOfferDeductionFromMembership,
                                        id = prodPriceInfo.offerId?.toInt(),
                                        on_unit = prodPriceInfo.onUnit,
                                        price = prodPriceInfo.offerPrice,
                                        price_title = prodPriceInfo.offerPriceTitle,
                                        remaining_quantity = prodPriceInfo.remainingOfferQuantity?.toDouble(),
                                        discount_text = prodPriceInfo.labelText,
                                        discount = prodPriceInfo.discount,
                                        product_category_id = product.product.product_category.id.toLong()
                                    ),

                                ),
                                product_label_info = product.product.product_label_info?.copy(prodPriceInfo.labelText, "", "", "")
                            )
                        )
                    } else product
                }

            // Update search products
            searchProducts.value = searchProducts.value.map { product ->
                if (product.product.product_id == productId && !product.product.validation_info.available_for_lod && product.product.validation_info.in_stock) {
                    // Same conditions and fields as the _allProducts mapping above. A change to
                    // one block that is not made in the other leaves the two lists disagreeing.
                    product.copy(
                        spinWheelInfo = product.spinWheelInfo?.copy(isOfferUnlocked = true),
                        product = product.product.copy(
                            price_info_v2 = product.product.price_info_v2.copy(
                                flash_offer = FlashOffersModel(
                                    deduct_from_benefit = prodPriceInfo.isOfferDeductionFromMembership,
                                    id = prodPriceInfo.offerId?.toInt(),
                                    on_unit = prodPriceInfo.onUnit,
                                    price = prodPriceInfo.offerPrice,
                                    price_title = prodPriceInfo.offerPriceTitle,
                                    remaining_quantity = prodPriceInfo.remainingOfferQuantity?.toDouble(),
                                    discount_text = prodPriceInfo.labelText,
                                    discount = prodPriceInfo.discount,
                                    product_category_id = product.product.product_category.id.toLong()
                                ),

                            ),
                            product_label_info = product.product.product_label_info?.copy(prodPriceInfo.labelText, "", "", "")
                        )
                    )
                } else product
            }
        }
    }


    /**
     * first throws NoSuchElementException when the id is not in searchProducts. Quantity never
     * drops below 0, and the subtraction event is logged even when the quantity was already 0.
     */
    fun searchDecreaseQuantity(productId: Long) {
        val product = searchProducts.value.first { product -> product.product.product_id == productId }
        if (product.quantity > 0) {
            updateSubs(productId, product.quantity - 1)
        }
            instantPlpProductSubtractionEvent(productId,product)
    }

    /**
     * Capped at max_order: with max_order 3 and quantity 3 nothing changes, yet analytics still
     * fire. The product here is the snapshot taken before updateSubs, so product.quantity == 0
     * means this call was the first add.
     */
    fun searchIncreaseQuantity(productId: Long) {
        val product = searchProducts.value.first { product -> product.product.product_id == productId }
        if (product.quantity < product.product.validation_info.max_order) {
            updateSubs(productId, product.quantity + 1)
        }

        // A null searchContext makes !! throw inside this try. The catch logs only a fixed
        // message, and both analytics calls and the add event are skipped.
        try {
            // The search-start event fires only on a first add, and only while _allProducts no
            // longer contains every item of the original snapshot.
            if (!_allProducts.value.containsAll(_tempProducts.value) && product.quantity == 0) {
                RapidAnalytics.instantDeliverySearchStart(
                    searchContext!!,
                    _query.value,
                    "selected item is " + product.product.display_info.name
                )
            }
            RapidAnalytics.rapidSearchPLPProductsAdded(
                searchContext!!,
                product.product.product_category.name,
                product.product.display_info.name
            )
            instantPlpProductAddEvent(productId,product)
        }catch (e:Exception){
            Log.e(TAG, "increaseQuantity()")
        }
    }

    /**
     * Reconciles with a list returned from another screen. An item in both lists with a different
     * quantity takes the returned quantity; for example, id 7 at 0 becomes 2 if the returned list
     * has it at 2. An item in data but not in searchProducts is ignored.
     */
    fun setDataFromIntentSearch(data: List<RapidSubsModel>) {
        //Check for any common and update accordingly
        data.forEach { currentItem ->
            //Checking with same product with common id, present currently in our product list.
            val prod = searchProducts.value.firstOrNull { product -> product.product.product_id == currentItem.product.product_id }
            //If the previous and next item have different quantity then, make updation
            if (prod != null && currentItem.quantity != prod.quantity) {
                updateSubs(prod.product.product_id, currentItem.quantity)
                searchUpdateSummaryState()
            }
        }

        //Check for any product removal and update accordingly
        searchProducts.value.forEach { currentItem ->
            val prod = data.filter { product ->
                product.product.product_id == currentItem.product.product_id
            }
            // Only recommendation items with a quantity are reset to zero when they vanish from
            // the returned list; other missing items keep their quantity.
            if (prod.isEmpty() && currentItem.quantity > 0 && currentItem.isFromRecom) {
                updateSubs(currentItem.product.product_id, 0)
                searchUpdateSummaryState()
            }
        }
    }

    /**
     * Returns a new list built from _allProducts, not from searchProducts, so items hidden by
     * filterData are included; the items themselves are the same references.
     */
    fun getReturnData(): List<RapidSubsModel> {
        val list = ArrayList<RapidSubsModel>()
        _allProducts.value.forEach { product ->
            list.add(product)
        }
        return list
    }

    /**
     * Counts only searchProducts items with quantity above zero. An item hidden by filterData
     * drops out of the totals at the next recompute, since filterData itself does not call this.
     * With no counted items the state is Empty, and the app setting and the cart value are left
     * untouched.
     */
    private fun searchUpdateSummaryState() {
        val filteredData: List<RapidSubsModel> = searchProducts.value.filter { rapidSubsModel -> rapidSubsModel.quantity > 0 }
        val hasProducts: Boolean = filteredData.isNotEmpty()
        // isLodProductsOnly ends true when none of the counted items is in stock.
        val inStock = hasProducts && filteredData.any { item -> item.product.validation_info.in_stock }

        if (!hasProducts) {
            _searchSummaryState.value = RapidViewModel.SummaryState.Empty
            return
        } else {
            searchCalculatedCartValue = RapidUtils.getRapidCartTotal(
                filteredData, null, 0.0,
                0.0, 0.0, false, true
            )
            CountryDelightApplication.getAppInstance().appSettings.setIsRapidPLP(true)
            _searchSummaryState.value = RapidViewModel.SummaryState.SummaryModel(
                itemCount = filteredData.size,
                totalPrice = searchCalculatedCartValue.totalMRP ?: 0.0,
                totalPayPrice = searchCalculatedCartValue.totalAmountToPay ?: 0.0,
                totalCartWithOutLodValue = searchCalculatedCartValue.totalCartWithOutLodValue ?: 0.0,
                cartOfferPrice = RapidUtils.calculateCartOfferPrice(
                    filteredData,
                    _searchOffers.value,
                    null,
                    true
                ),
                toEnable = true,
                isMinCrossed = searchChargeModel?.let {
                    // The pay total of the counted items is compared with the charge model's
                    // minimum; for example, a minimum of 99 and a total of 120 gives true.
                    RapidUtils.calculateTotalPayPrice(
                        filteredData
                    ) >= it.min_cart_value
                } ?: true,
                isLodProductsOnly = !inStock
            )
        }

    }

    /**
     * Seeds all three lists with the same list and copies offers, charges and plan flags from
     * RapidConstants. Offers fall back to an empty list when none are set. The initial summary is
     * then computed.
     */
    fun setDataComingFromIntent(orders: List<RapidSubsModel>) {
        _allProducts.value = orders
        searchProducts.value = orders
        _tempProducts.value = orders
        _searchOffers.value = RapidConstants.rapidOffers?.data?.offers ?: emptyList()
        searchChargeModel = RapidConstants.charges
        searchOfferModel = RapidConstants.rapidOffers
        discount = RapidConstants.discount
        trialPlan = RapidConstants.trialPlan
        autoRenewal = RapidConstants.autoRenewal
        interstitialEnabled = RapidConstants.interstitialEnabled
        searchUpdateSummaryState()
    }

    /**
     * A case-insensitive substring match on name or display_name, lowercased with Locale.ROOT so
     * the device language cannot change the mapping. An empty string matches every item and
     * restores the full list. Only searchProducts changes, and the summary is not recomputed.
     */
    fun filterData(data: String) {
        val filteredData: List<RapidSubsModel> = _allProducts.value.filter { item ->
            item.product.display_info.name.lowercase(Locale.ROOT)
                .contains(data.lowercase(Locale.ROOT)) ||
                    item.product.display_info.display_name.lowercase(Locale.ROOT)
                        .contains(data.lowercase(Locale.ROOT))
        }
        searchProducts.value = filteredData
    }

    /**
     * Iterates the searchProducts value read at the start and zeroes each visible item. Items
     * hidden by the current filter keep their quantities in _allProducts.
     */
    fun clearProductsQtySearch() {
        searchProducts.value.forEach { product ->
            updateSubs(product.product.product_id, 0)
            searchUpdateSummaryState()
        }
    }


    /**
     * Writes the quantity into both lists by product id so they stay in step. Every item with that
     * id changes, an unknown id changes nothing, and the summary is then recomputed.
     */
    private fun updateSubs(productId: Long, quantity: Int) {
        searchProducts.value = searchProducts.value.map { product ->
            if (product.product.product_id == productId) product.copy(quantity = quantity)
            else product
        }
        _allProducts.value = _allProducts.value.map { product ->
            if (product.product.product_id == productId) product.copy(quantity = quantity)
            else product
        }
        searchUpdateSummaryState()
    }


    /**
     * A click event for an addition on the search page. stockStatus is filled from
     * available_for_lod, and both prices are sent as strings.
     */
    private fun instantPlpProductAddEvent(

        productId: Long,
        product: RapidSubsModel
    ) {
        insertEvent(
            Event(
                event = EventType.CLICK.type,
                entityType = EntityType.FEATURE_INSTANT.type,
                targetEntityType = TargetEntity.INSTANT_PLP_PRODUCT_ADDITION.type,
                targetEntityId = TargetEntity.INSTANT_PLP_PRODUCT_ADDITION.id,
                referralPageType = ReferralPage.INSTANT_SEARCH.type,
                referralPageId = ReferralPage.INSTANT_SEARCH.typeValue,
                stockStatus = product.product.validation_info.available_for_lod,
                ourPrice = product.product.price_info_v2.price.toString(),
                mrp = product.product.price_info_v2.retail_price.toString(),
                rapidProductId = productId.toString()

            )
        )
    }

    /**
     * Mirrors the add event with the subtraction target; it is logged whether or not the quantity
     * actually changed.
     */
    private fun instantPlpProductSubtractionEvent(
        productId: Long,
        product: RapidSubsModel
    ) {
        insertEvent(
            Event(
                event = EventType.CLICK.type,
                entityType = EntityType.FEATURE_INSTANT.type,
                targetEntityType = TargetEntity.INSTANT_PLP_PRODUCT_SUBTRACTION.type,
                targetEntityId = TargetEntity.INSTANT_PLP_PRODUCT_SUBTRACTION.id,
                referralPageType = ReferralPage.INSTANT_SEARCH.type,
                referralPageId = ReferralPage.INSTANT_SEARCH.typeValue,
                stockStatus = product.product.validation_info.available_for_lod,
                rapidProductId = productId.toString(),
                ourPrice = product.product.price_info_v2.price.toString(),
                mrp = product.product.price_info_v2.retail_price.toString()
            )
        )
    }

    /**
     * The claim handler passes values already turned into strings, so a null offer name or
     * discount arrives as "null". The referral fields take the spin-wheel-viewed entity instead of
     * a page.
     */
    fun instantSpinTheWheelRewardUnlocked( productId: String,

                                           offerUnlocked: String,
                                           discountPercentage: String
    ) {
        insertEvent(
            Event(
                event = EventType.VIEW.type,
                entityType = EntityType.PAGE_INSTANT.type,
                targetEntityType = TargetEntity.INSTANT_SPIN_THE_WHEEL_REWARD_UNLOCKED.type,
                targetEntityId = TargetEntity.INSTANT_SPIN_THE_WHEEL_REWARD_UNLOCKED.id,
                referralPageType = TargetEntity.INSTANT_SPIN_THE_WHEEL_VIEWED.type,
                referralPageTypeValue = TargetEntity.INSTANT_SPIN_THE_WHEEL_VIEWED.id,
                rapidProductId = productId,
                offerNames = offerUnlocked,
                discountPercentage = discountPercentage
            )
        )
    }
}
