package app.velronia.`in`.countrydelight.new_home

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Menu
import android.view.View

import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.activity.BaseActivity
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.address.AddressActivity
import app.velronia.`in`.countrydelight.dashboard_v1.ui.fragments.DashboardV2Fragment
import app.velronia.`in`.countrydelight.modules.membership.data.models.AutopayRegenerate
import app.velronia.`in`.countrydelight.modules.mini_app.data.model.FeedbackCTAModel
import app.velronia.`in`.countrydelight.new_home.data.models.WalletResponseModel
import app.velronia.`in`.countrydelight.new_home.more_option.MoreOptionFragment
import app.velronia.`in`.countrydelight.new_home.ui.fragment.FeedbackBottomSheetFragment
import app.velronia.`in`.countrydelight.new_home.ui.fragment.FragmentAutopayReRegistration
import app.velronia.`in`.countrydelight.rapid_delivery.RapidTrackActivity
import app.velronia.`in`.countrydelight.rate_us.ui.activity.RateUsActivity
import app.velronia.`in`.countrydelight.rating_and_review.ui.activities.RatingAndReviewActivity
import app.velronia.`in`.countrydelight.rating_and_review.ui.fragments.ProductsRatingFragment
import app.velronia.`in`.countrydelight.rating_and_review.viewmodels.RatingAndReviewViewModel
import app.velronia.`in`.countrydelight.utils.Constants
import app.velronia.`in`.countrydelight.utils.EventHandler
import app.velronia.`in`.countrydelight.utils.Utils
import app.velronia.`in`.countrydelight.utils.sendTo

import com.google.android.material.bottomnavigation.BottomNavigationView

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Literal action labels; any change in spelling, case or spacing changes the value.
 */
private const val ACTION_OFFERS = "Offers"

private const val ACTION_REFER = "Refer and Earn"

private const val ACTION_WALLET = "Low Wallet Balance"

private const val ACTION_DAY_ORDER = "Order"

private const val ACTION_RAPID_TRACK = "RAPID_TRACK"

/**
 * The signed-in home: the dashboard above a bottom bar whose "More" tab opens the menu in
 * containerForMenuScreen (on the back stack as "More", so Back returns to the dashboard). It also
 * takes the notification a customer tapped (the action labels above, or a numbered action), the
 * order type of a product-feedback link, and shows the cart gradient for the dashboard.
 */
@AndroidEntryPoint(BaseActivity::class)
class HomeActivity : Hilt_HomeActivity(), MoreOptionFragment.OnMoreOptionChangeFragmentListener {

    /**
     * Days between two showings of the family profile survey; the wallet summary sets it.
     */
    var formIntervalCount = 0

