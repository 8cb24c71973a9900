/*
 * Drives a product search screen that reads the query field, shows matching products with their
 * cart quantities, and falls back to recent searches, popular searches and previously bought
 * products when no query or too short a query is typed. Results arrive through tempListLiveData on
 * the activity-scoped ProductViewModel. The observer resets and reapplies cart quantities from
 * cartPersistData, then toggles which sections are visible. Add and minus taps write the new
 * quantity into the view model's product list and the local cart, then a delayed coroutine sends
 * the changed quantities to saveCart and refreshes with getCart. Analytics go through
 * EventViewModel and MoengageEventHandler. A main-thread Handler auto-scrolls a strip of example
 * tags from initUI until onDestroyView stops it.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentHomeSearchBinding
import app.velronia.`in`.countrydelight.databinding.LayoutSearchProductTagsBinding
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.utils.EntityType
import app.velronia.`in`.countrydelight.event.utils.EventType
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.event.utils.TargetEntity
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.modules.membership.view.activities.MembershipActivity
import app.velronia.`in`.countrydelight.modules.products.data.models.CartPersistRequestModel
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.PlpWidgetModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.SearchResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickListener
import app.velronia.`in`.countrydelight.modules.products.utils.CartOffersUtils
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.modules.products.view.adapters.HomeSearchAdapter
import app.velronia.`in`.countrydelight.modules.products.view.adapters.PastOrderProductsAdapter
import app.velronia.`in`.countrydelight.modules.products.view.adapters.PopularSearchAdapter
import app.velronia.`in`.countrydelight.modules.products.view.adapters.RecentSearchAdapter
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.new_home.data.models.CartPersistResponseModel
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.setPriceText
import app.velronia.`in`.countrydelight.utils.showCustomToast
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import app.velronia.`in`.countrydelight.base.BaseFragment

/**
 * With this argument form, Hilt generates Hilt_HomeSearchFragment as a subclass of BaseFragment,
 * and this class extends that generated class so injection runs before onCreate.
 */
@AndroidEntryPoint(BaseFragment::class)
class HomeSearchFragment : Hilt_HomeSearchFragment(), OnProductClickListener, View.OnClickListener {
    /**
     * Assigned in onCreateView; the tag-scroll runnable, launched coroutines and listeners all
     * reach views through this field.
     */
    lateinit var binding: FragmentHomeSearchBinding
    /**
     * Position of the next tag view the scroll runnable moves to; reset to 0 by startTagScrolling
     * and whenever it runs past the last child.
     */
    private var currentIndex = 0
    /**
     * Fragment-scoped, used only to record analytics events.
     */
    private val eventViewModel: EventViewModel by viewModels()
    /**
     * Shared with the host activity, so searchedProductsList, cart data and navigation flags
     * outlive this fragment's view and are seen by sibling screens.
     */
    private val viewModel: ProductViewModel by activityViewModels()
    /**
     * Newest-first recent queries, capped at 5 by handleSearchKeyword; recentSearchAdapter holds
     * this same list, so every change must be followed by a notify call.
     */
    private val recentSearchedKeyword = ArrayList<String>()
    /**
     * Filled from searchDetailLiveData and shared by reference with popularAdapter.
     */
    private val popularSearchedKeyword = ArrayList<SearchResponseModel.PopularSearch>()
    /**
     * Bound to the main looper so the tag runnable can touch views directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Comma-separated log of every query of two or more characters seen when results arrive, e.g.
     * typing "mi" then "milk" gives "mi, milk"; flushed as one event in onDestroyView.
     */
    private var captureAllSearchKeys = ""
    /**
     * Backing list of pastOrderAdapter, rebuilt by setPastSkuData.
     */
    private val listCategoryPastOrderProducts = ArrayList<ProductResponseModel.Category.Product>()

