/*
 * Drives the offer-zone product screen: a header that plays a looping video, a Lottie animation or
 * an image, a category strip with sort and all entries, a product list, a cycling strip of
 * search-hint tags and a cart bar showing progress toward a spend threshold. Two LiveData
 * observers feed the screen, one rebuilding the category and product lists from the shared
 * ProductViewModel and one recomputing cart totals and the threshold banner. Quantity callbacks
 * write to both viewModel.listOfferZoneProduct and the local productsList before notifying the
 * adapter, and proceeding may first show a reminder sheet when the cart is below the threshold.
 * View state exists only between onCreateView and onDestroyView, while the player lives until
 * onDestroy.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.common.listeners.OnItemClickListener
import app.velronia.`in`.countrydelight.databinding.FragmentOfferZoneBinding
import app.velronia.`in`.countrydelight.databinding.LayoutSearchProductTagsBinding
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.utils.EntityType
import app.velronia.`in`.countrydelight.event.utils.EventType
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.event.utils.TargetEntity
import app.velronia.`in`.countrydelight.modules.products.data.models.CartPersistRequestModel
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OfferZoneReminderClickListener
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickListener
import app.velronia.`in`.countrydelight.modules.products.listeners.SortByClickListener
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.modules.products.view.adapters.OfferZoneCategoryAdapter
import app.velronia.`in`.countrydelight.modules.products.view.adapters.OfferZoneProductAdapter
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.setPriceText
import app.velronia.`in`.countrydelight.utils.showCustomToast
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import kotlinx.coroutines.launch
import org.json.JSONArray

/**
 * Serves as the product click listener for its own list and for the edit and combo sheets, and as
 * the reminder listener for the reminder sheet, so every quantity edit on this screen returns
 * here.
 */
