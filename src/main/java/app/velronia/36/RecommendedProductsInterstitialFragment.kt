/*
 * Shows a one-time interstitial of recommended products on the way to the cart review, with all
 * its state held in a ProductViewModel shared with the host activity. On creation it pops itself
 * if the interstitial was already shown; otherwise it sets the toolbar, binds the adapter to the
 * view model's listInterstitialProducts, observes the recommendations response and sends a show
 * event. The adapter and setObserver work on that same list object, and goToCartReview reads the
 * chosen quantities from it. goToCartReview copies each chosen product's quantity and price info
 * onto the matching listProduct entry, then either pops back to the calendar flow or inserts the
 * products into the cart and opens CartReviewFragment. An error response, missing screenData or an
 * empty list goes straight to goToCartReview.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.databinding.FragmentRecommendedProductsInterstitialBinding
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.utils.EntityType
import app.velronia.`in`.countrydelight.event.utils.EventType
import app.velronia.`in`.countrydelight.event.utils.TargetEntity
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.listeners.OnProductClickListener
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.modules.products.view.adapters.InterstitialProductsAdapter
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import org.json.JSONArray

class RecommendedProductsInterstitialFragment : BaseFragment(), OnProductClickListener {
    private lateinit var binding: FragmentRecommendedProductsInterstitialBinding
    /**
     * Scoped to the activity, so the shown-once flag, the lists and the response outlive this
     * fragment being replaced or popped.
     */
    private val viewModel: ProductViewModel by activityViewModels()
    /**
     * Lazy, so it is built on first use in initUI; it gets the same list object that setObserver
     * later fills and passes again through setProducts.
     */
    private val productsListAdapter: InterstitialProductsAdapter by lazy {
        InterstitialProductsAdapter(
            viewModel.listInterstitialProducts, this,
            "RecommendedProductsInterstitialFragment", "Recommended Products", false,
            isFromUpComing = viewModel.isFromUpComing
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentRecommendedProductsInterstitialBinding.inflate(inflater, container, false)

        // initUI sets this flag, so coming back to this fragment after it has been shown pops it
        // at once; the inflated but unbound root is returned, and no listeners, observers or
        // events are set up.
        if (viewModel.isInterstitialScreenShowedOnce) {
            activity?.supportFragmentManager?.popBackStack()
            return binding.root
        }

        // initUI must run before setObserver, because LiveData can deliver a stored response
        // straight away and the observer uses the adapter and the RecyclerView that initUI
        // attaches.
        initUI()
        setListener()
        setObserver()

        val map = HashMap<String, Any>()

        // The calendar flow (isFromUpComing) and the regular flow differ only in which view event
        // is published and in the Screen value sent with Recos_Show.
        if (viewModel.isFromUpComing) {
            triggerEventForSingleDayRecosInterstitial()
            map["Screen"] =
                "Calendar_Recos_Interstitial"
        } else {
            map["Screen"] =
                "Recos_Interstitial"
            triggerEventForRecosInterstitial()
        }
        MoengageEventHandler.singleCartEvent(
            binding.root.context,
            "Recos_Show",
            map
        )

        return binding.root
    }

    override fun initUI() {
        // Set before anything else, so any later recreation of this fragment pops straight back
        // instead of showing the interstitial again.
        viewModel.isInterstitialScreenShowedOnce = true
        viewModel.toolbarVisibility.set(false)
        if (viewModel.isFromUpComing) {
            // The calendar flow shows only the formatted date as its title; the regular flow shows
            // the morning-delivery title with the delivery date as a second subtitle.
            viewModel.setToolbar(
                true,
                title = DateTimeUtils.getFormattedDateForProductsScreen(viewModel.date)
            )
        } else {
            viewModel.setToolbar(
                title = resources.getString(R.string.text_morning_delivery),
                subtitle = resources.getString(R.string.deliver_on),
                subTitle2 = DateTimeUtils.getFormattedDateForProductsScreen(viewModel.date)
            )
        }

        binding.rvProducts.adapter = productsListAdapter
        (binding.rvProducts.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    override fun setListener() {
        binding.btnProceed.setOnClickListener {
            val map = HashMap<String, Any>()
            // Each array filters the list for quantity > 0 on its own, in list order, so index i
            // in every array describes the same product.
            map["Product ID"] =
                JSONArray(viewModel.listInterstitialProducts.filter { it.quantity > 0 }
                    .map { it.id })
            map["Product Name"] =
                JSONArray(viewModel.listInterstitialProducts.filter { it.quantity > 0 }
                    .map { it.displayName })
            map["Category"] =
                JSONArray(viewModel.listInterstitialProducts.filter { it.quantity > 0 }
                    .map { it.categoryId })
            map["Category ID"] =
                JSONArray(viewModel.listInterstitialProducts.filter { it.quantity > 0 }
                    .map { it.categoryId })
            map["Category Name"] =
                JSONArray(viewModel.listInterstitialProducts.filter { it.quantity > 0 }
                    .map { it.categoryName })
            map["Screen"] = "PLP"
            map["Interstitial Type"] = "Recommended Products"
            MoengageEventHandler.singleCartEvent(
                binding.root.context,
                "Interstitial_Continue",
                map
            )
            // Proceed always goes to cart review, even when nothing is selected; in that case no
            // product is copied or inserted.
            goToCartReview()
        }
        binding.ivLater.setOnClickListener {
            // A null cart counts as empty. With items already in the cart, close acts like
            // continue and still applies any interstitial selections; with an empty cart it simply
            // pops back.
            if ((viewModel.cartItems.value?.size ?: 0) > 0) {
                // Interstitial cross action event
                val map = HashMap<String, Any>()
                map["Screen"] = "PLP"
                map["Interstitial Type"] = "Recommended Products"
                MoengageEventHandler.singleCartEvent(
                    binding.root.context,
                    "Interstitial_CrossTap",
                    map
                )
                goToCartReview()
            } else {
                activity?.supportFragmentManager?.popBackStack()
            }
        }

        binding.tvAddMore.setOnClickListener {
            val map = HashMap<String, Any>()
            map["Screen"] = "PLP"
            map["Interstitial Type"] = "Recommended Products"
            // Falls back to -1 when the interstitial data, cartInterstitial or cartOfferId is
            // null.
            map["Offer ID"] =
                viewModel.milkSubscriptionInterstitialData.value?.cartInterstitial?.cartOfferId
                    ?: -1
            MoengageEventHandler.singleCartEvent(
                binding.root.context,
                "Interstitial_AddMore",
                map
            )
            // Search state is cleared before the search fragment opens, and the shown-once flag is
            // reset so the interstitial appears again when the user comes back.
            viewModel.clearTempListLiveData()
            viewModel.searchedProductsList.clear()
            (activity as? ProductsActivity?)?.replaceWithSearchFragment(CartInterstitialSearchFragment())
            viewModel.isInterstitialScreenShowedOnce = false
        }
    }

    private fun setObserver() {
        viewModel.recommendedProductsInterstitialResponse.observe(viewLifecycleOwner) {
            // An error response skips the interstitial without binding anything.
            if (it?.error == true) {
                goToCartReview()
                return@observe
            }
            Firebase.crashlytics.setCustomKey(
                "RecommendedProductsInterstitial Response",
                Gson().toJson(it)
            )
            if (it?.screenData != null) {
                binding.model = it.screenData.interstitialData
                loadLottieAnimation(it.screenData.interstitialData?.lottieUrl)
                // The list is filled only while empty, so a re-emitted response keeps the products
                // and quantities already chosen. For example, with three items and one set to
                // quantity 2, a new emission with three products leaves the list unchanged.
                if (viewModel.listInterstitialProducts.isEmpty() && it.screenData.filteredProducts.isNotEmpty())
                    viewModel.listInterstitialProducts.addAll(it.screenData.filteredProducts)
                // Nothing to recommend, either before or after the fill, so the screen is skipped.
                if (viewModel.listInterstitialProducts.isEmpty()) {
                    goToCartReview()
                    return@observe
                }
                productsListAdapter.setProducts(viewModel.listInterstitialProducts)
                binding.rvProducts.scrollToPosition(0)
            } else {
                goToCartReview()
            }
        }
    }

    private fun goToCartReview() {
        if (viewModel.isFromUpComing) {
            // Calendar flow: each selected product is added to singleDayCartItems unless an item
            // with the same id is already there; a duplicate is skipped and the existing item's
            // quantity is left as it was.
            viewModel.listInterstitialProducts.filter { it.quantity > 0 }.forEach { product ->
                if (!viewModel.singleDayCartItems.any { it.id == product.id }) {
                    viewModel.singleDayCartItems.add(product)
                }
            }

            // Update matching products with recommended products' price info
            val recommendedProductsMap =
                viewModel.recommendedProductsInterstitialResponse.value?.screenData?.recommendedProductsList?.associateBy { it.id }
            // A product is updated only if it exists in listProduct. It takes the response's
            // priceInfo when the response gives one, and keeps its own otherwise.
            viewModel.listInterstitialProducts.filter { it.quantity > 0 }.forEach { product ->
                viewModel.listProduct.firstOrNull { it1 -> it1.id == product.id }?.let { product1 ->
                    (recommendedProductsMap?.get(product.id)?.priceInfo ?: product1.priceInfo).let { priceInfo ->
                        product1.priceInfo = priceInfo
                        product1.quantity = product.quantity
                        product1.cartQuantity = product.quantity
                        product1.productLabelInfo = product.productLabelInfo
                        product1.offerLabelInfo = product.offerLabelInfo
                    }
                }
            }

            activity?.supportFragmentManager?.popBackStack()
        } else {
            // Update cartItems with recommended products info
            val recommendedProductsMap =
                viewModel.recommendedProductsInterstitialResponse.value?.screenData?.recommendedProductsList?.associateBy { it.id }
            // Only selected products that have an id match in listProduct are inserted. For
            // example, with ids 5 and 9 selected and only 5 in listProduct, only product 5 goes
            // into the cart, carrying the interstitial quantity.
            viewModel.listInterstitialProducts.filter { it.quantity > 0 }.forEach { product ->
                viewModel.listProduct.firstOrNull { it1 -> it1.id == product.id }?.let { product1 ->
                    // Without recommended pricing the product keeps its own and still goes in.
                    (recommendedProductsMap?.get(product.id)?.priceInfo ?: product1.priceInfo).let { priceInfo ->
                        product1.priceInfo = priceInfo
                        product1.quantity = product.quantity
                        product1.cartQuantity = product.quantity
                        product1.productLabelInfo = product.productLabelInfo
                        product1.offerLabelInfo = product.offerLabelInfo
                        viewModel.insertProductToCart(product1)
                    }
                }
            }

            // The order date is set from the view model's date before the cart review opens.
            viewModel.setOrderDate(date = viewModel.date)
            (activity as? ProductsActivity?)?.replaceMyFragment(CartReviewFragment())
        }
    }

    override fun onAddClick(
        quantity: Int,
        productModel: ProductResponseModel.Category.Product,
        isRecommended: Boolean,
        isFromRecommendedCategory: Boolean,
    ) {
        Firebase.crashlytics.setCustomKey(
            "recommendedProductsInterstitialOnAddClick",
            Gson().toJson(productModel)
        )
        // The button label is recomputed on each add so it reflects whether anything is now
        // selected.
        setContinueButtonText()

        // The click event is tagged as the calendar or the regular recommended interstitial, using
        // the same flag that chose the toolbar.
        publishEvent(
            Event(
                eventType = EventType.CLICK.type,
                eventCategory = EntityType.RECOS.type,
                eventSubCategory = productModel.displayName,
                targetEntityType = if (viewModel.isFromUpComing) TargetEntity.CALENDAR_RECOS_INTERSTITIAL.type else TargetEntity.RECOMMENDED_INTERSTITIAL.type,
                targetEntityId = if (viewModel.isFromUpComing) TargetEntity.CALENDAR_RECOS_INTERSTITIAL.id else TargetEntity.RECOMMENDED_INTERSTITIAL.id,
                entityIdList = productModel.id.toString(),
                originalPrice = productModel.priceInfo?.mrp.toString(),
                offerPrice = productModel.priceInfo?.sellingPrice.toString()
            )
        )
    }

    /**
     * Unlike add, minus publishes no event; it only records the product and refreshes the button
     * label.
     */
    override fun onMinusClick(
        quantity: Int,
        productModel: ProductResponseModel.Category.Product,
        isRecommended: Boolean,
    ) {
        Firebase.crashlytics.setCustomKey(
            "recommendedProductsInterstitialOnMinusClick",
            Gson().toJson(productModel)
        )
        setContinueButtonText()
    }

    override fun onComboClick(productModel: ProductResponseModel.Category.Product) {
        Firebase.crashlytics.setCustomKey(
            "onComboClick",
            Gson().toJson(productModel)
        )
        // The combo sheet is shown in this fragment's child fragment manager, tagged with its
        // class's simple name.
        ProductComboBottomSheetFragment.newInstance(productModel)
            .show(childFragmentManager, ProductComboBottomSheetFragment::class.simpleName)
    }

    private fun loadLottieAnimation(url: String?) {
        try {
            // A null or empty url hides the animation view.
            if (url.isNullOrEmpty()) {
                binding.animateBg.isVisible = false
                return
            }
            // The view is made visible right after the load starts; the lambda hides it again
            // whenever Utils invokes it.
            Utils.setLottieAnimationFromUrl(binding.animateBg, url) {
                binding.animateBg.isVisible = false
            }
            binding.animateBg.isVisible = true
        } catch (e: Exception) {
            // Any exception while loading also leaves the view hidden.
            e.printStackTrace()
            binding.animateBg.isVisible = false
        }
    }

    private fun setContinueButtonText() {
        // Confirm while any recommended item has a quantity above zero, and continue otherwise.
        if (viewModel.listInterstitialProducts.any { it.quantity > 0 }) {
            binding.btnProceed.text = getString(R.string.text_confirm)
        } else {
            binding.btnProceed.text = getString(R.string.text_continue)
        }
    }

    /**
     * The view event lists the recommended product ids from the current response and is reported
     * against the last visited page.
     */
    private fun triggerEventForRecosInterstitial() {
        publishEvent(
            Event(
                eventType = EventType.VIEW.type,
                eventCategory = EntityType.RECOS.type,
                eventSubCategory = TargetEntity.RECOMMENDED_INTERSTITIAL.type,
                entityIdList = JSONArray(viewModel.recommendedProductsInterstitialResponse.value?.screenData?.recommendedProductsList?.map { it1 -> it1.id }).toString(),
                targetEntityType = CountryDelightApplication.getLastVisitedPage().type,
                targetEntityId = CountryDelightApplication.getLastVisitedPage().typeValue
            )
        )
    }

    private fun triggerEventForSingleDayRecosInterstitial() {
        publishEvent(
            Event(
                eventType = EventType.VIEW.type,
                eventCategory = EntityType.RECOS.type,
                eventSubCategory = TargetEntity.CALENDAR_RECOS_INTERSTITIAL.type,
                entityIdList = JSONArray(viewModel.recommendedProductsInterstitialResponse.value?.screenData?.recommendedProductsList?.map { it.id })
                    .toString(),
                targetEntityType = CountryDelightApplication.getLastVisitedPage().type,
                targetEntityId = CountryDelightApplication.getLastVisitedPage().typeValue
            )
        )
    }

}