    /**
     * Inflates the binding, then wires UI, listeners and observers in that order, because the
     * observers touch the adapters that initUI attaches.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeSearchBinding.inflate(inflater, container, false)
        // The loading shimmer is shown only when the shared view model has no earlier results, so
        // returning with results already on screen does not flash it.
        if (viewModel.searchedProductsList.isNullOrEmpty()) {
            showHideShimmer(true)
        }
        // Runs before setObserver attaches the observer on tempListLiveData.
        viewModel.initializeTempHomeListLiveData()
        initUI()
        setListener()
        setObserver()
        return binding.root
    }

    private fun setObserver() {
        // Handles each search result emission: resets quantities, overlays persisted cart
        // quantities, fires a view event, and chooses between results, a no-result message and the
        // suggestion sections.
        viewModel.tempListLiveData.observe(viewLifecycleOwner) {
            // A null emission is ignored and leaves the previous results on screen.
            val tempNewProductList = it ?: return@observe
            // Quantities are zeroed on the emitted objects themselves, which are the same objects
            // added below, so counts left from an earlier search never carry over before the cart
            // overlay.
            viewModel.searchedProductsList.clear()
            for (product in tempNewProductList) {
                product.quantity = 0
                product.cartQuantity = 0
            }
            viewModel.searchedProductsList.addAll(it)
            // Overlay rule: a persisted cart line gives its quantity to the product with the same
            // id only if that product is in stock, or out of stock with thresholdBreached true.
            // E.g. cart id 7 qty 2 against product 7 with inStock false and thresholdBreached null
            // gives index -1, so it stays at 0.
            viewModel.cartPersistData.value?.let { cartPersistResponseModel ->
                for (cartProduct in cartPersistResponseModel.cartProductsInfo.orEmpty()) {
                    val index = viewModel.searchedProductsList.indexOfFirst { product ->
                        cartProduct.productId == product.id && (product.inStock == true || (product.inStock == false && product.thresholdBreached == true))
                    }
                    if (index >= 0) {
                        viewModel.searchedProductsList[index].quantity = cartProduct.quantity
                        viewModel.searchedProductsList[index].cartQuantity = cartProduct.quantity
                    }
                }
            }


            // The whole list was replaced in place, so item-level notifications cannot describe
            // the change.
            adapterProducts.notifyDataSetChanged()
            viewModel.vipDailyLogo?.let {
                // The VIP logo is pushed to the adapter only for VIP customers, or for non-members
                // who are VIP-eligible.
                if (viewModel.isVIPDailyCustomer == true || (viewModel.originalIsCustomerMember == false && viewModel.isVIPDailyEligible == true)) {
                    adapterProducts.updateVipDailyLogo(it)
                }
            }
            // Trimmed text decides the screen state: empty, one character, or two and more.
            val searchText = binding.etSearch.text.toString().trim()
            val isSearchEmpty = searchText.isEmpty()
            val isSearchTwoLength = searchText.length >= 2

            // Appended on every emission with a long enough query, so the same text re-emitted,
            // for example by the re-search in onResume, is logged again.
            if (searchText.length >= 2) {
                captureAllSearchKeys+=if(captureAllSearchKeys.isNotEmpty()) ", $searchText" else searchText
            }
            // Trigger event if search is valid
            if (searchText.length >= 2) {
                // Only the first 10 results are reported; each list is serialized as a JSON array
                // string, e.g. ids 12 and 15 become ["12","15"].
                val tempProductList = tempNewProductList.take(10)
                val listProductIds = tempProductList.map { it.id.toString() }
                val mrpList = tempProductList.map { it.priceInfo.mrp.toString() }
                val sellingPriceList = tempProductList.map { it.priceInfo.sellingPrice.toString() }
                // Sets the referral page that triggerEvent reads, so it must come before the call.
                CountryDelightApplication.addLastVisitedPage(ReferralPage.HOME_SCREEN)

                triggerEvent(
                        JSONArray(listProductIds).toString(),
                        JSONArray(mrpList).toString(),
                        JSONArray(sellingPriceList).toString(),
                        EntityType.SEARCH_RESULT.type
                )
            }

            // Update tags and result sections visibility
            binding.nsvTags.isVisible = isSearchEmpty

            // Three states: "" hides results and shows every section that has data; "m" hides
            // results and also shows the sections; "mi" shows results, or the no-result text with
            // sections if the list is empty.
            if (isSearchEmpty) {
                // Empty search text
                binding.tvNoRecordFound.isVisible = false
                binding.rvProducts.isVisible = false
                setSectionsVisibility(true, true, true)
            } else if (isSearchTwoLength) {
                // Non-empty and sufficient length search text
                binding.clRecommendedProductsShimmer.isVisible = false
                // With no matches the suggestion sections stay visible under the no-result
                // message, which is rebuilt with the current query.
                if (tempNewProductList.isEmpty()) {
                    binding.tvNoRecordFound.isVisible = true
                    setSectionsVisibility(true, true, true)
                    updateNoRecordFoundView()

                } else {
                    binding.tvNoRecordFound.isVisible = false
                    // Results replace every suggestion section.
                    setSectionsVisibility(false, false, false)
                    binding.rvProducts.isVisible = true
                }
            } else {
                // Non-empty but insufficient length search text
                binding.rvProducts.isVisible = false
                setSectionsVisibility(true, true, true)
                binding.tvNoRecordFound.isVisible = false
            }
        }

        // Seeds the local cart from the persisted cart once per view: skipped if search results
        // already exist, otherwise each persisted line is mapped to the matching product in
        // homeSearchedProductsList with its quantity set.
        viewModel.cartPersistData.observe(viewLifecycleOwner) {
            val cartPersistData = it ?: return@observe
            // Once results exist, persisted quantities are applied by the results observer
            // instead.
            if (viewModel.searchedProductsList.isNotEmpty()) return@observe
            if ((cartPersistData.cartProductsInfo?.size ?: 0) > 0) {
                // Products not found in homeSearchedProductsList, or failing the stock rule, are
                // dropped by mapNotNull.
                val listOfCategoryForYouProduct =
                    ArrayList(cartPersistData.cartProductsInfo.orEmpty().mapNotNull { cartProduct ->
                        viewModel.homeSearchedProductsList.firstOrNull { product ->
                            cartProduct.productId == product.id && (product.inStock == true || (product.inStock == false && product.thresholdBreached == true))
                        }?.apply {
                            quantity = cartProduct.quantity
                            cartQuantity = cartProduct.quantity
                        }
                    })
                // The observer detaches only after a non-empty cart is seen; an empty or null cart
                // keeps it listening for a later value.
                viewModel.cartPersistData.removeObservers(viewLifecycleOwner)
                viewModel.insertListProductToCart(
                    listOfCategoryForYouProduct,
                    false
                )

            }
        }

        // A null cart list hides the cart bar and zeroes orderAmount; an empty but non-null list
        // still shows the bar.
        viewModel.cartItems.observe(viewLifecycleOwner) { cartList ->
            if (cartList != null) {
                setCartTotalUI(cartList)
                binding.layoutCartTotal.root.isVisible = true
            } else {
                viewModel.orderAmount = 0.0
                binding.layoutCartTotal.root.isVisible = false

            }
        }

        // Past-SKU widget data: with SKUs the section is built, otherwise the field takes focus
        // and the shimmer ends.
        viewModel.plpWidgetForHomeResponse.observe(viewLifecycleOwner) {
            val response = it ?: return@observe
            if (!response.pastSkus.isNullOrEmpty()) {
                setPastSkuData(response)
            } else {
                binding.etSearch.requestFocus()
                showHideShimmer(false)
            }
        }

        // Rebuilds the recent and popular lists on every emission; each section is shown only
        // while there are no search results.
        viewModel.searchDetailLiveData.observe(viewLifecycleOwner) { it ->
            if (it == null) return@observe
            recentSearchedKeyword.clear()
            popularSearchedKeyword.clear()

            // "Popular Products" is the fallback header when the server sends no label.
            if (it.ctaPopularSearch.isNullOrEmpty()) {
                binding.tvPopularSearch.text = "Popular Products"
            } else {
                binding.tvPopularSearch.text = it.ctaPopularSearch
            }

            // Both lists were cleared above, so a null or empty field here hides its section.
            if (!it.recentSearch.isNullOrEmpty()) {
                recentSearchedKeyword.addAll(it.recentSearch.orEmpty())
                if (viewModel.searchedProductsList.isEmpty()) {
                    binding.clRecentSearch.isVisible = true
                } else {
                    binding.clRecentSearch.isVisible = false
                }
                recentSearchAdapter.notifyDataSetChanged()
            } else {
                binding.clRecentSearch.isVisible = false
            }
            if (!it.popularSearch.isNullOrEmpty()) {
                popularSearchedKeyword.addAll(it.popularSearch.orEmpty())
                if (viewModel.searchedProductsList.isEmpty()) {
                    binding.clPopularSearch.isVisible = true
                } else {
                    binding.clPopularSearch.isVisible = false
                }
                popularAdapter.notifyDataSetChanged()
            } else {
                binding.clPopularSearch.isVisible = false
            }
        }
    }

    /**
     * On return to the screen: hides the activity toolbar, restores suggestions, reruns the
     * current query, and reapplies quantities from the local cart before refreshing it.
     */
    override fun onResume() {
        super.onResume()
        viewModel.toolbarVisibility.set(false)
        if (viewModel.searchedProductsList.isEmpty()) {
            // Sections are restored here only when both lists have entries; otherwise their
            // visibility is left as it was.
            if (recentSearchedKeyword.isNotEmpty() && popularSearchedKeyword.isNotEmpty()) {
                binding.clRecentSearch.isVisible = true
                binding.clPopularSearch.isVisible = true
            }
        }
        // Reruns the search for the text already in the field so results reflect changes made on
        // other screens.
        if (!binding.etSearch.text.isNullOrEmpty()) {
            viewModel.onTextChangedOnHomeSearch(binding.etSearch.text, false)
        }
        // Quantities are reset and then taken from cartItems, the local cart, matched by product
        // id with the same stock rule as the observers.
        for(product in viewModel.searchedProductsList){
            product.quantity = 0
            product.cartQuantity = 0
        }
        viewModel.cartItems.value?.let { list ->
            for (cartPersistProduct in list) {
                val index = viewModel.searchedProductsList.indexOfFirst { product ->
                    cartPersistProduct.id == product.id && (product.inStock == true || (product.inStock == false && product.thresholdBreached == true))
                }
                if (index >= 0) {
                    viewModel.searchedProductsList[index].quantity = cartPersistProduct.quantity
                    viewModel.searchedProductsList[index].cartQuantity = cartPersistProduct.quantity
                }
            }
        }
        // Asks the view model for a fresh cart; the adapter is refreshed at once with the
        // quantities set above.
        viewModel.getCart()
        adapterProducts.notifyDataSetChanged()
    }

