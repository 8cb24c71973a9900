package app.velronia.`in`.countrydelight.modules.mini_app.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.databinding.ActivityHomeLoadingV2Binding
import app.velronia.`in`.countrydelight.model.ProfileModel
import app.velronia.`in`.countrydelight.new_home.HomeActivity
import app.velronia.`in`.countrydelight.new_home.data.models.WalletResponseModel
import app.velronia.`in`.countrydelight.new_login.ui.activity.ApplyReferralActivity
import app.velronia.`in`.countrydelight.utils.AppConstants
import app.velronia.`in`.countrydelight.utils.DeepLinkProcessingActivity
import app.velronia.`in`.countrydelight.utils.sendTo

import dagger.hilt.android.AndroidEntryPoint

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The step between login (or any "go home") and HomeActivity. The first visit of a session checks
 * for a forced update, fetches the profile and the wallet summary (HomeViewModel registers the
 * device on its own), applies the home URL offer and the referral code a link brought, then opens
 * the link the customer followed before logging in, or HomeActivity. A new customer who has not
 * yet taken a referral code or the welcome offer goes to ApplyReferralActivity first, which comes
 * back here. Later visits in the session go straight to HomeActivity; logout clears REDIRECTED.
 */
@AndroidEntryPoint(DeepLinkProcessingActivity::class)
class HomeLoadingActivity : Hilt_HomeLoadingActivity() {

    lateinit var binding: ActivityHomeLoadingV2Binding

    private var homeUrl = ""
    private var referCode = ""
    private var isUpdateChecked = false
    private var isForceUpdate = false
    private var isProfileLoaded = false
    private var isWalletLoaded = false
    private var isRedirecting = false

    companion object {
        /**
         * Set once the session's bootstrap has run and redirected; reset by logout.
         */
        var REDIRECTED = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeLoadingV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        appSettings = CountryDelightApplication.getAppInstance().appSettings
        homeUrl = intent.getStringExtra("homeUrl") ?: ""
        referCode = intent.getStringExtra("referCode") ?: ""
        initUI()
        setListener()
        when {
            REDIRECTED -> openHome()
            !CountryDelightApplication.getAppInstance().appSettings.isPromoActionTaken -> openApplyReferral()
            else -> loadHome()
        }
    }

    override fun initUI() {
        binding.tvTitle.text = getString(R.string.loading_placeholder)
        val settings = CountryDelightApplication.getAppInstance().appSettings
        binding.tvDeliveringToHeading.text =
            listOf(settings.localityName, settings.cityName).filter { !it.isNullOrEmpty() }.joinToString(", ")
    }

    override fun setListener() {
        observeAppUpdate()
        observeProfile()
        observeWallet()
    }

    fun navigateToRapid() {
        sendTo(18, null)
    }

    private fun loadHome() {
        checkAppUpdate()
        homeViewModel.getProfileDetails()
        homeViewModel.loadWalletData()
        if (homeUrl.isNotEmpty()) {
            homeViewModel.applyOffer(homeUrl, "true", "Android")
        }
        if (referCode.isNotEmpty()) {
            applyReferralCode(referCode)
        }
    }