    private lateinit var dashboardContainer: View
    private lateinit var menuContainer: View
    private lateinit var cartGradient: View
    private lateinit var bottomNavigation: BottomNavigationView
    private val ratingViewModel: RatingAndReviewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        appSettings = CountryDelightApplication.getAppInstance().appSettings
        initUI()
        setListener()
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, DashboardV2Fragment.newInstance())
                .commit()
        }
        handleIntent(intent)
        launchProfileSurveyCollection(lifecycleScope, this)
        homeViewModel.loadWalletData()
        // The AUTOPAY_REREGISTER link asks for the re-register prompt; the answer says whether the mandate needs it.
        homeViewModel.isAutopayRegenerateThroughDeepLink.set(intent.getBooleanExtra("autopayReRegister", false))
        homeViewModel.getMembershipData(homeViewModel.isAutopayRegenerateThroughDeepLink.get())
        homeViewModel.getMiniAppData_2()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        EventHandler.setCurrentScreen("HomePage", this)
    }

    override fun initUI() {
        dashboardContainer = findViewById(R.id.container)
        menuContainer = findViewById(R.id.containerForMenuScreen)
        cartGradient = findViewById(R.id.gradient_layout)
        cartGradient.background = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(Color.parseColor("#4D1FAB89"), Color.TRANSPARENT)
        )
        bottomNavigation = findViewById(R.id.bottom_view)
        bottomNavigation.menu.add(Menu.NONE, TAB_HOME, 0, getString(R.string.home))
        bottomNavigation.menu.add(Menu.NONE, TAB_MORE, 1, getString(R.string.more))
    }

    override fun setListener() {
        bottomNavigation.setOnItemSelectedListener { item ->
            if (item.itemId == TAB_MORE) showMoreMenu() else closeMenuScreens()
            true
        }
        supportFragmentManager.addOnBackStackChangedListener {
            // Back from the menu lands on the dashboard tab again.
            if (supportFragmentManager.findFragmentByTag(MORE) == null) {
                menuContainer.visibility = View.GONE
                dashboardContainer.visibility = View.VISIBLE
                if (bottomNavigation.selectedItemId != TAB_HOME) bottomNavigation.selectedItemId = TAB_HOME
            }
        }
        homeViewModel.walletData.observe(this) { result ->
            if (result is Result.Success) {
                formIntervalCount = result.data.show_customer_survey_count
                if (result.data.is_customer_survey_enabled) homeViewModel.getProfileSurveyData()
                askForRating(result.data)
            }
        }
        ratingViewModel.reviewAPIResponseModel.observe(this) { review ->
            startActivity(Intent(this, RatingAndReviewActivity::class.java).putExtra(Constants.KEY_RATING_RESPONSE, review))
        }
        homeViewModel.membershipDynamicScreenData.observe(this) { result ->
            // The membership state is kept for the screens that read it (the More menu's VIP row, the VIP screen).
            if (result is Result.Success) result.data?.let {
                appSettings.saveMembershipDetails(it)
                it.autopay_regenerate?.let { regenerate -> showAutopayReRegistration(regenerate) }
            }
        }
        homeViewModel.miniAppData.observe(this) { result ->
            if (result is Result.Success) {
                result.data?.data?.home_feedback_cta?.takeIf { !it.title.isNullOrEmpty() }?.let { showFeedbackSheet(it) }
            }
        }
    }

    private fun showAutopayReRegistration(autopayRegenerate: AutopayRegenerate) {
        if (supportFragmentManager.findFragmentByTag(AUTOPAY_RE_REGISTER) != null || isFinishing) return
        homeViewModel.setAutopayRegenerate(autopayRegenerate)
        FragmentAutopayReRegistration.newInstance(autopayRegenerate).show(supportFragmentManager, AUTOPAY_RE_REGISTER)
    }

    /**
     * The drawer asking about the last order: its button opens the order's feedback (as the
     * tracking page's feedback button does); however it closes, the server is told it was closed.
     */
    private fun showFeedbackSheet(model: FeedbackCTAModel) {
        if (supportFragmentManager.findFragmentByTag(FEEDBACK) != null || isFinishing) return
        val sheet = FeedbackBottomSheetFragment.newInstance(model)
        sheet.setListener(object : FeedbackBottomSheetFragment.FeedBackDialogListener {
            override fun onFeedbackSubmitClick() {
                val params = HashMap<String, String>()
                params["order_type"] = (model.order_type ?: 0).toString()
                params["product_feedback_params"] = model.product_feedback_params ?: ""
                startActivity(Intent(this@HomeActivity, AddressActivity::class.java).putExtra("from", "HOME").putExtra("model", params))
            }

            override fun onFeedbackSheetDismiss() {
                homeViewModel.closeFeedbackApi(model)
            }
        })
        sheet.show(supportFragmentManager, FEEDBACK)
    }

    /**
     * The wallet details say when to ask: ask_rating for the app's quality and service stars
     * (with the rating_info the rate screen needs), else is_review_eligible names the review to
     * load and show.
     */
    private fun askForRating(wallet: WalletResponseModel) {
        if (wallet.ask_rating) {
            startActivity(Intent(this, RateUsActivity::class.java).putExtra(Constants.KEY_RATING_INFO, wallet.ratingInfo))
        } else if (wallet.is_review_eligible > 0) {
            ratingViewModel.getRatingData(wallet.is_review_eligible)
        }
    }

    /**
     * The dashboard calls this with true while its cart holds products.
     */
    fun showGradientOnCart(show: Boolean) {
        cartGradient.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * True when the survey was never shown, or intervalDays have passed since the date it was last
     * shown or skipped (yyyy-MM-dd, written by UserFamilyProfileFormActivity) and that day is today
     * or already behind.
     */
    fun isUpdatedDateEqualToToday(intervalDays: Int): Boolean {
        val shownOn = CountryDelightApplication.getAppInstance().appSettings.userFamilyInfoFormShowDate
        if (shownOn.isNullOrEmpty()) return true
        return try {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val due = Calendar.getInstance()
            due.time = format.parse(shownOn)!!
            due.add(Calendar.DAY_OF_YEAR, intervalDays)
            format.format(due.time) <= format.format(Date())
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun changeToHome() {
        bottomNavigation.selectedItemId = TAB_HOME
    }

    override fun changeToSubs() {
        closeMenuScreens()
        sendTo(38, "")
    }

    private fun showMoreMenu() {
        if (supportFragmentManager.findFragmentByTag(MORE) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.containerForMenuScreen, MoreOptionFragment.newInstance(), MORE)
                .addToBackStack(MORE)
                .commit()
        }
        dashboardContainer.visibility = View.GONE
        menuContainer.visibility = View.VISIBLE
    }

    private fun closeMenuScreens() {
        if (supportFragmentManager.findFragmentByTag(MORE) != null) {
            supportFragmentManager.popBackStack(MORE, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        menuContainer.visibility = View.GONE
        dashboardContainer.visibility = View.VISIBLE
    }

    private fun handleIntent(intent: Intent) {
        // A product-feedback link says which kind of order the feedback is for.
        if (intent.hasExtra("order_type")) {
            homeViewModel.setProductFeedbackPopupOrderType(intent.getIntExtra("order_type", 0))
            // The link's form opens once over the dashboard; a re-created screen must not open it again.
            intent.getStringExtra(Constants.DeepLinkConstants.DEEPLINK_CONSTANT_PRODUCT_FEEDBACK_PARAM)?.let { params ->
                intent.removeExtra(Constants.DeepLinkConstants.DEEPLINK_CONSTANT_PRODUCT_FEEDBACK_PARAM)
                showProductFeedback(hashMapOf("order_type" to homeViewModel.getProductFeedbackPopupOrderType(), "product_feedback_params" to params))
            }
        }
        if (!intent.getBooleanExtra("notification", false)) return
        // Handled once: a re-created screen must not open the target again.
        intent.removeExtra("notification")
        val action = intent.getStringExtra("action") ?: return
        val parameter = intent.getStringExtra("action_parameter")
        when {
            action.equals(ACTION_WALLET, true) -> sendTo(3, parameter)
            action.equals(ACTION_REFER, true) -> sendTo(8, parameter)
            action.equals(ACTION_OFFERS, true) -> sendTo(6, parameter)
            // The day's order is on the dashboard's calendar, which is this screen.
            action.equals(ACTION_DAY_ORDER, true) -> {}
            action.equals(ACTION_RAPID_TRACK, true) -> if (!parameter.isNullOrEmpty()) {
                startActivity(Intent(this, RapidTrackActivity::class.java).putExtra("orderId", parameter))
            }
            else -> Utils.handleRedirectionAccordingToAction(action)?.let { sendTo(it, parameter) }
        }
    }

    private fun showProductFeedback(requestMap: HashMap<String, Any>) {
        val fragment = ProductsRatingFragment.newInstance(requestMap)
        fragment.setListener(object : ProductsRatingFragment.FragmentProductRatingCallback {
            override fun onBackClicked(closeApp: Boolean) {
                supportFragmentManager.popBackStack(PRODUCT_FEEDBACK, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        })
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment, PRODUCT_FEEDBACK)
            .addToBackStack(PRODUCT_FEEDBACK)
            .commit()
    }

    private companion object {
        const val TAB_HOME = 1
        const val TAB_MORE = 2
        const val MORE = "More"
        const val AUTOPAY_RE_REGISTER = "autopay_re_registration"
        const val FEEDBACK = "home_feedback"
        const val PRODUCT_FEEDBACK = "ProductFeedback"
    }
}
