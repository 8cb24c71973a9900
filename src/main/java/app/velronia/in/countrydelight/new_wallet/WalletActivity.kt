package app.velronia.`in`.countrydelight.new_wallet

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.autopay.ui.fragment.FragmentAutopay
import app.velronia.`in`.countrydelight.base.activity.BaseActivity
import app.velronia.`in`.countrydelight.databinding.ActivityWalletBinding
import app.velronia.`in`.countrydelight.new_wallet.data.model.AutoPayData
import app.velronia.`in`.countrydelight.new_wallet.data.model.AutoPayOffers
import app.velronia.`in`.countrydelight.new_wallet.data.model.AutoPayScreenType
import app.velronia.`in`.countrydelight.new_wallet.data.model.InterstitialStatus
import app.velronia.`in`.countrydelight.new_wallet.data.model.SingleAutoPayOfferRequest
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.AutoPayInterstitialFragment
import app.velronia.`in`.countrydelight.new_wallet.ui.fragment.WalletFragment
import app.velronia.`in`.countrydelight.new_wallet.viewmodel.AutoPayConfigViewModel
import app.velronia.`in`.countrydelight.new_wallet.viewmodel.WalletActivityViewModel
import app.velronia.`in`.countrydelight.profile.data.models.AutoPayResponseModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The wallet screen: balance, recharge with an amount, offers and AutoPay. It hosts WalletFragment
 * in R.id.container and hands it its own extras (recharge_amount, coupon_code, incoming_from,
 * orderAmount, screenName, …) as arguments; the fragments that need KEY_ACTION_PARAMETER or
 * incoming_for read them from this activity's intent. With incoming_for "auto_pay_config" the
 * AutoPay settings open instead of the wallet, and with Autopay_Detail_Page the AutoPay detail
 * page opens over the wallet once the wallet's AutoPay plan is known.
 */
@AndroidEntryPoint(BaseActivity::class)
class WalletActivity : Hilt_WalletActivity() {

    lateinit var binding: ActivityWalletBinding
    private val viewModel: WalletActivityViewModel by viewModels()
    private val autoPayConfigViewModel: AutoPayConfigViewModel by viewModels()
    private var autoPayResponse: AutoPayResponseModel? = null

    /**
     * Set once the AutoPay detail page asked for by Autopay_Detail_Page has been opened, so a
     * later wallet refresh does not open it again.
     */
    private var isAutoPayDetailOpened = false

    companion object {
        /**
         * The screen that sent the user to the wallet ("pdp", "cart_review"); the better-offer
         * sheet reports it with its experiment event.
         */
        var experiment_from: String? = null

        private const val INCOMING_FOR_AUTO_PAY_CONFIG = "auto_pay_config"
        private const val KEY_AUTO_PAY_DETAIL_OPENED = "isAutoPayDetailOpened"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isAutoPayDetailOpened = savedInstanceState?.getBoolean(KEY_AUTO_PAY_DETAIL_OPENED) ?: false
        initUI()
        setListener()
        if (savedInstanceState == null) {
            if (isAutoPayConfig()) viewModel.getAutoPayMandate() else showWalletFragment()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_AUTO_PAY_DETAIL_OPENED, isAutoPayDetailOpened)
    }

    override fun initUI() {
        viewModel.isActivity = true
        viewModel.incomingFrom = intent.getStringExtra("incoming_from")
        viewModel.isAutoPayNewFlowShow = intent.getBooleanExtra("show_autopay_new_flow", false)
        // Callers put the order amount as a Double; it is kept as text, like the rest of the
        // view model's amounts.
        intent.extras?.get("orderAmount")?.let { viewModel.actualCartValue = it.toString() }
    }

    override fun setListener() {
        // The handler starts as NOTHING, and goes back to NOTHING once a click is handled, so a
        // returning observer does not open the page twice.
        viewModel.autoPayClickHandler.observe(this) { autoPayData ->
            if (autoPayData == null || autoPayData.autoPayScreenType == AutoPayScreenType.NOTHING) {
                return@observe
            }
            viewModel.autoPayClickHandler.value =
                AutoPayData("", "", 0.0, AutoPayScreenType.NOTHING)
            showFragment(
                FragmentAutopay.newInstance(
                    autoPayData.type,
                    autoPayData.id,
                    autoPayData.amount,
                    autoPayData.autoPayScreenType,
                    intent.getBooleanExtra("Autopay_Detail_Page", false)
                ),
                true
            )
        }

        viewModel.showInterstitialFragment.observe(this) { status ->
            if (status == InterstitialStatus.WALLET_FRAGMENT.status &&
                supportFragmentManager.findFragmentById(R.id.container) !is WalletFragment
            ) {
                showWalletFragment()
            }
        }

        if (isAutoPayConfig()) {
            // The settings show the plan's offer (its amounts and limits), asked for once the plan has come.
            viewModel.getAutoPayAPIResponse.observe(this) { autoPayResponse ->
                if (autoPayResponse == null ||
                    supportFragmentManager.findFragmentById(R.id.container) is AutoPayInterstitialFragment
                ) return@observe
                this.autoPayResponse = autoPayResponse
                viewModel.getSingleAutoPayData(
                    SingleAutoPayOfferRequest(
                        autoPayId = autoPayResponse.autopay_id.toDoubleOrNull()?.toInt(),
                        rechargeAmount = autoPayResponse.recharge_amount.toDoubleOrNull()?.toInt()
                    )
                )
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.autoPayOffer.collect { offer ->
                        if (offer !is AutoPayOffers ||
                            supportFragmentManager.findFragmentById(R.id.container) is AutoPayInterstitialFragment
                        ) return@collect
                        autoPayConfigViewModel.autoPayOffer = offer
                        showFragment(AutoPayInterstitialFragment().apply {
                            arguments = Bundle().apply {
                                putSerializable("model", autoPayResponse)
                                putBoolean("isWallet", true)
                            }
                        }, false)
                    }
                }
            }
        }

        // Autopay_Detail_Page opens the AutoPay page of the customer's plan, as the reactivate
        // popup does, once the wallet screen has loaded it.
        if (intent.getBooleanExtra("Autopay_Detail_Page", false)) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.walletScreenUiStates.collect { states ->
                        val autoPayDetail = states.walletScreenState?.autoPayDetails
                        if (autoPayDetail != null && !isAutoPayDetailOpened) {
                            isAutoPayDetailOpened = true
                            viewModel.onAutoPayBannerClick(
                                AutoPayData(
                                    autoPayDetail.type,
                                    autoPayDetail.id,
                                    viewModel.getRechargeAmountData(),
                                    AutoPayScreenType.NONAUTOPAY
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The AutoPay page leaves for the home screen when it was opened from a link or for a
        // customer without AutoPay; in every case back then leaves the page.
        val current = supportFragmentManager.findFragmentById(R.id.container)
        if (current is FragmentAutopay) current.onBackPressed()
        super.onBackPressed()
    }

    private fun isAutoPayConfig(): Boolean =
        intent.getStringExtra("incoming_for") == INCOMING_FOR_AUTO_PAY_CONFIG

    private fun showWalletFragment() {
        showFragment(WalletFragment().apply { arguments = intent.extras ?: Bundle() }, false)
    }

    private fun showFragment(fragment: Fragment, addToBackStack: Boolean) {
        if (supportFragmentManager.isStateSaved) return
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.container, fragment)
            if (addToBackStack) addToBackStack(fragment.javaClass.simpleName)
        }.commit()
    }
}