    /**
     * Attaches adapters, disables change animations so quantity updates redraw rows without a
     * cross-fade, starts the tag strip and installs the space filter on the query field.
     */
    override fun initUI() {
        binding.viewModel = viewModel
        // Calling adapterProducts here creates the lazy adapter over
        // viewModel.searchedProductsList.
        binding.rvProducts.adapter = adapterProducts
        (binding.rvProducts.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Dragging the results list hides the keyboard.
        context?.let {
            hideKeyboardOnListScroll(binding.rvProducts, it)
        }

        binding.rvRecentSearch.adapter = recentSearchAdapter
        // Recent-search chips flow left to right and wrap onto new lines.
        val layoutManager = FlexboxLayoutManager(requireContext())
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        binding.rvRecentSearch.layoutManager = layoutManager
        (binding.rvRecentSearch.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        binding.rvPopularProduct.adapter = popularAdapter
        (binding.rvPopularProduct.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        binding.rvPastSkuProducts.adapter = pastOrderAdapter
        (binding.rvPastSkuProducts.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        // Fixed tag set shown in the auto-scrolling strip.
        populateTags(arrayListOf("Milk","Ghee","Pulses","Cooking Oil"))
        startTagScrolling()
        // Returning "" drops the typed character and null accepts it: a single typed space is
        // rejected when the existing text already ends with a space, e.g. "milk " plus " " stays
        // "milk ".
        val filter = InputFilter { source, start, end, dest, dstart, dend ->
            if (source == " " && dest.toString()
                    .endsWith(" ")
            ) { // Block space if the previous character is a space
                ""
            } else null
        }

        binding.etSearch.filters = arrayOf(filter)
    }

    /**
     * Click handling goes through onClick; the focus listener opens the keyboard when the field
     * gains focus.
     */
    override fun setListener() {
        binding.imgBack.setOnClickListener(this)
        binding.imgClear.setOnClickListener(this)
        binding.layoutCartTotal.clViewCart.setOnClickListener(this)
        binding.etSearch.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        // Focus is requested after the listener is set, so the keyboard opens on entry.
        binding.etSearch.requestFocus()
    }

    /**
     * Dispatches by view id: back, clear query, and the cart bar button.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgBack -> {
                activity?.onBackPressed()
            }

            // The current query is saved to recents before the field is cleared, so a cleared
            // query is not lost.
            R.id.imgClear -> {
                handleSearchKeyword()
                binding.etSearch.setText("")
            }

            // Cart bar button: calls deleteAllProductFromCart, sets flags that tell the next
            // screen it came from search, reloads cart, carousel, offers and tomorrow's products,
            // then logs the tap.
            R.id.clViewCart -> {
                viewModel.deleteAllProductFromCart()
                viewModel.membershipPlanDetail = null
                viewModel.redirectToPlpFromSearch = true
                // When review-cart redirection is on, only the search-origin flag is set;
                // otherwise a continue click event is logged.
                if (viewModel.redirectToReviewCart) {
                    viewModel.redirectToReviewCartFromSearch = true
                }
                else {
                    continueClickEvent()
                }
                viewModel.getCart()
                viewModel.getCarouselDataFromApi()
                viewModel.getCartOffer(null)
                viewModel.getProductsFromApi(DateTimeUtils.getTomorrowsDateAsString())

                // Records the current query in recents before leaving.
                handleSearchKeyword()
                val paramsReview = HashMap<String, Any>()
                // Analytics payload: cart product ids, the button's label and the screen name.
                paramsReview["items"] = JSONArray(viewModel.cartItems.value?.map { it.id })
                paramsReview["button_name"] = binding.layoutCartTotal.tvViewCart.text.toString()
                paramsReview["Screen"] = "Home Search"
                MoengageEventHandler.singleCartEvent(
                        binding.root.context,
                        "HomeSearch_CartButton",
                        paramsReview
                )
            }
        }
    }

    /**
     * Logs a continue click with SEARCH as the referral page; the page is set first because the
     * event reads it back from the application object.
     */
    private fun continueClickEvent() {
        CountryDelightApplication.addLastVisitedPage(ReferralPage.SEARCH)
        val targetEntity = TargetEntity.HOME_SCREEN
        eventViewModel.insertEvent(
            app.velronia.`in`.countrydelight.event.models.Event(
                event = EventType.CLICK.type,
                entityType =  EntityType.SEARCH_CONTINUE.type,
                targetEntityType = targetEntity.type,
                targetEntityId = targetEntity.id,
                referralPageType = CountryDelightApplication.lastVisitedPage.type,
                referralPageTypeValue = CountryDelightApplication.lastVisitedPage.typeValue
            )
        )
    }

    /**
     * Already-members return without action; otherwise a flag is set before the membership screen
     * opens.
     */
    override fun onBuyMembershipLayoutClick() {
        if (CountryDelightApplication.appInstance.appSettings.customerMembershipStatus()) {
           return
        }
        CountryDelightApplication.appInstance.appSettings.isMembershipScreenOpened = true
        startActivity(Intent(activity, MembershipActivity::class.java))
    }

    /**
     * The combo sheet is hosted in the child fragment manager, so it belongs to this fragment.
     */
    override fun onComboClick(productModel: ProductResponseModel.Category.Product) {
        ProductComboBottomSheetFragment.newInstance(productModel)
                .show(
                        childFragmentManager,
                        ProductComboBottomSheetFragment::class.simpleName
                )
    }

    /**
     * Add tap: isRecommended means the tap came from the previously-bought row, backed by
     * homeSearchedProductsList; otherwise from search results. The quantity is written to the view
     * model's own instance, found by id, before it goes to the local cart and persistence.
     */
    override fun onAddClick(
            quantity: Int,
            productModel: ProductResponseModel.Category.Product,
            isRecommended: Boolean,
            isFromRecommendedCategory: Boolean
    ) {
        // Referral page differs by source (PREVIOUS_BOUGHT versus SEARCH_RESULTS), and the tap
        // event is logged even if the product is not found.
        if (isRecommended) {
            CountryDelightApplication.addLastVisitedPage(ReferralPage.PREVIOUS_BOUGHT)
            triggerEvent(
                    productModel.id.toString(),
                    productModel.priceInfo.mrp.toString(),
                    productModel.priceInfo.sellingPrice.toString(),
                    EntityType.SEARCH_TAP.type
            )

            // An id missing from the list ends the call after the event, with no cart change.
            val index = viewModel.homeSearchedProductsList.indexOfFirst { product ->
                product.id == productModel.id
            }
            if (index == -1) return
            Utils.hideKeyboard(this)
            viewModel.homeSearchedProductsList[index].quantity = quantity
            viewModel.insertProductToCart(viewModel.homeSearchedProductsList[index])
            saveProductsInCartPersistence()
        } else {
            CountryDelightApplication.addLastVisitedPage(ReferralPage.SEARCH_RESULTS)
            triggerEvent(
                    productModel.id.toString(),
                    productModel.priceInfo.mrp.toString(),
                    productModel.priceInfo.sellingPrice.toString(),
                    EntityType.SEARCH_TAP.type
            )

            // Same flow for search results, which also saves the query to recents.
            val index = viewModel.searchedProductsList.indexOfFirst { product ->
                product.id == productModel.id
            }
            if (index == -1) return
            handleSearchKeyword()
            Utils.hideKeyboard(this)
            viewModel.searchedProductsList[index].quantity = quantity
            viewModel.insertProductToCart(viewModel.searchedProductsList[index])
            saveProductsInCartPersistence()
        }
    }

    /**
     * Minus tap, with no analytics: previously-bought products are updated and persisted as is,
     * while search results handle a drop to zero specially.
     */
    override fun onMinusClick(
            quantity: Int,
            productModel: ProductResponseModel.Category.Product,
            isRecommended: Boolean
    ) {
        if (isRecommended) {
            val index = viewModel.homeSearchedProductsList.indexOfFirst { product ->
                product.id == productModel.id
            }
            if (index == -1) return
            Utils.hideKeyboard(this)
            viewModel.homeSearchedProductsList[index].quantity = quantity
            viewModel.insertProductToCart(viewModel.homeSearchedProductsList[index])
            saveProductsInCartPersistence()
        } else {
            // The passed model is only used to find the stored instance by id.
            val index = viewModel.searchedProductsList.indexOfFirst { product ->
                product.id == productModel.id
            }
            if (index == -1) return
            viewModel.searchedProductsList[index].quantity = quantity
            // At zero, a product with a previous order quantity above 0 is kept in the local cart
            // by insert; otherwise it is deleted. E.g. qty 1 to 0 with previousOrderQuantity null
            // means delete.
            if (quantity == 0) {
                if ((productModel.previousOrderQuantity ?: 0) > 0) {
                    viewModel.insertProductToCart(productModel)
                } else
                    viewModel.deleteProductToCart(productModel)
                // The zero-quantity product is passed so persistence sends ProductInfo(id, 0) even
                // when the local cart is now null.
                saveProductsInCartPersistence(viewModel.searchedProductsList[index])
            } else {
                viewModel.insertProductToCart(viewModel.searchedProductsList[index])
                saveProductsInCartPersistence()
            }
        }
    }

    /**
     * Lazy adapters are built on first access in initUI and keep references to the lists they
     * display, so mutating those lists plus notify is how they refresh.
     */
    private val adapterProducts: HomeSearchAdapter by lazy {
        HomeSearchAdapter(viewModel.searchedProductsList, this)
    }

    /**
     * Tapping a recent chip fills the field with the keyword, moves the cursor to its end, and
     * logs a click event with recent_search=1.
     */
    private val recentSearchAdapter: RecentSearchAdapter by lazy {
        RecentSearchAdapter(recentSearchedKeyword) {
            binding.etSearch.apply {
                setText(it)
                setSelection(it.length)
            }
            clickEvent(1, 0, it)
            val map = HashMap<String, Any>()
            map["Keyword"] = it
            map["Widget Name"] = "Recent Search"
            map["Screen"] = "Home Search"
            MoengageEventHandler.singleCartEvent(
                    binding.root.context,
                    "Search_widget_clicked",
                    map
            )
        }
    }

    /**
     * Packs a click into JSON sent in the cartType field, e.g. clickEvent(1, 0, "milk") sends
     * {"search":"milk","recent_search":1,"popular_products":0}.
     */
    private fun clickEvent(recentSearch: Int, popularProducts: Int, it: String) {
        val jsonObject = mapOf(
                "search" to it,
                "recent_search" to recentSearch,
                "popular_products" to popularProducts
        )
        val json = JSONObject(jsonObject).toString()
        triggerSearchEvent(
                json,
                EventType.CLICK.type,
                EntityType.SEARCH.type
        )
    }

    /**
     * Same as the recent chip, but flags popular_products=1 and names the "Popular Search" widget.
     */
    private val popularAdapter: PopularSearchAdapter by lazy {
        PopularSearchAdapter(popularSearchedKeyword) {
            binding.etSearch.apply {
                setText(it)
                setSelection(it.length)
            }
            clickEvent(0, 1, it)
            val map = HashMap<String, Any>()
            map["Keyword"] = it
            map["Widget Name"] = "Popular Search"
            map["Screen"] = "Home Search"
            MoengageEventHandler.singleCartEvent(
                    binding.root.context,
                    "Search_widget_clicked",
                    map
            )
        }
    }

    /**
     * Previously-bought row backed by listCategoryPastOrderProducts, with this fragment receiving
     * its add, minus and other clicks.
     */
    private val pastOrderAdapter: PastOrderProductsAdapter by lazy {
        PastOrderProductsAdapter(
                listCategoryPastOrderProducts,
                this,
                true,
                screenType = "Home Search"
        )
    }

    /**
     * Builds the previously-bought row: unique ids in server order, mapped to in-stock products in
     * homeSearchedProductsList, given persisted cart quantities, and shown only under the
     * conditions below.
     */
    private fun setPastSkuData(response: PlpWidgetModel) {
        listCategoryPastOrderProducts.clear()
        // Ids with no product or an out-of-stock product are skipped, so the list can be shorter
        // than pastSkus.
        response.pastSkus?.distinct()?.forEach { productId ->
            viewModel.homeSearchedProductsList.find { it.id == productId }?.let { foundProduct ->
                if (foundProduct.inStock == true) {
                    listCategoryPastOrderProducts.add(foundProduct)
                }
            }
        }

        // Persisted quantities are written onto these shared product objects, the same instances
        // held by homeSearchedProductsList.
        viewModel.cartPersistData.value?.cartProductsInfo?.let { cartProducts ->
            cartProducts.forEach { cartProduct ->
                val index = listCategoryPastOrderProducts.indexOfFirst { product ->
                    cartProduct.productId == product.id && (product.inStock == true || (product.inStock == false && product.thresholdBreached == true))
                }
                if (index >= 0) {
                    listCategoryPastOrderProducts[index].quantity = cartProduct.quantity
                    listCategoryPastOrderProducts[index].cartQuantity = cartProduct.quantity
                }
            }
        }
        // The row is shown only while the field is empty and at least minimumSkus products remain
        // (1 if null), e.g. minimumSkus 3 with 2 products hides it.
        if (binding.etSearch.text.isNullOrEmpty()) {
            if (!listCategoryPastOrderProducts.isNullOrEmpty() && listCategoryPastOrderProducts.size >= (response.minimumSkus
                            ?: 1)
            ) {
                binding.clPastSkus.isVisible = true
                binding.tvPreviouslyBrought.text = response.header

                // Ids of the displayed products are logged as one VIEW event.
                val listProductIds = arrayListOf<Int>()
                for (i in 0 until listCategoryPastOrderProducts.size) {
                    listProductIds.add(listCategoryPastOrderProducts[i].id)
                }
                triggerSearchEvent(
                    JSONArray(listProductIds).toString(),
                    EventType.VIEW.type,
                    EntityType.SEARCH_TAP.type
                )
                showHideShimmer(false)
                val paramsView = HashMap<String, Any>()
                paramsView["Screen"] = "Home Search"
                MoengageEventHandler.singleCartEvent(
                    binding.root.context,
                    "Recos_Show",
                    paramsView
                )
                // Products that already carry a cart quantity are pushed into the local cart.
                viewModel.insertListProductToCart(listCategoryPastOrderProducts.filter { it.quantity > 0 },
                    false)
                pastOrderAdapter.notifyDataSetChanged()
                showHideShimmer(false)
            } else {
                // Hidden branch: the field takes focus and the shimmer ends.
                binding.etSearch.requestFocus()
                binding.clPastSkus.isVisible = false
                showHideShimmer(false)
                pastOrderAdapter.notifyDataSetChanged()
                showHideShimmer(false)
            }
        } else {
            binding.etSearch.requestFocus()
            binding.clPastSkus.isVisible = false
            showHideShimmer(false)
            pastOrderAdapter.notifyDataSetChanged()
            showHideShimmer(false)
        }
    }

    /**
     * Subscribe tap: logs the tap, saves the query, finishes the host activity and opens
     * ProductsActivity on the product details screen for this id.
     */
    override fun onSubscriptionClick(
            productModel: ProductResponseModel.Category.Product,
            isRecommended: Boolean,
            isSubscribe: Boolean
    ) {
        Utils.hideKeyboard(this)
        CountryDelightApplication.addLastVisitedPage(ReferralPage.SEARCH_RESULTS)
        triggerEvent(
                productModel.id.toString(),
                productModel.priceInfo.mrp.toString(),
                productModel.priceInfo.sellingPrice.toString(),
                EntityType.SEARCH_TAP.type
        )

        // The query is saved before finish, while the field still holds it.
        handleSearchKeyword()
        val activity: Activity? = activity
        activity?.finish()
        startActivity(
                Intent(requireContext(), ProductsActivity::class.java)
                        .putExtra("navigate", "productDetails")
                        .putExtra("productId", productModel.id)
        )
    }

    /**
     * Grammage info sheet, hosted in the child fragment manager.
     */
    override fun onInfoClick() {
        super.onInfoClick()
        GrammageInfoBottomSheetFragment().show(
                childFragmentManager,
                GrammageInfoBottomSheetFragment::class.simpleName
        )
    }

    /**
     * On view teardown: logs a no-results event when there are no results, flushes the captured
     * query log, stops the tag strip, and posts null to searchDetails.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The event carries whatever text is still in the field, even if it is empty.
        if (viewModel.searchedProductsList.isNullOrEmpty()) {
            val paramsReview = HashMap<String, Any>()
            paramsReview["Search terms"] = binding.etSearch.text.toString()
            paramsReview["Action"] = "No results are shown"
            paramsReview["Screen"] = "Homescreen"
            MoengageEventHandler.singleCartEvent(
                    requireContext(),
                    "Regular Delivery_Search Star",
                    paramsReview
            )
        }

        // The log is sent only at 3 or more characters, so a lone two-letter query such as "mi" is
        // dropped.
        if (captureAllSearchKeys.length >= 3) {
            clickEvent(0, 0, captureAllSearchKeys)
            captureAllSearchKeys = ""
        }
        // Stops the runnable before the view goes away, so it does not keep posting to the main
        // looper.
        stopTagScrolling()
        viewModel.searchDetails.postValue(null)
    }

    /**
     * Totals last computed by setCartTotalUI.
     */
    private var cartValueModel: CartValueModel = CartValueModel()

    /**
     * Recomputes cart totals with PriceUtils from the cart, extra charges, offers and the VIP
     * pricing flag, stores order amount and VIP interstitial flag on the view model, and refreshes
     * the cart bar text.
     */
    @SuppressLint("SetTextI18n")
    private fun setCartTotalUI(listProductCart: ArrayList<ProductResponseModel.Category.Product>) {
        // The three 0.0 arguments are passed as fixed zero amounts for this screen.
        cartValueModel = PriceUtils.getCartTotal(
                listProductCart,
                viewModel.extraChargesList.value,
                0.0,
                0.0,
            0.0,
                viewModel.useVIPBenefitToCalculatePrice,
                false,
                cartOffersData = viewModel.cartOfferData.value
        )
        viewModel.showVIPInterstitial = cartValueModel.showVIPInterstitial == true
        // The full totals object is attached as JSON to Crashlytics so crash reports carry the
        // cart state.
        Firebase.crashlytics.setCustomKey("cartValueModel", Gson().toJson(cartValueModel))
        viewModel.orderAmount = cartValueModel.totalAmountToPay ?: 0.0

        if (cartValueModel.showPriceChangeToast == true) {
            // toastShown lives on the shared view model, so the price-change toast and its event
            // appear once for that view model, not once per recompute.
            if (viewModel.toastShown == false) {
                viewModel.toastShown = true
                val params = HashMap<String, Any>()
                params["Screen"] = "Home Search"
                MoengageEventHandler.singleCartEvent(
                    requireContext(),
                    "SC_Benefit Over Toast",
                    params
                )
                cartValueModel.toastData?.message?.let { message ->
                    requireContext().showCustomToast(message)
                }
            }
        }

        // Button label follows the same redirectToReviewCart flag onClick uses.
        if (viewModel.redirectToReviewCart) {
            binding.layoutCartTotal.tvViewCart.text =
                    getString(R.string.text_review_cart)
        } else {
            binding.layoutCartTotal.tvViewCart.text =
                    getString(R.string.text_continue)
        }

        // The count view shows only when totalItems is above 0; text uses singular for exactly 1,
        // e.g. "1 item" versus "3 items".
        binding.setShowItemCountView((cartValueModel.totalItems ?: 0) > 0)
        binding.setShowCartOffer(false)
        binding.layoutCartTotal.cartTotalItem.setPriceText("${cartValueModel.totalItems} ${if (cartValueModel.totalItems == 1) resources.getString(R.string.item) else resources.getString(
                R.string.items
        )}")
    }

    private fun checkCartOffer() {
        if (viewModel.cartOfferData.value == null) {
            binding.setShowCartOffer(false)
            if (cartValueModel.totalItems != null && (cartValueModel.totalItems ?: 0) > 0) {
                binding.setShowItemCountView(true)
                binding.layoutCartTotal.cartTotalItem.setPriceText("${cartValueModel.totalItems} ${if (cartValueModel.totalItems == 1) resources.getString(
                        R.string.item
                ) + " added" else resources.getString(R.string.items) + " added"}")
            } else {
                binding.setShowItemCountView(false)
            }
            return
        }
        val utils = CartOffersUtils

        val cashbackStripText = utils.getCashbackStripText(cartValueModel)
        if (cashbackStripText.isNullOrEmpty()) {
            binding.setShowCartOffer(false)
        } else {
            binding.setShowCartOffer(true)
            binding.layoutCartTotal.tvCartNewOfferText.setPriceText(
                    cashbackStripText
            )
        }
        if (viewModel.checkIfCartIsChanged()) {
            binding.setShowItemCountView(true)
            binding.layoutCartTotal.cartTotalItem.setPriceText("${cartValueModel.totalItems} ${if (cartValueModel.totalItems == 1) resources.getString(
                    R.string.item
            ) + " added" else resources.getString(R.string.items) + " added"}")
            val shopForMoreStripText = utils.getShopForMoreStripText(cartValueModel)
            if (shopForMoreStripText.isNullOrEmpty()) {
                binding.layoutCartTotal.tvShopForMore.isVisible = false
            } else {
                binding.layoutCartTotal.tvShopForMore.isVisible = true
                binding.layoutCartTotal.tvShopForMore.setPriceText(
                    shopForMoreStripText
                )
            }
        } else {
            binding.setShowItemCountView(false)
        }
    }

    /**
     * Logs a CLICK aimed at the home screen; the referral page comes from whatever the caller set
     * last. productIdList may be one id or a JSON array string.
     */
    private fun triggerEvent(
            productIdList: String,
            mrpList: String,
            priceList: String,
            entityType: String
    ) {
        val targetEntity = TargetEntity.HOME_SCREEN
        eventViewModel.insertEvent(
            Event(
                event = EventType.CLICK.type,
                entityType =  entityType,
                targetEntityType = targetEntity.type,
                targetEntityId = targetEntity.id,
                referralPageType = CountryDelightApplication.lastVisitedPage.type,
                referralPageTypeValue = CountryDelightApplication.lastVisitedPage.typeValue,
                mrp = mrpList,
                ourPrice = priceList,
                rapidProductId = productIdList
            )
        )
    }

    /**
     * Search events always record HOME_SCREEN as the referral page first; the payload rides in
     * cartType.
     */
    private fun triggerSearchEvent(
            cartType: String,
            eventType: String,
            entityType: String
    ) {
        CountryDelightApplication.addLastVisitedPage(ReferralPage.HOME_SCREEN)
        eventViewModel.insertEvent(
            Event(
                event = eventType,
                entityType =  entityType,
                referralPageType = CountryDelightApplication.lastVisitedPage.type,
                referralPageTypeValue = CountryDelightApplication.lastVisitedPage.typeValue,
                cartType = cartType
            )
        )
    }

    /**
     * Sends changed cart quantities to the server. zeroQuantityProduct carries a product just
     * dropped to 0 so its removal is included.
     */
    private fun saveProductsInCartPersistence(zeroQuantityProduct: ProductResponseModel.Category.Product? = null) {
        // Launched in lifecycleScope, so a pending save is cancelled if the fragment is destroyed
        // during the delays.
        lifecycleScope.launch {
            // cartItems is read after this pause, so the payload reflects its value then rather
            // than at the tap.
            delay(120L)
            // With no local cart, only the zero-quantity product is sent; with neither, nothing is
            // saved.
            if (viewModel.cartItems.value == null) {
                val products = arrayListOf(zeroQuantityProduct)
                val listOfProductInfo = ArrayList(products.mapNotNull { product ->
                    product?.let {
                        CartPersistRequestModel.ProductInfo(
                                it.id,
                                it.quantity
                        )
                    }
                })

                if (listOfProductInfo.isNotEmpty()) {
                    viewModel.saveCart(
                            CartPersistRequestModel(
                                    DateTimeUtils.getStringFromDate(viewModel.date),
                                    viewModel.cartId.value,
                                    listOfProductInfo
                            )
                    )

                    // Short pause before reloading the cart after the save call.
                    delay(60L)
                    viewModel.getCart()
                }
            } else {
                // Payload order: the zero product, then local lines whose quantity differs from
                // previousOrderQuantity, then persisted lines not yet listed. E.g. zero D; local A
                // 2 (prev 0), B 1 (prev 1); persisted C 3 gives [D 0, A 2, C 3].
                val products = arrayListOf(zeroQuantityProduct)
                val listOfProductInfo = ArrayList(products.mapNotNull { product ->
                    product?.let {
                        CartPersistRequestModel.ProductInfo(
                                it.id,
                                it.quantity
                        )
                    }
                })

                viewModel.cartItems.value?.forEach { product ->
                    if (product.previousOrderQuantity != product.quantity) {
                        listOfProductInfo.add(
                                CartPersistRequestModel.ProductInfo(
                                        product.id,
                                        product.quantity
                                )
                        )
                    }
                }
                // Persisted lines fill gaps only: an id already in the list keeps its local value,
                // and persisted zero quantities are skipped.
                viewModel.cartPersistData.value?.cartProductsInfo?.forEach { product ->
                    val cartIndex =
                            listOfProductInfo.indexOfFirst { it.productId == product.productId }
                    if (product.quantity != 0 && cartIndex == -1) {
                        listOfProductInfo.add(
                                CartPersistRequestModel.ProductInfo(
                                        product.productId,
                                        product.quantity
                                )
                        )
                    }
                }
                if (listOfProductInfo.isNotEmpty()) {
                    viewModel.saveCart(
                            CartPersistRequestModel(
                                    DateTimeUtils.getStringFromDate(viewModel.date),
                                    viewModel.cartId.value,
                                    listOfProductInfo
                            )
                    )
                    delay(60L)
                    viewModel.getCart()
                }
            }
        }
    }

    /**
     * Shimmer visibility is set from a lifecycleScope coroutine, which runs on the main thread and
     * is dropped once the lifecycle is destroyed.
     */
    private fun showHideShimmer(showShimmer: Boolean = false) {
        lifecycleScope.launch {
            binding.clRecommendedProductsShimmer.isVisible = showShimmer
        }
    }

    // Tag scrolling logic below this part
    private fun populateTags(tags: List<String>) {
        // Rebuilds the tag strip from scratch so repeated calls do not stack views.
        binding.llTagContainer.removeAllViews()
        val inflater = LayoutInflater.from(binding.root.context)
        // Two or more tags are repeated five times to give the strip a long run, e.g. 4 tags make
        // 20 views; a single tag is not repeated.
        val updatedTagList = if (tags.isNotEmpty() && tags.size > 1) {
            tags + tags + tags + tags + tags
        } else {
            tags
        }
        for (tag in updatedTagList) {
            val tagBinding = LayoutSearchProductTagsBinding.inflate(inflater, binding.llTagContainer, false)
            // Each tag is trimmed and shown wrapped in double quotes.
            tagBinding.tag = ("\"${tag.trim()}\"")
            binding.llTagContainer.addView(tagBinding.root)
        }
    }

    /**
     * Clears any pending run, resets the index and starts at once, so a second call does not
     * create two scrolling loops.
     */
    private fun startTagScrolling() {
        handler.removeCallbacks(scrollRunnable)
        handler.removeCallbacksAndMessages(scrollRunnable)
        currentIndex = 0
        handler.post(scrollRunnable)
    }

    /**
     * Removes pending scrolls and the tag views.
     */
    private fun stopTagScrolling() {
        handler.removeCallbacks(scrollRunnable)
        binding.llTagContainer.removeAllViews()
    }

    /**
     * Every 1250 ms scrolls the strip to the top of the next tag over 600 ms; after the last child
     * it jumps without animation back to the first and restarts.
     */
    private val scrollRunnable = object : Runnable {
        override fun run() {
            // Read before the bounds check; getChildAt returns null for an index past the end.
            val child = binding.llTagContainer.getChildAt(currentIndex)
            // E.g. with 20 tags, runs at indices 0 to 19 scroll, and the run at 20 resets to the
            // top.
            if (currentIndex >= binding.llTagContainer.childCount) {
                currentIndex = 0
                binding.nsvTags.post {
                    binding.nsvTags.scrollTo(0, binding.llTagContainer.getChildAt(0)?.top ?: 0)
                }
                // The loop reschedules itself in both paths; only removeCallbacks stops it.
                handler.postDelayed(this, 1250)
                return
            }
            // A null child skips the scroll but still advances the index.
            child?.let {
                binding.nsvTags.smoothScrollTo(0, child.top, 600)
            }
            currentIndex++
            handler.postDelayed(this, 1250)
        }
    }
    // Tag scrolling logic above this part

    private fun updateNoRecordFoundView() {
        // Builds the no-result message as the string resource, a space, and the query in quotes,
        // with only the query bold.
        val searchText = binding.etSearch.text.toString().trim()
        val part1 = getString(R.string.text_no_results_found)
        val fullText = "$part1 \"$searchText\""

        val spannable = SpannableString(fullText)
        // The +2 skips the space and the opening quote, e.g. a 10-char prefix gives start 12 and,
        // for "milk", end 16, so the quotes stay regular.
        val start = part1.length + 2
        val end = start + searchText.length
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) // Bold the search text
        binding.tvNoRecordFound.text = spannable
    }

