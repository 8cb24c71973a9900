package app.velronia.`in`.countrydelight.modules.products.view.activities

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.ActivityProductsBinding
import app.velronia.`in`.countrydelight.modules.products.data.models.CartPersistRequestModel
import app.velronia.`in`.countrydelight.modules.products.view.fragments.CartReviewFragment
import app.velronia.`in`.countrydelight.modules.products.view.fragments.FreeZoneCategoryFragment
import app.velronia.`in`.countrydelight.modules.products.view.fragments.HeterogeneousBasketFragment
import app.velronia.`in`.countrydelight.modules.products.view.fragments.HomeSearchFragment
import app.velronia.`in`.countrydelight.modules.products.view.fragments.OfferZoneLandingFragment
import app.velronia.`in`.countrydelight.modules.products.view.fragments.ProductDetailsFragment
import app.velronia.`in`.countrydelight.modules.products.view.fragments.ProductsListFragment
import app.velronia.`in`.countrydelight.modules.products.view.fragments.SubscriptionsListFragment
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.addFragmentWithFadeAnimation
import app.velronia.`in`.countrydelight.utils.replaceFragment
import app.velronia.`in`.countrydelight.utils.showSearchFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

/**
 * The host of the product screens: the product list, a product's details, the subscriptions,
 * the search, the offer and free zones and the cart review. The "navigate" extra names the
 * screen to open (productList when absent); the other extras (date, productId ...)
 * go into the shared ProductViewModel, which the screens read.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ProductsActivity : Hilt_ProductsActivity() {

    private lateinit var binding: ActivityProductsBinding
    private val viewModel: ProductViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_products)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        observeLiveData()
        if (savedInstanceState == null) {
            redirectToScreen(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        redirectToScreen(intent)
    }

    private fun observeLiveData() {
        viewModel.showProgressBar.observe(this) { show ->
            if (show == true) CustomProgressDialog.show(this) else CustomProgressDialog.dismiss()
        }
        viewModel.statusBarVisibility.observe(this) { visible ->
            window.decorView.systemUiVisibility =
                if (visible == false) View.SYSTEM_UI_FLAG_FULLSCREEN else View.SYSTEM_UI_FLAG_VISIBLE
        }
    }

    /**
     * Reads the extras of [intent] into the view model and opens the screen its "navigate" extra
     * names.
     */
    fun redirectToScreen(intent: Intent) {
        readExtras(intent)
        when (intent.getStringExtra(NAVIGATE)) {
            "productDetails" -> replaceMyFragment(ProductDetailsFragment(), isAddToBackStack = false)
            "subscriptionList" -> {
                // The list shows what the view model holds: the customer's subscriptions, fetched here.
                viewModel.getSubscriptionListApi()
                replaceMyFragment(SubscriptionsListFragment(), isAddToBackStack = false)
            }
            "heterogeneous" -> replaceMyFragment(HeterogeneousBasketFragment(), isAddToBackStack = false)
            "freeZone" -> replaceMyFragment(FreeZoneCategoryFragment(), isAddToBackStack = false)
            "productSearchForHome" -> {
                // The search filters the products served for it; its suggestions come alongside.
                viewModel.getProductForSearch()
                viewModel.getCarouselDataFromApi()
                viewModel.getSearchDetails("HOME_SEARCH")
                replaceMyFragment(HomeSearchFragment(), isAddToBackStack = false)
            }
            "Offer_Zone" -> replaceMyFragment(OfferZoneLandingFragment(), isAddToBackStack = false)
            "productCartReview" -> replaceMyFragment(CartReviewFragment(), isAddToBackStack = false)
            "CART_REVIEW_FROM_OFFER_ZONE" -> {
                // The offer zone hands over its cart, which is saved before the review opens.
                (intent.getParcelableExtra<CartPersistRequestModel>("cartPersistRequestModel"))?.let {
                    viewModel.saveCart(it)
                }
                replaceMyFragment(CartReviewFragment())
            }
            else -> redirectToPlp(false)
        }
    }

    private fun readExtras(intent: Intent) {
        (intent.extras?.get("date") as? Date)?.let {
            viewModel.date = it
            viewModel.orderDate = it
        } ?: intent.getStringExtra("date")?.let { date ->
            DateTimeUtils.getDateFromString(date)?.let {
                viewModel.date = it
                viewModel.orderDate = it
            }
        }
        intent.extras?.get("productId")?.toString()?.toIntOrNull()?.let {
            viewModel.setProductId(it)
            viewModel.setDirectFromPlp(false)
        }
        viewModel.isFromSingleDay = intent.getBooleanExtra("IsFromSingleDay", viewModel.isFromSingleDay)
        viewModel.isLOSOrder = intent.getBooleanExtra("los_order", viewModel.isLOSOrder)
        viewModel.isFromGamification = intent.getBooleanExtra("isFromGamification", viewModel.isFromGamification)
    }

    /**
     * Opens the product list; [resetSelectedCategory] starts it at the first category, otherwise
     * at the category selected last.
     */
    fun redirectToPlp(resetSelectedCategory: Boolean = true) {
        if (resetSelectedCategory) {
            viewModel.setSelectedCategory(0)
        }
        replaceMyFragment(ProductsListFragment(), isAddToBackStack = false)
    }

    fun replaceMyFragment(fragment: Fragment, isAddToBackStack: Boolean = true) {
        replaceFragment(binding.container.id, fragment, fragment::class.java.simpleName, isAddToBackStack)
    }

    /** Opens a search screen sliding up over the current one. */
    fun replaceWithSearchFragment(fragment: Fragment) {
        showSearchFragment(binding.container.id, fragment, fragment::class.java.simpleName)
    }

    /** Adds [fragment] fading in over the current screen, which stays underneath. */
    fun addFragmentWithFadeAnimation(fragment: Fragment) {
        addFragmentWithFadeAnimation(binding.container.id, fragment, fragment::class.java.simpleName)
    }

    /** Draws the current screen under a transparent status bar. */
    fun setTransparentStatusBarBackground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = Color.TRANSPARENT
        }
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    companion object {
        /** The extra naming the screen to open. */
        const val NAVIGATE = "navigate"
    }
}