    private fun observeAppUpdate() {
        homeViewModel.appUpdateInfo.observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    // A forced update keeps the customer on CheckUpdateActivity, which
                    // BaseActivity.checkAppUpdate opens; home is not opened behind it.
                    isForceUpdate = result.data.data?.let { it.update_required && it.update_type == "force" } ?: false
                    isUpdateChecked = true
                    redirectWhenLoaded()
                }
                is Result.Error -> {
                    isUpdateChecked = true
                    redirectWhenLoaded()
                }
                else -> {}
            }
        }
    }

    private fun observeProfile() {
        homeViewModel.profileDetailsData.observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    saveProfile(result.data)
                    isProfileLoaded = true
                    redirectWhenLoaded()
                }
                is Result.Error -> {
                    isProfileLoaded = true
                    redirectWhenLoaded()
                }
                else -> {}
            }
        }
    }

    private fun observeWallet() {
        homeViewModel.walletData.observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    saveWallet(result.data)
                    isWalletLoaded = true
                    redirectWhenLoaded()
                }
                is Result.Error -> {
                    isWalletLoaded = true
                    redirectWhenLoaded()
                }
                else -> {}
            }
        }
    }

    private fun saveProfile(model: ProfileModel) {
        val profile = model.profile ?: return
        val settings = CountryDelightApplication.getAppInstance().appSettings
        settings.hasProfileValue = profile.hasProfile
        settings.askProfile = profile.askProfile
        if (profile.city > 0 && profile.locality > 0) {
            settings.saveSelectedLocation(profile.city, profile.locality, profile.cityName, profile.localityName)
        }
        AppConstants.instance.name = "${profile.firstName} ${profile.lastName}".trim()
        AppConstants.instance.email = profile.email
    }

    private fun saveWallet(wallet: WalletResponseModel) {
        wallet.balance?.toFloatOrNull()?.let {
            CountryDelightApplication.getAppInstance().appSettings.walletValue = it
        }
        AppConstants.instance.hasSubs = wallet.has_subscription
        CountryDelightApplication.getAppInstance().appSettings.hasSubscription = wallet.has_subscription
        AppConstants.instance.showCalendar = wallet.show_calendar
        AppConstants.instance.recAmount = wallet.recharge_amount
        CountryDelightApplication.getAppInstance().appSettings.setAutoPayLastTransactionEnabled(wallet.autopay_last_transaction_enabled)
        binding.tvBalance.text = getString(R.string.rupees_dynamic, wallet.balance ?: "0")
    }

    private fun applyReferralCode(code: String) {
        val settings = CountryDelightApplication.getAppInstance().appSettings
        val screen = Ref.ObjectRef<String>().apply { element = settings.referScreen ?: "" }
        val source = Ref.ObjectRef<String>().apply { element = settings.referSource ?: "" }
        val id = Ref.ObjectRef<String>().apply { element = "" }
        lifecycleScope.launch {
            // The advertising id lookup blocks; without Play services the referral goes without it.
            withContext(Dispatchers.IO) {
                try {
                    HomeLoadingAdvertisingIdLoader(this@HomeLoadingActivity, id).invoke(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            HomeLoadingReferralApplier(code, screen, source, this@HomeLoadingActivity, id).invoke(this)
        }
    }

    private fun redirectWhenLoaded() {
        if (isRedirecting || isForceUpdate) return
        if (!isUpdateChecked || !isProfileLoaded || !isWalletLoaded) return
        isRedirecting = true
        REDIRECTED = true
        if (!openSavedDeepLink()) {
            openHome()
        }
    }

    /**
     * A link followed while logged out was saved by DeepLinkProcessingActivity; it is opened once,
     * now that there is a token. Returns whether it opened a screen.
     */
    private fun openSavedDeepLink(): Boolean {
        val settings = CountryDelightApplication.getAppInstance().appSettings
        val appsFlyerLink = settings.appsFlyerDeeplinkData
        val customLink = settings.customDeeplinkData
        settings.deleteAppsFlyerDeeplinkData()
        settings.deleteCustomDeeplinkData()
        if (appsFlyerLink != null) {
            redirectUserToSpecificScreen(appsFlyerLink)
        } else if (!customLink.isNullOrEmpty()) {
            redirectUserToSpecificScreen(Uri.parse(customLink))
        }
        return isDeeplinkLaunched
    }

    private fun openApplyReferral() {
        launchIntent = Intent(this, ApplyReferralActivity::class.java)
        launchIntent.putExtra("homeUrl", homeUrl)
        launchIntent.putExtra("referCode", referCode)
        launchActivity()
    }

    private fun openHome() {
        launchIntent = Intent(this, HomeActivity::class.java)
        // screenName, autopay_setup, FROM ... travel on to the home screen.
        intent.extras?.let { launchIntent.putExtras(it) }
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        launchActivity()
    }
}