class OfferZoneFragment : BaseFragment(), OnProductClickListener,
    OfferZoneReminderClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; any access through binding outside that
     * window throws from the !! operator.
     */
    private var _binding: FragmentOfferZoneBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the search fragment and the product details fragment opened from
     * here read and write the same lists and flags.
     */
    private val viewModel: ProductViewModel by activityViewModels()
    private var productAdapter: OfferZoneProductAdapter? = null
    private var categoryAdapter: OfferZoneCategoryAdapter? = null
    /**
     * Kept so that a second tap can dismiss the sheet already open before another is created.
     */
    private var offerEditProductsBottomSheet: OfferZoneEditProductsBottomSheetFragment? = null
    private var offerReminderBottomSheet : OfferZoneReminderBottomSheetFragment? = null

    /**
     * Built in setupVideo, and may be rebuilt there; every use elsewhere is guarded by
     * isInitialized, because a response without a video URL never creates it.
     */
    internal lateinit var exoPlayer: ExoPlayer
    private lateinit var mHttpDataSourceFactory: HttpDataSource.Factory
    private lateinit var mDefaultDataSourceFactory: DefaultDataSource.Factory
    private lateinit var mCacheDataSourceFactory: DataSource.Factory
    /**
     * Holds the totals from the last setCartTotalUI run; goToCartReview and cartProceedEvent read
     * it, so before the first cart emission they see a default CartValueModel.
     */
    private var cartValueModel: CartValueModel = CartValueModel()
    private val cache: SimpleCache = CountryDelightApplication.cache

    /**
     * Passed by reference to OfferZoneCategoryAdapter, so it is only ever cleared and refilled in
     * place; assigning a new list would leave the adapter showing the old one.
     */
    private var categoryList = ArrayList<ProductResponseModel.Category>()
    /**
     * Same in-place rule as categoryList: this is the adapter's backing list and holds the
     * filtered, sorted view of viewModel.listOfferZoneProduct.
     */
    private var productsList = ArrayList<ProductResponseModel.Category.Product>()
    /**
     * -1 means no sort; 1, 2 and 3 are the sort modes handled in performSorting.
     */
    private var currentFilterSelection = -1

    /**
     * Main-thread handler that drives scrollRunnable; its pending callbacks must be removed before
     * the binding is cleared.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Index of the next child of llTagContainer that scrollRunnable will scroll to.
     */
    private var currentIndex = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOfferZoneBinding.inflate(inflater, container, false)
        // Applies the offer-zone rewards each time the view is built; goToCartReview calls
        // removeRewardsOfOfferZone only when the user proceeds below the threshold.
        viewModel.applyRewardsOfOfferZone()
        // initUI creates the adapters before setObserver registers observers, so the observers
        // always find non-null adapters to notify.
        initUI()
        setListener()
        setObserver()
        return binding.root
    }

    override fun initUI() {
        // Resets two shared viewModel flags each time this screen's view is created.
        viewModel.toolbarVisibility.set(false)
        viewModel.setInterstitialScreenShowedOnce(false)

        productAdapter = OfferZoneProductAdapter(productsList, this)
        // Attaching the adapter, then turning off change animations, lets notifyItemChanged on a
        // quantity edit rebind the row in place without the default cross-fade.
        binding.rvProducts.adapter = productAdapter
        (binding.rvProducts.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // categoryListener is a property initialised when the fragment is constructed, so it is
        // already set here even though it is declared further down.
        categoryAdapter = OfferZoneCategoryAdapter(categoryList, categoryListener)
        binding.rvCategory.adapter = categoryAdapter
        binding.nsvTags.visibility = View.VISIBLE
        // The tag words are fixed here; populateTags repeats them so the scroller has a long run
        // before it jumps back.
        populateTags(listOf("Milk","Paneer","Fruits","Pulses"))
        // Must run after populateTags, since the runnable scrolls to children of llTagContainer
        // that populateTags adds.
        startTagScrolling()

        val eventParam = hashMapOf<String, Any>()
        eventParam["Screen"] = "Offer Zone"
        MoengageEventHandler.singleCartEvent(binding.root.context, "PLP Page Open", eventParam)
    }

    /**
     * Wires the back, cart, proceed and search taps; the view and binding must exist, so this runs
     * from onCreateView after inflation.
     */
    override fun setListener() {
        binding.imgBack.setOnClickListener {
            activity?.onBackPressed()
        }
        // Opens the sheet for editing products, with this fragment as its click listener so edits
        // there flow through onAddClick and onMinusClick.
        binding.layoutCartTotal.tvTotalItem.setOnClickListener {
            // Dismissing any earlier instance first stops repeated taps from stacking two sheets.
            offerEditProductsBottomSheet?.dismiss()
            offerEditProductsBottomSheet = OfferZoneEditProductsBottomSheetFragment().apply {
                setProductClickListener(this@OfferZoneFragment)
            }
            offerEditProductsBottomSheet?.show(
                childFragmentManager,
                OfferZoneEditProductsBottomSheetFragment::class.simpleName
            )
        }

        // The event is logged before navigation so it captures the cart totals and items as they
        // were when the button was tapped.
        binding.layoutCartTotal.tvProceed.setOnClickListener {
            cartProceedEvent()
            goToCartReview()
        }

        // Clearing before addAll keeps repeated opens from duplicating products in the list the
        // search fragment reads.
        binding.llTagContainer.setOnClickListener {
            viewModel.homeSearchedProductsList.clear()
            viewModel.homeSearchedProductsList.addAll(viewModel.listOfferZoneProduct)
            (activity as? ProductsActivity)?.replaceWithSearchFragment(OfferZoneSearchFragment())
        }


        // Same hand-off as the tag strip: the search text and the tag strip both open search over
        // the full offer list.
        binding.tvSearch.setOnClickListener {
            viewModel.homeSearchedProductsList.clear()
            viewModel.homeSearchedProductsList.addAll(viewModel.listOfferZoneProduct)
            (activity as? ProductsActivity)?.replaceWithSearchFragment(OfferZoneSearchFragment())
        }

        // An empty listener still makes the view clickable, so taps on this banner are used up
        // here and do not reach the views behind it.
        binding.layoutCartOffer.root.setOnClickListener {
        }

        // Same as above for the cart bar background: taps are consumed, and only tvTotalItem and
        // tvProceed inside it react.
        binding.layoutCartTotal.root.setOnClickListener {
        }

    }

    override fun onComboClick(productModel: ProductResponseModel.Category.Product) {
        // Stores the product as JSON in a Crashlytics custom key, so a crash report after this tap
        // carries the product that was opened.
        Firebase.crashlytics.setCustomKey("product", Gson().toJson(productModel))

        ProductComboBottomSheetFragment.newInstance(productModel)
            .show(childFragmentManager, ProductComboBottomSheetFragment::class.simpleName)
    }

    /**
     * Decides whether action, the pending quantity change, runs now or waits behind the reminder
     * sheet. The check runs only while isOfferGoingRemoved() is null: it builds a trial cart from
     * deepCopy of each cart item, lowers the tapped product by one, and sets the flag to true if
     * any item falls below its previousOrderQuantity. With the flag true it prices that trial
     * cart, and if screenThreshold exists and the total is below it the sheet is shown and action
     * is passed to it. With the flag already true or false on entry, action runs at once.
     */
    override fun onProductQuantityChange(
        quantity: Int,
        productModel: ProductResponseModel.Category.Product,
        action: () -> Unit
    ) {
        //offer not gone
        if((viewModel.isOfferGoingRemoved() == null)) {
            //get future model
            val cartItems = viewModel.cartItems.value?.map { it.deepCopy() } as ArrayList<ProductResponseModel.Category.Product>
            //modify future cart
            cartItems.find { it.id == productModel.id }?.let { it.quantity = it.quantity - 1 }
            //check pre order products present
            val isPreOrderPresent = cartItems.any {
                (it.quantity < (it.previousOrderQuantity ?: 0))
            }

            // Once set to true, later calls skip the whole check because the outer condition needs
            // null; setCartTotalUI sets it back to null when the cart reaches the threshold.
            if (isPreOrderPresent) {
                viewModel.setOfferGoingRemoved(true)
            }
            if (viewModel.isOfferGoingRemoved() == true) {
                // Membership amounts are counted only when a membership is selected; otherwise all
                // three are 0.0.
                val extraCharges = viewModel.extraChargesList.value
                val product = cartItems
                val maximum_discount_amount =
                    if (viewModel.getMembershipSelected() == true)
                        viewModel.membershipPlanDetail?.maximum_discount_amount?.toDouble() ?: 0.0
                    else 0.0
                val membershipAmount =
                    if (viewModel.getMembershipSelected() == true) (viewModel.membershipPlanDetail?.selling_price?.toDouble()
                        ?: 0.toDouble()) else 0.toDouble()
                val membership_actual_price =
                    if (viewModel.getMembershipSelected() == true) (viewModel.membershipPlanDetail?.price?.toDouble()
                        ?: 0.toDouble()) else 0.0

                // The offer data is passed as null for a subscription order, so no cart offer is
                // applied to that total.
                val cartTotal = PriceUtils.getCartTotal(
                    product,
                    extraCharges,
                    maximum_discount_amount,
                    membershipAmount,
                    membership_actual_price,
                    true,
                    true,
                    if (viewModel.isSubscriptionOrder()) null else viewModel.cartOfferData.value,
                    viewModel.checkInterstitialOffer,
                    viewModel.isToCalculateExtraCharges()
                )
                if (viewModel.offerZoneProductResponseLiveData.value?.screenThreshold != null) {
                    val cartOfferMin =
                        viewModel.offerZoneProductResponseLiveData.value?.screenThreshold?.toInt()
                    // Both sides are cut to Int before comparing; with screenThreshold 199, a
                    // trial total of 198.9 becomes 198 and shows the sheet, while 199.4 becomes
                    // 199 and lets action run.
                    if ((cartTotal.totalProductActualPrice?.toInt() ?: 0) < (cartOfferMin ?: 0)) {
                        // Replaces any reminder sheet still open, so only the newest one holds a
                        // pending action.
                        offerReminderBottomSheet?.dismiss()
                        offerReminderBottomSheet = OfferZoneReminderBottomSheetFragment().apply {
                            setOfferReminderClickListener(this@OfferZoneFragment, action)
                        }
                        offerReminderBottomSheet?.show(
                            childFragmentManager,
                            OfferZoneReminderBottomSheetFragment::class.simpleName
                        )
                        // Returning here leaves action with the sheet; the quantity change happens
                        // only if the sheet invokes it.
                        return
                    }
                }
            }
        }
        // Reached when no check applied or the total stayed at or above the threshold.
        action()
    }

    /**
     * Runs the pending action at once, with no threshold check.
     */
    override fun onCloseOrRemoveRewardsOfferZone(action: () -> Unit) {
        //offer gone
        action()
    }

    /**
     * Applies an increase chosen in the list or in the edit sheet; a product missing from
     * viewModel.listOfferZoneProduct is ignored entirely, with no cart write and no event.
     */
    override fun onAddClick(
        quantity: Int,
        productModel: ProductResponseModel.Category.Product,
        isRecommended: Boolean,
        isFromRecommendedCategory: Boolean
    ) {
        // The full offer list is the source of truth; productsList is a filtered or sorted view of
        // it and is updated separately below.
        val pos = viewModel.listOfferZoneProduct.indexOfFirst {
            it.id == productModel.id
        }
        if (pos != -1) {
            viewModel.listOfferZoneProduct[pos].quantity = quantity
            viewModel.listOfferZoneProduct[pos].cartQuantity = quantity
            // The cart write happens after the quantity fields are set, so the product handed over
            // already carries the new quantity.
            viewModel.insertProductToCart(productModel)

            // productsList may not contain the product when a category filter is active, so its
            // row is updated only if found.
            val productsPos = productsList.indexOfFirst { it.id == productModel.id }
            if (productsPos != -1) {
                productsList[productsPos].quantity = quantity
                productsList[productsPos].cartQuantity = quantity
                productAdapter?.notifyItemChanged(productsPos)
            }
            productAdapter?.notifyItemChanged(pos)

            // Tracks the add with the product's id, MRP and offer price.
            publishEvent(
                Event(
                    event = EventType.CLICK.type,
                    entityType = EntityType.OZ_ADD.type,
                    targetEntityType = "SC_Add Product",
                    targetEntityId = "89",
                    referralPageType = ReferralPage.OFFER_ZONE.type,
                    referralPageTypeValue = ReferralPage.OFFER_ZONE.typeValue,
                    rapidProductId = productModel.id.toString(),
                    mrp = productModel.priceInfo.mrp.toString(),
                    ourPrice = productModel.priceInfo.offerPrice.toString()
                )
            )

        }
    }

    /**
     * Applies a decrease the same way onAddClick applies an increase, mirroring quantity into both
     * lists before notifying the adapter.
     */
    override fun onMinusClick(
        quantity: Int,
        productModel: ProductResponseModel.Category.Product,
        isRecommended: Boolean
    ) {
        val pos = viewModel.listOfferZoneProduct.indexOfFirst {
            it.id == productModel.id
        }
        if (pos != -1) {
            viewModel.listOfferZoneProduct[pos].quantity = quantity
            viewModel.listOfferZoneProduct[pos].cartQuantity = quantity
            // At zero, a product that was in a previous order stays in the cart through
            // insertProductToCart, keeping its zero quantity; only a product never ordered before
            // is deleted. For example, previousOrderQuantity 2 stepping down to 0 goes to insert,
            // while null or 0 goes to delete.
            if (quantity == 0) {
                if ((productModel.previousOrderQuantity ?: 0) > 0) {
                    viewModel.insertProductToCart(productModel)
                } else {
                    viewModel.deleteProductToCart(productModel)
                }
            } else {
                viewModel.insertProductToCart(productModel)
            }

            // Same lookup as onAddClick: the filtered list is updated only when it holds the
            // product.
            val productsPos = productsList.indexOfFirst { it.id == productModel.id }
            if (productsPos != -1) {
                productsList[productsPos].quantity = quantity
                productsList[productsPos].cartQuantity = quantity
                productAdapter?.notifyItemChanged(productsPos)
            }
            productAdapter?.notifyItemChanged(pos)

            // Same payload as the add event, with the subtract entity type.
            publishEvent(
                Event(
                    event = EventType.CLICK.type,
                    entityType = EntityType.OZ_SUBTRACT.type,
                    targetEntityType = "SC_Subtract Product",
                    targetEntityId = "89",
                    referralPageType = ReferralPage.OFFER_ZONE.type,
                    referralPageTypeValue = ReferralPage.OFFER_ZONE.typeValue,
                    rapidProductId = productModel.id.toString(),
                    mrp = productModel.priceInfo.mrp.toString(),
                    ourPrice = productModel.priceInfo.offerPrice.toString()
                )
            )

        }
    }

    /**
     * Opens product details for the tapped product from the subscribe action.
     */
    override fun onSubscriptionClick(
        productModel: ProductResponseModel.Category.Product,
        isRecommended: Boolean,
        isSubscribe: Boolean
    ) {
        // Stores the product as JSON in a Crashlytics custom key before leaving this screen.
        Firebase.crashlytics.setCustomKey(
            "product",
            Gson().toJson(productModel)
        )
        // These setters run before the fragment swap, so the shared viewModel already holds this
        // product id and cleared subscription models when ProductDetailsFragment is created.
        viewModel.setProductId(productModel.id)
        viewModel.setDirectFromPlp(false)
        viewModel.setSubsModel(null)
        viewModel.setOldSubsModel(null)
        viewModel.setScrollProductToTop(false)
        (activity as? ProductsActivity)?.replaceMyFragment(
            ProductDetailsFragment()
        )

    }

    /**
     * Routes category taps by id: -2 and -1 are the two entries from addCustomCategoryList, and
     * any other id is a real category.
     */
    private val categoryListener = object : OnItemClickListener {
        override fun onItemClick(
            position: Int,
            model: Any,
            view: View?,
            isConfirm: Boolean,
            isCancelled: Boolean
        ) {
            // position indexes categoryList directly, which works because the adapter shows that
            // same list.
            if (categoryList[position].categoryId == -2) {
                // The sort sheet reports back through sortByClickListener, which applies the
                // choice through performSorting.
                OfferZoneSortByBottomSheet.newInstance(sortByClickListener)
                    .show(childFragmentManager, "OfferZoneSortBottomSheet")
            } else if (categoryList[position].categoryId == -1) {
                // Passing null restores the full list and clears any sort; no tracking event is
                // sent for this entry.
                filterProducts(null)
            } else {
                // Only real categories reach here, so the cast to Category holds and both tracking
                // events fire.
                val categoryModel = model as ProductResponseModel.Category
                filterProducts(categoryModel.categoryId)
                categoryEvent(categoryModel)
                publishEvent(
                    Event(
                        event = EventType.CLICK.type,
                        entityType = EntityType.OFFER_ZONE_CATEGORY.type,
                        targetEntityType = categoryModel.categoryName ?: "",
                        targetEntityId = categoryModel.categoryId.toString(),
                        referralPageType = ReferralPage.OFFER_ZONE.type,
                        referralPageTypeValue = ReferralPage.OFFER_ZONE.typeValue
                    )
                )
            }
        }

    }

    /**
     * Relays the sort sheet's choice to performSorting.
     */
    private val sortByClickListener = object : SortByClickListener {
        override fun onSortBySelected(sortingType: Int) {
            performSorting(sortingType)
        }
    }

    /**
     * Registers both observers against viewLifecycleOwner, so they stop when the view is destroyed
     * and do not fire into a null binding.
     */
    private fun setObserver() {

        // Rebuilds the lists, the header and the threshold banner each time a new offer-zone
        // response is posted.
        viewModel.offerZoneProductResponseLiveData.observe(viewLifecycleOwner, Observer { response ->
            response?.let {
                binding.toolbar.visibility = View.VISIBLE
                // A response with null categoryDataList leaves both lists as they were, and the
                // header and banner are still updated.
                if (response.categoryDataList != null) {
                    // Order matters: clear, then the two custom entries, then the real categories,
                    // so that sort and all always sit at positions 0 and 1.
                    categoryList.clear()
                    addCustomCategoryList()
                    categoryList.addAll(viewModel.listOfferZoneCategory)

                    // Resetting to the full list drops any active category filter or sort;
                    // currentFilterSelection is not reset here.
                    productsList.clear()
                    productsList.addAll(viewModel.listOfferZoneProduct)
                    productAdapter?.notifyDataSetChanged()
                    categoryAdapter?.notifyDataSetChanged()
                }

                // Header priority is video, then Lottie, then image; if the response has none of
                // the three, the header views keep their earlier visibility.
                if (response.videoUrl != null) {
                    binding.lavTitle.visibility = View.GONE
                    binding.videoView.visibility = View.VISIBLE
                    binding.ivHeader.visibility = View.GONE
                    setupVideo(response.videoUrl)
                } else if (response.lottieUrl != null) {
                    // Lottie header; the empty failure listener swallows load failures instead of
                    // leaving them to the view's default handling.
                    binding.lavTitle.visibility = View.VISIBLE
                    binding.videoView.visibility = View.GONE
                    binding.ivHeader.visibility = View.GONE
                    binding.lavTitle.setFailureListener {
                        // Load failures are ignored
                    }
                    Utils.setLottieAnimationFromUrl(
                        view = binding.lavTitle,
                        animUrl = response.lottieUrl
                    )
                } else if (response.imageUrl != null) {
                    // Image header, loaded with Glide into ivHeader.
                    binding.lavTitle.visibility = View.GONE
                    binding.videoView.visibility = View.GONE
                    binding.ivHeader.visibility = View.VISIBLE
                    Glide.with(binding.root.context).load(response.imageUrl)
                        .into(binding.ivHeader)
                }

                // Shows the threshold banner only when there is text and a non-zero threshold. The
                // ##amount token becomes the full threshold: with screenThreshold 199 the text
                // shows 199 formatted with a rupee sign, and the bar gets max 199 and progress 0
                // until setCartTotalUI updates it.
                if (response.thresholdText != null && viewModel.offerZoneProductResponseLiveData.value?.screenThreshold != null && viewModel.offerZoneProductResponseLiveData.value?.screenThreshold?.toInt() != 0) {
                    binding.setShowCartOffer(true)
                    val cartValue = viewModel.offerZoneProductResponseLiveData.value?.screenThreshold

                    var text = response.thresholdText.orEmpty().replace(
                        "##amount",
                        PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                            cartValue?.toInt() ?: 0
                        )
                    )
                    binding.layoutCartOffer.tvOfferTitle.setPriceText(text)
                    binding.layoutCartOffer.progressBar.max = cartValue?.toInt() ?: 0
                    binding.layoutCartOffer.progressBar.setProgress(0)
                } else {
                    binding.setShowCartOffer(false)

                }

            }

        })

        // Each cart emission recomputes the totals and the threshold banner; a null emission is
        // skipped.
        viewModel.cartItems.observe(viewLifecycleOwner, Observer {
            it?.let {
                setCartTotalUI(it)
            }
        })


    }

    /**
     * Recomputes the cart bar and threshold banner from the offer list rather than from
     * listProductCart, which is used only for its size: whether it is empty picks the branch
     * below.
     */
    private fun setCartTotalUI(listProductCart: ArrayList<ProductResponseModel.Category.Product>) {
        var products = viewModel.listOfferZoneProduct
        // Keeps products that are in the cart now or were in a previous order; a product with
        // quantity 0 and previousOrderQuantity 0 or null is left out.
        products = products.filter { !(it.quantity <= 0 && (it.previousOrderQuantity ?: 0) <= 0) } as ArrayList<ProductResponseModel.Category.Product>
        // When the cart arrives empty but offer-zone selections exist, those selections are
        // written to the cart.
        if (listProductCart.isEmpty() && products.size > 0) {
            viewModel.insertListProductToCart(products)
        }
        val cartCharges = viewModel.extraChargesList.value
        val cartOfferData = viewModel.cartOfferData.value
        // Totals use no membership values, passing 0.0 for all three amounts, unlike the trial
        // pricing in onProductQuantityChange.
        cartValueModel = PriceUtils.getCartTotal(
            products,
            cartCharges,
            0.0, 0.0, 0.0,
            true,
            true,
            cartOfferData
        )
        // The bar stays visible with zero current items if an earlier order exists, so that order
        // can still be edited.
        if ((cartValueModel.totalItems ?: 0) > 0 || viewModel.getOldCartItems().size > 0) {
            binding.layoutCartTotal.root.visibility = View.VISIBLE
            // Singular label only for exactly one item; 0, 2 and more use the plural string.
            binding.layoutCartTotal.tvTotalItem.text =
                "${cartValueModel.totalItems} ${if (cartValueModel.totalItems == 1) resources.getString(R.string.item) else resources.getString(R.string.items)}"
            // Savings are MRP minus actual price; totals of 250 and 200 give 50, formatted with a
            // rupee sign and followed by SAVED.
            val savedAmount =
                (cartValueModel.totalProductMRP ?: 0.0) - (cartValueModel.totalProductActualPrice
                    ?: 0.0)
            binding.layoutCartTotal.tvSavedAmount.text =
                PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(savedAmount) + " SAVED"
        } else {
            binding.layoutCartTotal.root.visibility = View.GONE
        }

        // Stores the cart value in the shared viewModel, defaulting to 0.0 when the model has
        // none.
        viewModel.setOrderAmount(cartValueModel.totalCartValue ?: 0.0)
        if (listProductCart.size > 0) {
            // Cart not empty and threshold active: the banner shows how much is left, and the
            // proceed button depends on the threshold and on any earlier order.
            if (viewModel.offerZoneProductResponseLiveData.value?.thresholdText != null && viewModel.offerZoneProductResponseLiveData.value?.screenThreshold != null && viewModel.offerZoneProductResponseLiveData.value?.screenThreshold?.toInt() != 0) {
                binding.setShowCartOffer(true)
                val cartValue = viewModel.offerZoneProductResponseLiveData.value?.screenThreshold
                // Remaining amount, clamped at zero for the text. With threshold 199 and actual
                // 150 the text shows 49; with actual 220 it would be -21 and shows 0.
                val progressValue = (cartValue?.toDouble() ?: 0.0)- (cartValueModel.totalProductActualPrice ?: 0.0)
                val text =  viewModel.offerZoneProductResponseLiveData.value?.thresholdText.toString().replace(
                    "##amount", PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(
                        (if (progressValue > 0) {progressValue} else {0.0})))
                binding.layoutCartOffer.tvOfferTitle.setPriceText(text)
                // Progress is the actual total until it reaches the threshold, then it is pinned
                // at the threshold, so it never passes the max set in the response observer.
                if ((cartValue?.toInt()
                        ?: 0) - (cartValueModel.totalProductActualPrice?.toInt() ?: 0) > 0
                ) {
                    binding.layoutCartOffer.progressBar.setProgress(
                        cartValueModel.totalProductActualPrice?.toInt() ?: 0
                    )
                } else {
                    binding.layoutCartOffer.progressBar.setProgress(cartValue?.toInt() ?: 0)

                }
                // At or above the threshold the offer counts as availed: the flag goes back to
                // null, which re-arms the check in onProductQuantityChange, and the progress bar
                // is hidden.
                if ((cartValueModel.totalProductActualPrice?.toInt() ?: 0) >= (cartValue?.toInt()
                        ?: 0)
                ) {
                    viewModel.setOfferGoingRemoved(null)
                    binding.layoutCartOffer.tvOfferTitle.setPriceText(getString(R.string.text_offer_zone_offer_availed))
                    binding.layoutCartOffer.progressBar.visibility = View.GONE
                    // Three layouts: an earlier order that was changed shows proceed as update
                    // order with the items left-aligned; an earlier order unchanged hides proceed
                    // and centres the items; no earlier order shows proceed with the items
                    // left-aligned.
                    if (viewModel.getOldCartItems().size > 0 && viewModel.checkIfCartIsChanged()) {
                        binding.layoutCartTotal.tvProceed.visibility = View.VISIBLE
                        binding.layoutCartTotal.tvProceed.text = getString(R.string.update_order)
                        (binding.layoutCartTotal.clItemView.layoutParams as ConstraintLayout.LayoutParams).horizontalBias =
                            0f
                        // Assigning the same params back makes the view lay out again, so the new
                        // horizontal bias takes effect.
                        binding.layoutCartTotal.clItemView.layoutParams =
                            binding.layoutCartTotal.clItemView.layoutParams
                    } else if (viewModel.getOldCartItems().size > 0) {
                        binding.layoutCartTotal.tvProceed.visibility = View.GONE
                        (binding.layoutCartTotal.clItemView.layoutParams as ConstraintLayout.LayoutParams).horizontalBias =
                            0.5f
                        binding.layoutCartTotal.clItemView.layoutParams =
                            binding.layoutCartTotal.clItemView.layoutParams
                    } else {
                        binding.layoutCartTotal.tvProceed.visibility = View.VISIBLE
                        (binding.layoutCartTotal.clItemView.layoutParams as ConstraintLayout.LayoutParams).horizontalBias =
                            0f
                        binding.layoutCartTotal.clItemView.layoutParams =
                            binding.layoutCartTotal.clItemView.layoutParams
                    }
                } else {
                    // Below the threshold, proceed shows only as update order for a changed
                    // earlier order; otherwise it stays hidden and the items are centred.
                    if (viewModel.getOldCartItems().size > 0 && viewModel.checkIfCartIsChanged()) {
                        binding.layoutCartTotal.tvProceed.visibility = View.VISIBLE
                        binding.layoutCartTotal.tvProceed.text = getString(R.string.update_order)
                        (binding.layoutCartTotal.clItemView.layoutParams as ConstraintLayout.LayoutParams).horizontalBias =
                            0f
                        binding.layoutCartTotal.clItemView.layoutParams =
                            binding.layoutCartTotal.clItemView.layoutParams
                        binding.layoutCartOffer.progressBar.visibility = View.VISIBLE
                    } else {
                        binding.layoutCartOffer.progressBar.visibility = View.VISIBLE
                        binding.layoutCartTotal.tvProceed.visibility = View.GONE
                        (binding.layoutCartTotal.clItemView.layoutParams as ConstraintLayout.LayoutParams).horizontalBias =
                            0.5f
                        binding.layoutCartTotal.clItemView.layoutParams =
                            binding.layoutCartTotal.clItemView.layoutParams
                    }
                }
            } else {
                // No threshold text or a zero threshold: the banner is hidden and proceed is
                // always shown.
                binding.setShowCartOffer(false)
                binding.layoutCartTotal.tvProceed.visibility = View.VISIBLE
                (binding.layoutCartTotal.clItemView.layoutParams as ConstraintLayout.LayoutParams).horizontalBias =
                    0f
                binding.layoutCartTotal.clItemView.layoutParams =
                    binding.layoutCartTotal.clItemView.layoutParams
            }
        } else {
            // Empty cart: with threshold text and a non-zero threshold the banner shows the full
            // threshold and zero progress.
            if (viewModel.offerZoneProductResponseLiveData.value?.thresholdText != null && viewModel.offerZoneProductResponseLiveData.value?.screenThreshold != null) {
                if (viewModel.offerZoneProductResponseLiveData.value?.screenThreshold?.toInt() != 0) {
                    binding.setShowCartOffer(true)
                    val cartValue = viewModel.offerZoneProductResponseLiveData.value?.screenThreshold
                    val text = viewModel.offerZoneProductResponseLiveData.value?.thresholdText.toString().replace(
                        "##amount", PriceUtils.getFormattedPriceAsStringWithRupeeSymbol(cartValue?.toInt() ?: 0))
                    binding.layoutCartOffer.tvOfferTitle.setPriceText(text)
                    binding.layoutCartOffer.progressBar.visibility = View.VISIBLE
                    binding.layoutCartOffer.progressBar.setProgress(0)
                } else {
                    binding.setShowCartOffer(false)
                }
            } else {
                // Empty cart with no threshold text: banner and proceed are both hidden and the
                // items are centred.
                binding.setShowCartOffer(false)
                binding.layoutCartTotal.tvProceed.visibility = View.GONE
                (binding.layoutCartTotal.clItemView.layoutParams as ConstraintLayout.LayoutParams).horizontalBias =
                    0.5f
                binding.layoutCartTotal.clItemView.layoutParams =
                    binding.layoutCartTotal.clItemView.layoutParams
            }
        }

        // The viewModel's toastShown flag makes the price-change toast and its event fire at most
        // once, however many cart emissions follow.
        if ((cartValueModel.showPriceChangeToast == true) && !viewModel.getToastShown()) {
            viewModel.setToastShown(true)
            val eventParam = hashMapOf<String, Any>()
            eventParam["Screen"] = "PLP"
            MoengageEventHandler.singleCartEvent(
                binding.root.context,
                "SC_Benefit Over Toast",
                eventParam
            )
            cartValueModel.toastData?.message?.let {
                requireContext().showCustomToast(
                    it
                )
            }

        }
    }

    /**
     * Sends the user to cart review. Below an active threshold it first shows the reminder sheet,
     * and only the sheet's action goes on, removing the offer-zone rewards as it does; otherwise
     * it goes directly and the rewards stay applied.
     */
    private fun goToCartReview() {
        // Local helper, so the reminder sheet's lambda can run the same navigation plus reward
        // removal later.
        fun forwardToCartReviewWithRemovalOfCartOffer() {
            activity?.let {
                // Only products with quantity above zero are sent, each as its id and quantity.
                val cartPersistRequestModelList = arrayListOf<CartPersistRequestModel.ProductInfo>()
                // The request is built from the full offer list, not only the products of the
                // current category filter.
                for (product in viewModel.listOfferZoneProduct) {
                    if (product.quantity > 0) {
                        cartPersistRequestModelList.add(
                            CartPersistRequestModel.ProductInfo(
                                product.id,
                                product.quantity
                            )
                        )
                    }
                }
                // The request carries tomorrow's date from DateTimeUtils and null for its second
                // field.
                val cartPersistRequestModel = CartPersistRequestModel(
                    DateTimeUtils.getTomorrowsDateAsString(),
                    null,
                    cartPersistRequestModelList
                )
                // The extras are written onto the activity's own launch intent, which is then
                // passed to redirectToScreen; nothing happens if the host is not ProductsActivity.
                if (activity is ProductsActivity) {
                    activity?.intent?.putExtra("navigate", "CART_REVIEW_FROM_OFFER_ZONE")
                    activity?.intent?.putExtra("cartPersistRequestModel", cartPersistRequestModel)
                    activity?.intent?.let { (activity as? ProductsActivity)?.redirectToScreen(it) }
                }
                // Runs after the redirect call and inside activity?.let, so without an activity
                // the rewards are not removed.
                viewModel.removeRewardsOfOfferZone()
            }
        }

        // Active threshold and total below it: for example threshold 199 with actual price 150
        // shows the sheet, while a threshold of 0 or null skips straight to navigation.
        if (viewModel.offerZoneProductResponseLiveData.value?.screenThreshold != null &&
            (viewModel.offerZoneProductResponseLiveData.value?.screenThreshold?.toInt() != 0) &&
            ((cartValueModel.totalProductActualPrice?.toInt() ?: 0) < (viewModel.offerZoneProductResponseLiveData.value?.screenThreshold?.toInt() ?: 0))
        ) {
            // Sets the shared viewModel flag before the reminder sheet is created and shown.
            viewModel.setShowLooseRewardDialog(true)
            offerReminderBottomSheet?.dismiss()
            // Replaces any open reminder sheet; its action is the local helper, so confirming
            // there navigates and removes the rewards.
            offerReminderBottomSheet = OfferZoneReminderBottomSheetFragment().apply {
                setOfferReminderClickListener(this@OfferZoneFragment) {
                    forwardToCartReviewWithRemovalOfCartOffer()
                }
            }
            offerReminderBottomSheet?.show(
                childFragmentManager,
                OfferZoneReminderBottomSheetFragment::class.simpleName
            )
            // Without this return the navigation below would run right away behind the sheet.
            return
        }
        // At or above the threshold, or with none: same request and redirect as the helper, but
        // the rewards are kept.
        activity?.let {
            val cartPersistRequestModelList = arrayListOf<CartPersistRequestModel.ProductInfo>()
            for (product in viewModel.listOfferZoneProduct) {
                if (product.quantity > 0) {
                    cartPersistRequestModelList.add(
                        CartPersistRequestModel.ProductInfo(
                            product.id,
                            product.quantity
                        )
                    )
                }
            }
            val cartPersistRequestModel = CartPersistRequestModel(
                DateTimeUtils.getTomorrowsDateAsString(),
                null,
                cartPersistRequestModelList
            )
            if (activity is ProductsActivity) {
                activity?.intent?.putExtra("navigate", "CART_REVIEW_FROM_OFFER_ZONE")
                activity?.intent?.putExtra("cartPersistRequestModel", cartPersistRequestModel)
                activity?.intent?.let { (activity as? ProductsActivity)?.redirectToScreen(it) }
            }
        }
    }

    /**
     * Adds the two pseudo categories that categoryListener matches by id; callers must run it
     * right after clearing and before adding real categories.
     */
    private fun addCustomCategoryList() {
        // Id -2 is the sort entry, which opens the sort sheet.
        categoryList.add(
            ProductResponseModel.Category(
                -2,
                resources.getString(R.string.sort_by),
                "",
                "",
                "",
            )
        )
        // Id -1 is the all entry, which shows every offer product.
        categoryList.add(
            ProductResponseModel.Category(
                -1,
                resources.getString(R.string.str_all),
                "",
                "",
                "",
            )
        )
    }

    /**
     * Reorders productsList in place, then notifies the adapter and scrolls to the top; any value
     * other than -1, 1, 2 or 3 changes nothing.
     */
    fun performSorting(sortingType: Int) {
        // Each sorted result is copied into a new list, then productsList is cleared and refilled,
        // so the adapter keeps the same backing list.
        when (sortingType) {
            -1 -> {
                currentFilterSelection = -1
                productAdapter?.notifyDataSetChanged()
                binding.rvProducts.scrollToPosition(0)
            }

            // -1 only refreshes and scrolls; it does not restore the order that existed before an
            // earlier sort.
            1 -> {
                currentFilterSelection = 1
                // Sorts by discount, highest first: MRP 60 with offer 50 (10 off) comes before MRP
                // 40 with offer 35 (5 off). A missing offer price counts as no discount.
                val sortedList = productsList.sortedByDescending { it.priceInfo.mrp - (it.priceInfo.offerPrice ?: it.priceInfo.mrp) }
                productsList.clear()
                productsList.addAll(sortedList)
                productAdapter?.notifyDataSetChanged()
                binding.rvProducts.scrollToPosition(0)
                sortByEvent("Discount (Dsc)")
            }

            2 -> {
                currentFilterSelection = 2
                // Sorts by offer price, lowest first; Kotlin orders null keys before any value, so
                // products with no offer price come first, and equal prices keep their earlier
                // order.
                val sortedList = productsList.sortedBy { it.priceInfo.offerPrice }
                productsList.clear()
                productsList.addAll(sortedList)
                productAdapter?.notifyDataSetChanged()
                binding.rvProducts.scrollToPosition(0)
                sortByEvent("Price (Asc)")
            }

            3 -> {
                currentFilterSelection = 3
                // Sorts by offer price, highest first, so null offer prices end up last.
                val sortedList = productsList.sortedByDescending { it.priceInfo.offerPrice }
                productsList.clear()
                productsList.addAll(sortedList)
                productAdapter?.notifyDataSetChanged()
                binding.rvProducts.scrollToPosition(0)
                sortByEvent("Price(Desc)")
            }
        }
    }

    /**
     * Shows only products whose parentCategoryId matches, or all when null, always in the order of
     * viewModel.listOfferZoneProduct.
     */
    private fun filterProducts(targetCategoryId: Int?) {
        if (targetCategoryId != null) {
            // Filters against the full offer list, not productsList, so moving from one category
            // to another does not narrow an already filtered list.
            val temp = viewModel.listOfferZoneProduct.filter { it.parentCategoryId == targetCategoryId }
                .toCollection(ArrayList())
            productsList.clear()
            productsList.addAll(temp)
        } else {
            productsList.clear()
            productsList.addAll(viewModel.listOfferZoneProduct)
        }
        // A category change clears any sort: the selection is reset to -1, stored in the
        // viewModel, and applied, which also scrolls to the top.
        currentFilterSelection = -1
        viewModel.setOfferZoneSortBySelection(currentFilterSelection)
        performSorting(currentFilterSelection)
        productAdapter?.notifyDataSetChanged()
    }

    /**
     * Logs the category open with the category and the city from the app settings; a null model
     * sends nothing.
     */
    private fun categoryEvent(categoryModel: ProductResponseModel.Category?) {
        categoryModel?.let {
            val eventParam = hashMapOf<String, Any>()
            eventParam["Source"] = "Offer Zone"
            eventParam["Screen"] = "Offer Zone"
            eventParam["Category Name"] = categoryModel.categoryName ?: ""
            // A null category id is sent as 0.
            eventParam["Category ID"] = categoryModel.categoryId ?: 0
            eventParam["City"] = CountryDelightApplication.appInstance.appSettings.cityName
            eventParam["City ID"] = CountryDelightApplication.appInstance.appSettings.cityId
            MoengageEventHandler.singleCartEvent(
                requireContext(),
                "SC_Category Open",
                eventParam
            )

        }
    }

    /**
     * Sends the chosen sort label both to MoengageEventHandler and to publishEvent.
     */
    private fun sortByEvent(filterEventName: String) {
        val eventParam = hashMapOf<String, Any>()
        eventParam["Source"] = "Offer Zone"
        eventParam["Screen"] = "Offer Zone"
        eventParam["Filter"] = filterEventName
        MoengageEventHandler.singleCartEvent(
            requireContext(),
            "Sort by",
            eventParam
        )
        // The sort label is reused as the target entity type of the published event.
        publishEvent(
            Event(
                event = EventType.CLICK.type,
                entityType = EntityType.OZ_SORT.type,
                targetEntityType = filterEventName,
                targetEntityId = "203",
                referralPageType = ReferralPage.OFFER_ZONE.type,
                referralPageTypeValue = ReferralPage.OFFER_ZONE.typeValue
            )
        )
    }

    /**
     * Logs the proceed tap with the cart value, item names and an order type.
     */
    private fun cartProceedEvent() {
        val eventParam = hashMapOf<String, Any>()
        eventParam["Screen"] = "Offer Zone"
        eventParam["Cart value"] = (cartValueModel.totalCartValue ?: 0)
        // Each name falls back from displayName to name to an empty string.
        eventParam["Cart items"] = JSONArray(viewModel.cartItems.value?.map { it.displayName ?: it.name ?:"" })
        // Order type starts as Regular and changes to LOD if any cart item meets all the
        // conditions below.
        eventParam["Order type"] = "Regular"
        viewModel.cartItems.value?.forEach {
            // inStock null counts as in stock. For example, an item with inStock false,
            // thresholdBreached true, quantity 3 and previousOrderQuantity 1 sets LOD.
            if (!(it.inStock ?: true) && (it.thresholdBreached == true)) {
                if ((it.quantity > (it.previousOrderQuantity ?: 0))) {
                    eventParam["Order type"] = "LOD"
                }
            }
        }
        MoengageEventHandler.singleCartEvent(
            binding.root.context,
            "SC_Morning Cart CTA Tap",
            eventParam
        )

        // The product ids field carries every cart item id as a JSON array string, and the prices
        // are the totals from cartValueModel.
        publishEvent(
            Event(
                event = EventType.CLICK.type,
                entityType = EntityType.OZ_VIEW_CART.type,
                targetEntityType = TargetEntity.VIEW_CART.type,
                targetEntityId = TargetEntity.VIEW_CART.id,
                referralPageType = ReferralPage.OFFER_ZONE.type,
                referralPageTypeValue = ReferralPage.OFFER_ZONE.typeValue,
                rapidProductId = JSONArray(viewModel.cartItems.value?.map { it.id }).toString(),
                mrp = (cartValueModel.totalProductMRP ?: 0.0).toString(),
                ourPrice = (cartValueModel.totalProductActualPrice ?: 0.0).toString()
            )
        )
    }

    // Function to populate the tags dynamically
    private fun populateTags(tags: List<String>) {
        // Rebuilds the tag strip from scratch, so calling it again does not add duplicates.
        binding.llTagContainer.removeAllViews()

        val inflater = LayoutInflater.from(binding.root.context)
        // With two or more tags the list is repeated five times (4 tags give 20 rows), so the
        // scroller has a long run before it wraps. A single tag is not repeated, and an empty list
        // adds no rows.
        val editedList = if(tags.size > 1) {
             (tags + tags + tags + tags +tags).toMutableList()
        } else {
            tags.toMutableList()
        }


        // The local binding shadows the fragment's, so this.binding is used to reach the
        // container.
        editedList.forEach { tag ->
            val binding = LayoutSearchProductTagsBinding.inflate(
                inflater,
                this.binding.llTagContainer,
                false
            )
            // Each tag is trimmed and wrapped in double quotes before display.
            binding.tag = "\"${tag.trim()}\""
            this.binding.llTagContainer.addView(binding.root)
        }
    }

    // Function to start scrolling
    private fun startTagScrolling() {
        // Removing pending posts first keeps a repeated start from running two loops at once.
        handler.removeCallbacks(scrollRunnable)
        handler.removeCallbacksAndMessages(scrollRunnable)
        currentIndex = 0
        // The first tick runs at once and then schedules itself.
        handler.post(scrollRunnable)
    }

    // Function to stop scrolling
    private fun stopTagScrolling() {
        // Called from onDestroyView before _binding is cleared; uses _binding?. so it is harmless
        // when the view is already gone.
        handler.removeCallbacks(scrollRunnable)
        // Removing the rows means a later start begins from an empty container until populateTags
        // runs again.
        _binding?.llTagContainer?.removeAllViews()

    }

    // Scroll logic
    private val scrollRunnable = object : Runnable {
        // Each tick smooth-scrolls to the next row's top over 600 ms and reschedules after 1250
        // ms, so each animation ends before the next starts. With 20 rows a cycle takes about 25
        // seconds, then it jumps back to the first row without animation.
        override fun run() {
            // An empty container falls straight to the reset branch on every tick.
            if (currentIndex < binding.llTagContainer.childCount) {
                // Get the child to scroll to
                val targetChild = binding.llTagContainer.getChildAt(currentIndex)
                targetChild?.let {
                    // Smooth scroll to the exact top of the target
                    binding.nsvTags.smoothScrollTo(
                        0, // No horizontal scrolling
                        targetChild.top, // Scroll to the top of the target child
                        600 // Duration of the scroll animation in ms
                    )
                }

                // The index moves on even if getChildAt returned null, so the loop still reaches
                // the reset.
                currentIndex++
                handler.postDelayed(this, 1250)  // Scroll to next tag after 1.25 seconds
            } else {
                // Reset to the first item and cycle again
                currentIndex = 0
                // The jump back is posted to the scroll view so it runs after any pending layout.
                binding.nsvTags.post {
                    binding.nsvTags.scrollTo(
                        0,
                        binding.llTagContainer?.getChildAt(0)?.top ?: 0
                    ) // Reset to top
                }
                // Keeps cycling until stopTagScrolling removes the callbacks.
                handler.postDelayed(this, 1250)
            }
        }
    }



    /**
     * Builds a fresh player for the header video and loops it.
     */
    private fun setupVideo(videoUrl: String? = null) {
        // setting the data source factory
        mHttpDataSourceFactory =
            DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
        mDefaultDataSourceFactory =
            DefaultDataSource.Factory(requireContext(), mHttpDataSourceFactory)
        // Reads go through the shared cache with HTTP as the upstream source;
        // FLAG_IGNORE_CACHE_ON_ERROR makes the data source bypass the cache after a cache error
        // instead of failing.
        mCacheDataSourceFactory = CacheDataSource.Factory().setCache(cache)
            .setUpstreamDataSourceFactory(mHttpDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

        // Small buffers suit a short looping clip: playback starts after 1.5 s of buffer, or 2 s
        // after a rebuffer, the buffer is kept between 2 and 3 s, and the byte target is 32000 ×
        // 1024 = 32,768,000 bytes, with time limits taking priority over size.
        val loadControl =
            DefaultLoadControl.Builder().setAllocator(DefaultAllocator(true, 16))
                .setBufferDurationsMs(
                    /* minBufferMs= */ 2_000,
                    /* maxBufferMs= */ 3_000,
                    /* bufferForPlaybackMs= */ 1_500,
                    /* bufferForPlaybackAfterRebufferMs= */ 2_000
                )
                .setTargetBufferBytes(
                    /* targetBufferBytes= */ 32000 * 1024
                )
                .setPrioritizeTimeOverSizeThresholds(true).build()// allocating the buffer
        // building the player
        if (::exoPlayer.isInitialized) {
            // A later response with a video URL runs setupVideo again, so the old player is
            // released before it is replaced.
            exoPlayer.release()
        }
        // The media source factory also uses the cache factory, so any media set through it goes
        // through the cache as well.
        exoPlayer =
            ExoPlayer.Builder(requireContext())
                .setTrackSelector(DefaultTrackSelector(requireActivity()))
                .setLoadControl(loadControl)
                .setMediaSourceFactory(
                    DefaultMediaSourceFactory(mCacheDataSourceFactory)
                )
                .build()

        // creating the media item from the url
        val mediaItem: MediaItem = MediaItem.fromUri(Uri.parse(videoUrl ?: ""))

        // creating the media source from the given link
        val mediaSource: ProgressiveMediaSource =
            ProgressiveMediaSource.Factory(mCacheDataSourceFactory).createMediaSource(mediaItem)

        // setting the exo player to the view

        binding.videoView.player = exoPlayer
        // setting the media source and starting from the beginning
        exoPlayer.playWhenReady = true
        // The true passed to setMediaSource resets the position, so the clip starts from the
        // beginning.
        exoPlayer.seekTo(0, 0)
        exoPlayer.setMediaSource(mediaSource, true)
        exoPlayer.shuffleModeEnabled = false
        exoPlayer.prepare()
        binding.videoView.useController = false
        // The listener keeps the clip looping and reacts to buffering.
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenreader: Boolean, playbackState: Int) {
                // On the end state, seeking to 0 and playing again restarts the clip, giving a
                // continuous loop.
                if (playbackState == Player.STATE_ENDED) {
                    // Media player end.
                    exoPlayer.seekTo(0)
                    exoPlayer.play()
                }
                // Each entry into buffering launches checkNetworkAfterDelay in a coroutine tied to
                // the fragment's lifecycle.
                if (playbackState == Player.STATE_BUFFERING) {
                    lifecycleScope.launch {
                        this@OfferZoneFragment.checkNetworkAfterDelay()
                    }
                }
            }
        })
    }

    /**
     * Restores playWhenReady after onPause paused the player; skipped when no video was ever set
     * up.
     */
    override fun onResume() {
        super.onResume()
        if (::exoPlayer.isInitialized) {
            exoPlayer.playWhenReady = true
        }
    }

    /**
     * Pauses with the fragment; the player and its video are kept for resume.
     */
    override fun onPause() {
        super.onPause()
        if (::exoPlayer.isInitialized) {
            exoPlayer.pause()
        }
    }

    /**
     * Stops the tag loop before clearing _binding, so no pending tick reaches binding!! after the
     * view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopTagScrolling()
        _binding = null
    }

    /**
     * The player is released here rather than in onDestroyView, so it lasts as long as the
     * fragment does.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::exoPlayer.isInitialized) {
            exoPlayer.release()
        }
    }

}