    /**
     * setOnScrollListener replaces any listener set before, and the keyboard closes once the user
     * starts dragging.
     */
    private fun hideKeyboardOnListScroll(recyclerView: RecyclerView, context: Context) {
        recyclerView.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
                super.onScrollStateChanged(view, newState)
                // Hide the keyboard once the user starts dragging the list
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        })
    }

    /**
     * Each section is visible only when requested and its list has data, so empty sections stay
     * hidden even when asked to show.
     */
    private fun setSectionsVisibility(recent: Boolean, popular: Boolean, pastSkus: Boolean) {
        binding.clRecentSearch.isVisible = (recentSearchedKeyword.isNotEmpty() && recent)
        binding.clPopularSearch.isVisible = (popularSearchedKeyword.isNotEmpty() && popular)
        binding.clPastSkus.isVisible = (listCategoryPastOrderProducts.isNotEmpty() && pastSkus)
    }

    /**
     * Adds the trimmed query to the front of recents, ignoring case duplicates, keeping at most 5,
     * and reports it to the view model.
     */
    internal fun handleSearchKeyword() {
        val searchKeyword = binding.etSearch.text.toString().trim()
        if (searchKeyword.isNotEmpty()) {
            // An existing match, e.g. "Milk" for query "milk", ends the call without moving it to
            // the front or posting it.
            for (searchValue in recentSearchedKeyword) {
                if (searchValue.equals(searchKeyword, ignoreCase = true)) {
                    return
                }
            }
            // E.g. ["Milk","Ghee"] plus "Paneer" becomes ["Paneer","Milk","Ghee"].
            recentSearchedKeyword.add(0, searchKeyword)
            // Only one entry is added per call, so dropping the last one keeps the cap at 5.
            if (recentSearchedKeyword.size > 5) {
                recentSearchedKeyword.removeLastOrNull()
            }
            recentSearchAdapter.notifyDataSetChanged()
            viewModel.postRecentSearchedKeyword(keyword = searchKeyword)
        }
    }
}
