/*
 * Drives the wallet recharge screen: it reads the caller's amount, coupon, origin and isActivity
 * flag from the arguments, then asks the activity-scoped view model for wallet details and offers
 * and renders balance, recharge tiles, offers, cashback text and autopay controls. Responses come
 * back through the LiveData observers registered in observeLiveData, and user actions (tile,
 * offer, checkbox, limit dialog) call view-model methods whose results return the same way. The
 * proceed button checks the amount against a 50000 cap, a Plan minimum balance and the applied
 * offer's minimum before launching PaymentDetailActivity through startForResult. The handlers
 * share state through viewModel.appliedModel, viewModel.autoPayModel, viewModel.walletLimit and
 * the toShowAuto marker.
 */
package app.velronia.`in`.countrydelight.modules.wallet.view.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.AppConstants
import app.velronia.`in`.countrydelight.AutopayEventHandler
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.UserExperiorEventHandler
import app.velronia.`in`.countrydelight.WalletEventHandler
import app.velronia.`in`.countrydelight.databinding.FragmentWalletBinding
import app.velronia.`in`.countrydelight.modules.payment.models.RechargeConfirmationModel
import app.velronia.`in`.countrydelight.payment.ui.activities.PaymentDetailActivity
import app.velronia.`in`.countrydelight.payment.ui.activities.RechargeConfirmationActivity
import app.velronia.`in`.countrydelight.new_wallet.data.model.RechargeTilesModel
import app.velronia.`in`.countrydelight.new_wallet.data.model.WalletDetailsAPIResponseModel
import app.velronia.`in`.countrydelight.modules.wallet.view.adapters.OffersAdapter
import app.velronia.`in`.countrydelight.modules.wallet.view.adapters.RechargeTilesStateAdapter
import app.velronia.`in`.countrydelight.modules.wallet.viewmodels.WalletActivityViewModel
import app.velronia.`in`.countrydelight.new_home.refer_option.storyslider.PageSliderFragment
import app.velronia.`in`.countrydelight.new_home.refer_option.storyslider.PostStory
import app.velronia.`in`.countrydelight.new_login.WelcomeActivity
import app.velronia.`in`.countrydelight.profile.ui.activities.EditProfileWithMapActivity
import app.velronia.`in`.countrydelight.new_wallet.AutoPayDetailModel
import app.velronia.`in`.countrydelight.new_wallet.CashbackModel
import app.velronia.`in`.countrydelight.new_wallet.OfferBannerModel
import app.velronia.`in`.countrydelight.new_wallet.RechargeApplyOfferResponseModel
import app.velronia.`in`.countrydelight.new_wallet.RechargeOfferModel
import app.velronia.`in`.countrydelight.new_wallet.RechargeOfferRequestModel
import app.velronia.`in`.countrydelight.new_wallet.RechargeOfferResponseModel
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.SlackUtils
import app.velronia.`in`.countrydelight.utils.UtilitySecond
import app.velronia.`in`.countrydelight.utils.showAlertDialog
import app.velronia.`in`.countrydelight.utils.showDismissDialog

import com.cd.downloader.util.Log
import com.google.gson.Gson

import java.text.DecimalFormat

/**
 * Acts as the OffersAdapter click listener (onPackageClick, onDetailsClick) and as the limit
 * dialog's listener (onLimitEntered), so offer taps and limit entries arrive here as callbacks.
 */
class WalletFragment : Fragment(), OffersAdapter.OnPackageClickListener,
    LimitBalanceAutoPayFragment.LimitFragmentListener {

    private val TAG = WalletFragment::class.java.simpleName
    /**
     * Filled from the "recharge_amount" argument; when null or empty, the observer for wallet
     * details seeds the amount from amount_placeholder instead.
     */
    private var RECHARGE_AMOUNT: String? = ""
    /**
     * A non-empty value makes forPushOffers apply this coupon through the GET variant as soon as
     * the view is created.
     */
    private var COUPON_CODE: String? = null
    /**
     * "home" (any case) hides the back button, and "Plan" (exact case) adds the minimum-balance
     * check and sends a successful payment back to the caller instead of the confirmation screen.
     * A null value keeps the back button visible.
     */
    private var INCOMING_FROM: String? = null
    /**
     * Only read when INCOMING_FROM is "Plan": if true, the host activity finishes after a
     * successful payment.
     */
    private var isActivity:Boolean = false
    private lateinit var binding: FragmentWalletBinding
    /**
     * Scoped to the host activity, so values such as appliedModel and the rechargeAmount field
     * outlive this fragment's view; onCreateView clears appliedModel and calls resetVars for that
     * reason.
     */
    private val viewModel: WalletActivityViewModel by activityViewModels()
    /**
     * Read only by convertAutoPayModel, which reuses the stored viewModel.autoPayModel only when
     * this is 1. handlePackageResponse sets it to 1 and handleAutoPayForOuter sets it to 2.
     */
    private var toShowAuto = 0 // 0 none, 1 from offers response, 2 from wallet details

    /**
     * Reads the arguments before onViewCreated uses them; without arguments RECHARGE_AMOUNT stays
     * "" and the other fields keep their defaults, and a missing key yields null from getString.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            RECHARGE_AMOUNT = it.getString("recharge_amount")
            COUPON_CODE = it.getString("coupon_code")
            INCOMING_FROM = it.getString("incoming_from")
            isActivity = it.getBoolean("isActivity")
        }
    }

    companion object {
        /**
         * Makes newInstance callable as a static method from Java. Only incomingFrom is required;
         * an empty couponCode skips the coupon step in forPushOffers.
         */
        @JvmStatic
        fun newInstance(
            rechargeAmount: String = "",
            couponCode: String = "",
            incomingFrom: String,
            isActivity: Boolean = false
        ) =
            WalletFragment().apply {
                arguments = Bundle().apply {
                    putString("recharge_amount", rechargeAmount)
                    putString("coupon_code", couponCode)
                    putString("incoming_from", incomingFrom)
                    putBoolean("isActivity", isActivity)
                }
            }
    }

    /**
     * Both adapters are lazy, so they are built when onCreateView first attaches them. For the
     * tile adapter this also delays reading tileClickListener, whose initializer runs after this
     * line.
     */
    private val pricePackageAdapter by lazy { OffersAdapter(this) }
    private val rechargeTilesStateAdapter by lazy { RechargeTilesStateAdapter(tileClickListener) }

    /**
     * Backs the tile adapter; loadRechargeTiles rebuilds it, and the click listener and
     * resetRechargeTiles change the selection flags in place and then resubmit the same list.
     */
    var rechargeTilesList: MutableList<RechargeTilesModel> = mutableListOf()
    /**
     * Handles a tile tap: it logs the tap, selects the tile, pushes its amount into the view model
     * and refreshes the cashback text once the amount is updated.
     */
    private val tileClickListener: RechargeTilesStateAdapter.OnRechargeTileClickListener = object : RechargeTilesStateAdapter.OnRechargeTileClickListener {
        override fun onTileClick(selectedTile: RechargeTilesModel) {
            try {
                WalletEventHandler.onTileClick(selectedTile.amount.toString(),requireContext())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Selection is matched by amount, so with tiles 500, 1000 and 2000, tapping 1000
            // leaves only that tile selected; equal amounts would all be selected, which the
            // distinct() call in the wallet-details observer prevents.
            for (tile in rechargeTilesList) {
                tile.isSelected = tile.amount == selectedTile.amount
            }
            rechargeTilesStateAdapter.setRechargeTiles(rechargeTilesList)
            // The callback runs setCashBack so the cashback text follows the new amount.
            viewModel.checkAndUpdateRechargeAmount(selectedTile.amount.toString(), true){
                setCashBack()
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentWalletBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.rvPacketPrice.adapter = pricePackageAdapter
        binding.rvTiles.adapter = rechargeTilesStateAdapter
        // The view model is shared with the activity, so an offer applied during an earlier view
        // would otherwise still count as applied.
        viewModel.appliedModel = null
        viewModel.resetVars()
        // Analytics runs inside try so that a failure there never stops the view from being
        // returned.
        try {
            WalletEventHandler.onWalletLand(
                CountryDelightApplication.getAppInstance().appSettings.walletValue.toString(),
                requireContext()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding.root
    }

    /**
     * checkForNewUser runs before super.onResume. The amount check still runs even when a login or
     * profile activity was just started.
     */
    override fun onResume() {
        checkForNewUser()
        super.onResume()
        viewModel.verifyBasicRechargeAmount()
    }

    private fun checkForNewUser() {
        // An empty token sends the user to WelcomeActivity, and the return skips the profile
        // check. The fragment itself stays in place.
        if (CountryDelightApplication.getAppInstance().appSettings.tokenValue == "") {
            this.startActivity(
                Intent(
                    requireContext(),
                    WelcomeActivity::class.java
                )
            )
            return
        }
        val hasSub =
            CountryDelightApplication.getAppInstance().appSettings.hasProfileValue
        // A user without a profile must complete it; request code 205 ties the result to
        // onActivityResult, which leaves the screen unless the result is RESULT_OK.
        if (!hasSub) {
            val intent = Intent(requireContext(), EditProfileWithMapActivity::class.java)
            intent.putExtra("isFirstTime", true)
            intent.putExtra("activity", getString(R.string.subscription))
            intent.putExtra("hasSubs", AppConstants.getInstance().hasSubs)
            startActivityForResult(intent, 205)
        }
    }

    /**
     * Observers are registered before forPushOffers and refreshWalletDetails start the requests
     * whose responses they handle. Any exception while registering is ignored silently.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            observeLiveData()
        } catch (e: Exception) {
        }
        forPushOffers()
        initViews()
        refreshWalletDetails()
        showHideBackButton()
        handleClickForEvents()
        // Applies the amount passed by the caller; the callback re-checks the amount once it is
        // stored.
        viewModel.checkAndUpdateRechargeAmount(RECHARGE_AMOUNT){
            viewModel.verifyBasicRechargeAmount()
        }
        // Shows the cached balance from app settings right away; the wallet-details observer
        // stores the fresh balance and calls this again.
        setBalanceToUi()
    }

    /**
     * Formats the cached balance to two decimals and passes it through getTrimmedValue. Under 100
     * the amount, icon and frame turn red, otherwise green; for example 75.5 is formatted as
     * "75.50" before trimming and shown in red, while 150 is green.
     */
    private fun setBalanceToUi() {
        try {
            val value: Float =
                CountryDelightApplication.getAppInstance().appSettings.walletValue
            val format = DecimalFormat("0.00")
            val orderAmount = "₹" + UtilitySecond.getTrimmedValue(format.format(value))
            requireView().findViewById<TextView>(R.id.tv_balance).text = orderAmount
            if (value < 100.00f) {
                requireView().findViewById<TextView>(R.id.tv_balance)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.trans_amount_bg_red))
                requireView().findViewById<ImageView>(R.id.img_wallet).setColorFilter(ContextCompat.getColor(requireContext(), R.color.trans_amount_bg_red))
                requireView().findViewById<LinearLayout>(R.id.ll_wallet)
                    .setBackgroundResource(R.drawable.bg_stroke_red)
            } else {
                requireView().findViewById<TextView>(R.id.tv_balance)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.alwaysGreenColor))
                requireView().findViewById<ImageView>(R.id.img_wallet).setColorFilter(ContextCompat.getColor(requireContext(), R.color.alwaysGreenColor))
                requireView().findViewById<LinearLayout>(R.id.ll_wallet)
                    .setBackgroundResource(R.drawable.bg_stroke)
            }
            // The container is made visible only after the text and colours are set; an exception
            // earlier leaves its visibility unchanged.
            requireView().findViewById<LinearLayout>(R.id.ll_wallet).visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleClickForEvents() {
        // Logs the event only when the amount field gains focus (b true), not when it loses focus.
        binding.etAmount.setOnFocusChangeListener{view: View, b: Boolean ->
            if(b){
                try {
                    WalletEventHandler.onEtClick(requireContext())
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the profile request (205) is handled here; any result other than RESULT_OK backs
        // out of the screen, so the wallet is not used without a completed profile.
        if (requestCode == 205) {
            if (resultCode != Activity.RESULT_OK) {
                requireActivity().onBackPressed()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun showHideBackButton() {
        // Kotlin's nullable equals returns false for a null INCOMING_FROM, so the back button
        // stays visible unless the caller is "home".
        viewModel.showBackButton.set(!INCOMING_FROM.equals("home", true))
    }

    private fun initViews() {
        binding.btnAdd.setOnClickListener { onRechargeClick() }
        binding.imgBack.setOnClickListener { activity?.onBackPressed() }
        // Passes showProgress = true, so a tap on the cashback area requests the cashback details
        // with a progress indicator.
        binding.layoutCashback.setOnClickListener { setCashBack(true) }
        binding.textViewViewAllOffers.setOnClickListener { showAllOffers() }
        binding.cbAutopay.setOnClickListener { onCbAutoPayClick(it) }
        binding.btnFaq.setOnClickListener { onFaqClick() }
        binding.btnTnc.setOnClickListener { onTermsClick() }
    }

    private fun onTermsClick() {
        // Needs viewModel.autoPayModel set from wallet details or an offers response; the sheet
        // opens only for non-empty terms.
        val tnc = viewModel.autoPayModel!!.terms_and_conditions
        if (!tnc.isNullOrEmpty()) {
            FaqTncFragment.newInstance(viewModel.autoPayModel!!.terms_and_conditions)
                .show(childFragmentManager, "TnC")
        }
    }

    private fun onFaqClick() {
        // Same rule as the terms button, but for the FAQ text.
        val tnc = viewModel.autoPayModel!!.faq
        if (!tnc.isNullOrEmpty()) {
            FaqTncFragment.newInstance(
                viewModel.autoPayModel!!.faq
            ).show(childFragmentManager, "Faq")
        }
    }

    /**
     * Stores the checkbox state in isAutoCheck, which goToPaymentMethod reads later. When checked,
     * an amount below the autopay recharge_amount is raised to it; for example 300 against 500
     * updates the amount to "500.0", the Double's string form. Unchecking only stores false, and a
     * missing model or non-numeric amount ends in the catch.
     */
    private fun onCbAutoPayClick(it: View) {
        try {
            val cb = it as CheckBox
            viewModel.isAutoCheck = cb.isChecked
            if (cb.isChecked) {
                AutopayEventHandler.onAutopayCheck(requireContext())
                val recharge = viewModel.autoPayModel!!.recharge_amount!!.toDouble()
                if (viewModel.getRechargeAmountData() < recharge) {
                    viewModel.checkAndUpdateRechargeAmount(recharge.toString()) {

                    }
                }else{
                    viewModel.verifyBasicRechargeAmount()
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showAllOffers() {
        UserExperiorEventHandler.walletViewAllOffersClicked()
        val bottomSheetDialogFragment = ViewAllOffersBottomSheetDialogFragment()
        // Shown on the activity's fragment manager rather than childFragmentManager.
        bottomSheetDialogFragment.show(requireActivity().supportFragmentManager, "BottomSheet")
    }

    /**
     * Logs the proceed tap and then runs its checks in order; each failing check shows a dialog
     * and returns before goToPaymentMethod.
     */
    private fun onRechargeClick() {
        try {
            WalletEventHandler.onProceedClick(viewModel.appliedModel,viewModel.getRechargeAmountData().toString(),requireContext())
        }catch (e:Exception){
            e.printStackTrace()
        }
        // The cap is strict: exactly 50000 is allowed and 50000.01 is refused.
        if (viewModel.getRechargeAmountData() > 50000) {
            requireContext().showDismissDialog(
                String.format(
                    getString(R.string.max_amount_recharge_limit),
                    "50000"
                )
            )
            return
        }
        val ogBalance =
            CountryDelightApplication.getAppInstance().appSettings.walletValue.toDouble()
        // Only for the case-sensitive "Plan" origin, current balance plus recharge must reach
        // recAmount; for example balance 200 plus recharge 100 against recAmount 500 gives 300 <
        // 500, so the dialog is shown.
        if (INCOMING_FROM.equals(
                "Plan",
                false
            ) && ogBalance + viewModel.getRechargeAmountData() < AppConstants.getInstance().recAmount
        ) {
            requireContext().showDismissDialog(
                "To start subscription, Please maintain a minimum balance of " +
                        getString(R.string.rupee_symbol) + AppConstants.getInstance().recAmount
            )
            return
        }
        try {
            // When the amount is below the applied offer's minimum, "Try Again" only closes the
            // dialog and "Skip" proceeds to payment with the offer still attached. The return
            // keeps the code from also reaching the launch at the end.
            if (viewModel.appliedModel != null) {
                if (viewModel.getRechargeAmountData() < viewModel.appliedModel!!.min_amount.toFloat()) {
                    viewModel.appliedModel?.let {
                        requireContext().showAlertDialog(
                            title = it.banner_details.title,
                            message = "You have applied ${it.banner_details.title} please enter amount more than ${it.min_amount}",
                            ok = Pair("Try Again") {
                            },
                            cancel = Pair("Skip") {
                                this.goToPaymentMethod(viewModel.getRechargeAmountData())
                            }

                        )


                    }

                    return
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        this.goToPaymentMethod(viewModel.getRechargeAmountData())
    }

    /**
     * Opens the payment screen for a plain recharge, adding the autopay extras only when the
     * checkbox is on and the amount fits the autopay range.
     */
    private fun goToPaymentMethod(enteredAmount: Double) {
        // The analytics call reads appliedModel, so with no offer applied it throws into the catch
        // and the payment launch continues.
        try {
            UserExperiorEventHandler.addMoneyToWallet(
                enteredAmount.toString(),
                viewModel.appliedModel!!.coupon_code
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val intent = Intent(requireContext(), PaymentDetailActivity::class.java)
        try {
            val minAutoPay = viewModel.autoPayModel!!.min_recharge_amount!!.toDouble()
            val maxAutoPay = viewModel.autoPayModel!!.max_recharge_amount!!.toDouble()
            // The range is inclusive: with min 500 and max 5000, 500 and 1000 carry autopay and
            // 400 does not. Missing or non-numeric autopay bounds throw into the catch, so the
            // payment goes through without autopay.
            if (viewModel.isAutoCheck && enteredAmount >= minAutoPay && enteredAmount <= maxAutoPay) {
                intent.putExtra("autoPay", true)
                intent.putExtra("balance", viewModel.walletLimit)
                intent.putExtra("autoId", viewModel.autoPayModel!!.id)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        intent.putExtra("activity", "wallet")
        intent.putExtra("recharge_amount", enteredAmount)
        // The offer extra may be null when no offer is applied.
        intent.putExtra("offer", viewModel.appliedModel)
        startForResult.launch(intent)
    }

    /**
     * Opens the payment screen for the autopay offer entry and always marks the payment as
     * autopay. It uses the model's wallet_amount as the balance instead of viewModel.walletLimit.
     */
    private fun goToPaymentMethod(
        enteredAmount: Double,
        autoPay: AutoPayDetailModel
    ) {
        try {
            UserExperiorEventHandler.addMoneyToWallet(
                enteredAmount.toString(),
                viewModel.appliedModel!!.coupon_code
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val intent = Intent(requireContext(), PaymentDetailActivity::class.java)
        try {
            intent.putExtra("autoPay", true)
            intent.putExtra("balance", autoPay.wallet_amount)
            intent.putExtra("autoId", viewModel.autoPayModel!!.id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        intent.putExtra("activity", "wallet")
        intent.putExtra("recharge_amount", enteredAmount)
        intent.putExtra("offer", viewModel.appliedModel)
        startForResult.launch(intent)
    }

    /**
     * Registered as a property initializer, so it exists before the fragment reaches STARTED, as
     * the Activity Result API requires.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A Plan caller gets RESULT_OK with "result" = true on the host activity; any
                // other caller sees the confirmation screen. Non-OK results only reach the log
                // line.
                if (INCOMING_FROM == "Plan") {
                    val intent = Intent()
                    intent.putExtra("result", true)
                    activity?.setResult(Activity.RESULT_OK, intent)
                    if (isActivity) {
                        activity?.finish()
                    }
                } else {
                    showWalletRechargeSuccess(result.data)
                }
            }
            Log.d(TAG, result.resultCode.toString() + "\n" + result.data)
        }

    /**
     * A coupon from the arguments goes through applyOffer(String); the response reaches
     * handleSuccess through applyOfferAPIResponse.
     */
    private fun forPushOffers() {
        try {
            if (!COUPON_CODE.isNullOrEmpty()) {
                val request = RechargeOfferRequestModel()
                request.coupon_code = COUPON_CODE?:""
                applyOffer(COUPON_CODE!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts both requests; their results arrive through the walletDetailsAPIResponse and
     * walletOffersResponse observers.
     */
    private fun refreshWalletDetails() {
        viewModel.getWalletDetails()
        viewModel.getWalletOffers()
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and is
     * registered again for a new view.
     */
    private fun observeLiveData() {

        viewModel.walletDetailsAPIResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                loadBanner()
                // Uses the server placeholder only when the caller did not pass an amount, so an
                // amount from the arguments is kept.
                if (RECHARGE_AMOUNT.isNullOrEmpty()){
                    viewModel.checkAndUpdateRechargeAmount(it.amount_placeholder.toString()){

                    }
                }

                viewModel.walletBalance.set(it.wallet_balance.toString())
                // Writes the balance back to app settings because setBalanceToUi and the Plan
                // check in onRechargeClick read it from there.
                CountryDelightApplication.getAppInstance()
                    .appSettings.walletValue = it.wallet_balance.toFloat()
                setBalanceToUi()
                try {
                    // distinct() drops repeated amounts, for example [500, 500, 1000] becomes
                    // [500, 1000], so tile selection by amount stays single. Any failure while
                    // loading the tiles is ignored.
                    loadRechargeTiles(viewModel.walletDetailsAPIResponse.value!!.recharge_tiles.distinct())
                } catch (e: Exception) {

                }
                viewModel.verifyBasicRechargeAmount()
                handleAutoPayForOuter(it)
            }
        }
        // Mirrors loading into showBottomLoader and the progress dialog, and re-checks the amount
        // each time loading ends.
        viewModel.showProgressBar.observe(viewLifecycleOwner) {
            viewModel.showBottomLoader.set(it)
            if (it) {
                CustomProgressDialog.show(requireContext())
            } else {
                CustomProgressDialog.dismiss()
                viewModel.verifyBasicRechargeAmount()
            }
        }

        viewModel.showError.observe(viewLifecycleOwner) {
            if (it) {
                showErrorDialog()
            }
        }

        viewModel.walletOffersResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                handlePackageResponse(it)
            }
        }
        viewModel.cashBackDetailsResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                handleCashback(it)
            }
        }
        viewModel.applyOfferAPIResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                handleSuccess(it)
            }
        }
        // Remove-offer responses use the same handler as the offers list, so the list and applied
        // offer are rebuilt after removal.
        viewModel.removeOfferAPIResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                handlePackageResponse(it)
            }
        }
        // Fed by handlePackageResponse; if the adapter update throws, showError is raised so the
        // error dialog appears.
        viewModel.offersList.observe(viewLifecycleOwner) {
            if (it != null) {
                try {
                    pricePackageAdapter.setOffers(
                        it
                    )
                    viewModel.verifyBasicRechargeAmount()
                } catch (e: Exception) {
                    viewModel.showError.postValue(true)
                }

            }
        }
        viewModel.resetRechargeTiles.observe(viewLifecycleOwner){
            if (it != null && it){
                resetRechargeTiles()
            }
        }

        // Reapplies the clickable "below" link whenever the view model signals that the autopay
        // text changed.
        viewModel.toChangeAutoText.observe(viewLifecycleOwner){
            makeClickale()
        }

    }

    /**
     * Builds the autopay view from wallet details when autopay_details has a non-empty app_text,
     * and separately shows or hides the enabled-autopay banner.
     */
    private fun handleAutoPayForOuter(it: WalletDetailsAPIResponseModel) {

        try {
            it.autopay_details?.let { model ->
                if (!model.app_text.isNullOrEmpty()) {
                    // Marks wallet details as the autopay source, stores the model and shows the
                    // autopay block in place of the recharge tiles.
                    toShowAuto = 2
                    viewModel.autoPayModel = model
                    // walletLimit starts from the server's wallet_amount and changes later only
                    // through onLimitEntered.
                    viewModel.walletLimit = model.wallet_amount!!
                    requireView().findViewById<ConstraintLayout>(R.id.view_auto).visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.rv_tiles).visibility = View.GONE
                    setupAutoPayView()
                    if (viewModel.autoPayModel!!.app_text.isNullOrEmpty()) {
                        requireView().findViewById<TextView>(R.id.tv_sub_text).visibility = View.GONE
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_sub_text).text =
                            viewModel.autoPayModel!!.app_text
                        requireView().findViewById<TextView>(R.id.tv_sub_text).visibility = View.VISIBLE
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // The banner shows only for a non-empty status; any exception also hides it.
            if (it.autopay_status.isNullOrEmpty()) {
                binding.clEnabledAutopay.visibility = View.GONE
            } else {
                binding.tvEnabledAutopay.text = it.autopay_status
                binding.clEnabledAutopay.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            binding.clEnabledAutopay.visibility = View.GONE
        }
    }



    /**
     * Builds the autopay sentence from the model's recharge_amount (passed through
     * getTrimmedAmount) and the current walletLimit; with walletLimit "200" it ends "when wallet
     * balance goes below ₹200". It then turns the word "below" into a link.
     */
    private fun setupAutoPayView() {
        try {
            var somePart = "Recharge wallet with ₹${
                viewModel.autoPayModel!!.getTrimmedAmount(
                    viewModel.autoPayModel!!.recharge_amount
                )
            } when wallet balance goes below ₹${viewModel.walletLimit}"
            viewModel.autoPayText.set(somePart)
            makeClickale()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Passes the autopay text and pairs the word "below" with a listener that opens the limit
     * dialog, with this fragment as its listener. The entered value comes back through
     * onLimitEntered.
     */
    private fun makeClickale() {
        try {
            requireView().findViewById<TextView>(R.id.tv_info).makeLinks(
                viewModel.autoPayText.get()!!,
                Pair(
                    "below",
                    View.OnClickListener {
                        val dialog = LimitBalanceAutoPayFragment.newInstance()
                        dialog.setListener(this)
                        dialog.show(childFragmentManager, "Limit")
                    }
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Each carousel item becomes its own one-story group in the slider. aspectRatio defaults to
     * ".56", and a missing media URL throws into the catch so no banner is shown.
     */
    private fun loadBanner() {
        try {
            if (viewModel.walletDetailsAPIResponse.value!!.carousalData.isNullOrEmpty()) {
                return
            }
            val stories = arrayListOf<ArrayList<PostStory>>()
            for (banners in viewModel.walletDetailsAPIResponse.value!!.carousalData) {
                val aArray = arrayListOf<PostStory>()
                aArray.add(
                    PostStory(
                        banners.type,
                        banners.mediaInfo.url!!,
                        banners.time,
                        (banners.mediaInfo.aspectRatio ?: ".56"),
                    )
                )
                stories.add(aArray)
            }
            val fragment = PageSliderFragment.newInstance(stories)
            // Replaces the container each time wallet details arrive. commitAllowingStateLoss
            // avoids the exception a plain commit throws after state is saved.
            childFragmentManager.beginTransaction()
                .replace(R.id.fl_image_container, fragment)
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Clears every tile's selection when the view model asks.
     */
    private fun resetRechargeTiles() {
        for (tile in rechargeTilesList) {
            tile.isSelected = false
        }
        rechargeTilesStateAdapter.setRechargeTiles(rechargeTilesList)

    }

    /**
     * Rebuilds the tile models from plain amounts, so earlier selection flags are dropped.
     */
    private fun loadRechargeTiles(rechargeTiles: List<Int>) {
        rechargeTilesList.clear()
        for (amountData in rechargeTiles) {
            rechargeTilesList.add(RechargeTilesModel(amountData))

        }
        rechargeTilesStateAdapter.setRechargeTiles(rechargeTilesList)

    }

    /**
     * Handles both the offers list and the remove-offer result. On error it shows the message and
     * returns, which also skips the cashback refresh and the clearing of the two responses at the
     * end.
     */
    private fun handlePackageResponse(offerModel: RechargeOfferResponseModel) {
        try {
            if (offerModel.error) {
                showErrorDialog(offerModel.message ?: "")
                return
            }
            // findApplied reorders the list and sets appliedModel before the autopay entry is
            // inserted, so that entry is never taken as the applied offer.
            findApplied(offerModel)
            val autoPayModel = convertAutoPayModel(offerModel)
            val offers = offerModel.details.toMutableList()
            // The autopay entry, when present, goes first, ahead of the active offers that
            // findApplied moved to the front.
            autoPayModel?.let {
                toShowAuto = 1
                // Keeps the current autopay model unless the response brings one with a name.
                viewModel.autoPayModel = offerModel.autopay_details?.takeIf { m -> !m.name.isNullOrEmpty() } ?: viewModel.autoPayModel
                offers.add(0, it)
            }
            // Posting to offersList hands the list to the observer, which fills the adapter.
            viewModel.offersList.postValue(offers.toList())
            handleHelperText()
            if (offers.isNotEmpty()) {
                binding.rvPacketPrice.visibility = View.VISIBLE
            } else {
                binding.rvPacketPrice.visibility = View.GONE
            }

        } catch (e: Exception) {
            showErrorDialog()
        }
        setCashBack()
        // Clears the consumed responses. LiveData gives its latest value to each new observer, so
        // this stops a recreated view from handling the same response again; the observers ignore
        // null.
        viewModel.applyOfferAPIResponse.postValue(null)
        viewModel.removeOfferAPIResponse.postValue(null)
    }

    /**
     * Builds the autopay entry for the offers list. The stored autopay model is used only when
     * toShowAuto is 1, and a named autopay_details in the response replaces it. Without a name the
     * result is null, and a missing min, max or app_text throws into the catch, which also returns
     * null, so no entry is added.
     */
    private fun convertAutoPayModel(offerModel: RechargeOfferResponseModel): RechargeOfferModel? {
        return try {
            var model = if (toShowAuto == 1) viewModel.autoPayModel else null
            offerModel.autopay_details?.let {
                if (!it.name.isNullOrEmpty()) {
                    model = it
                }
            }

            if (model?.name == null) return null
            // The "-200" ids mark the entry for onPackageClick. It has no coupon, is never active,
            // and shows app_text as title and name as subtitle.
            RechargeOfferModel(
                customer_offer_id = "-200",
                offer_id = "-200",
                min_amount = model!!.min_recharge_amount!!,
                max_amount = model!!.max_recharge_amount!!,
                coupon_code = "",
                active = false,
                description = model!!.name!!,
                banner_details = OfferBannerModel(
                    title = model!!.app_text!!,
                    subTitle = model!!.name!!,
                    topLeft = "",
                    tc_link = "",
                    sub_title_color = "",
                    subTitleColor = ""
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Only sets the "no offer applied" text; when an offer is applied, the text is left for
     * setCashBack and handleCashback.
     */
    private fun handleHelperText() {
        if (viewModel.appliedModel == null) {
            binding.tvCashback.text = resources.getString(R.string.text_no_offer_applied)
            binding.tvCashback.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_no_offer_text_color
                )
            )
        }
    }

    /**
     * Moves active offers to the front, each one inserted at index 0, so several active offers end
     * up in reverse order: [A, B*, C, D*] becomes [D*, B*, A, C]. appliedModel becomes D, the
     * first active entry after the reorder.
     */
    private fun findApplied(offerModel: RechargeOfferResponseModel) {
        val ogList = offerModel.details
        val offerList = ArrayList<RechargeOfferModel>()
        for (rechargeOfferModel in ogList) {
            if (rechargeOfferModel.active) {
                offerList.add(0, rechargeOfferModel)
            } else {
                offerList.add(rechargeOfferModel)
            }
        }
        offerModel.details = offerList
        // Reset first so that a list with no active offer leaves nothing applied.
        viewModel.appliedModel = null
        for (rechargeOfferModel in offerModel.details) {
            if (rechargeOfferModel.active) {
                viewModel.appliedModel = rechargeOfferModel
                break
            }
        }
    }

    override fun onDetailsClick(model: RechargeOfferModel) {
        requireContext().showDismissDialog(model.banner_details.title, model.banner_details.tandc)
    }

    /**
     * Handles an offer tap: it logs the tap, routes the autopay entry to takeToAutoPayPayment, and
     * then either removes the active offer after confirmation or applies the tapped one.
     */
    override fun onPackageClick(model: RechargeOfferModel) {
        try {
            // The third argument is the negated active flag, so the event records whether the tap
            // applies or removes an offer.
            WalletEventHandler.onWalletOfferClick(model.offer_id,requireContext(),!model.active)
            UserExperiorEventHandler.onPromoCodeApplied(
                model.coupon_code,
                model.active
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // "-200" marks the autopay entry built in convertAutoPayModel
        if (model.customer_offer_id == "-200"){
            AutopayEventHandler.onAutopayOfferClick(requireContext())
            this.takeToAutoPayPayment()
            return
        }

        val amount = viewModel.rechargeAmount.get()
        if (amount != null) {
            // Puts the cursor at the end of the amount text.
            binding.etAmount.setSelection(amount.length)
        }
        if (model.active) {
            showRemoveAlert(model)
        } else {
            val request = RechargeOfferRequestModel()
            request.coupon_code = model.coupon_code
            request.offer_id = model.offer_id
            // Sends both coupon_code and offer_id through the request-model path; the response
            // comes back through applyOfferAPIResponse.
            applyOffer(request)
        }
    }

    /**
     * The mandate amount must lie within the inclusive range [min, max]; for example recharge 500
     * with min 1000 shows "must be greater" and stops. Missing or non-numeric fields end in the
     * catch and nothing is launched.
     */
    private fun takeToAutoPayPayment() {
        try {
            val amount = viewModel.autoPayModel!!.recharge_amount!!.toDouble()
            val min = viewModel.autoPayModel!!.min_recharge_amount!!.toDouble()
            val max = viewModel.autoPayModel!!.max_recharge_amount!!.toDouble()
            if (amount < min) {
                showErrorDialog(
                    "Mandate amount must be greater then ₹${
                        viewModel.autoPayModel!!.min_recharge_amount
                    }"
                )
                return
            } else if (amount > max) {
                showErrorDialog(
                    "Mandate amount must be less then ₹${
                        viewModel.autoPayModel!!.max_recharge_amount
                    }"
                )
                return
            }
            goToPaymentMethod(amount,viewModel.autoPayModel!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Removal runs only on "Yes"; "No" keeps the offer applied.
     */
    private fun showRemoveAlert(model: RechargeOfferModel) {
        this.requireContext().showAlertDialog(
            title = "Alert",
            message = "You will loose the benefits of applied offer",
            ok = Pair("Yes") { removeOffer(model) },
            cancel = Pair("No") {},
        )
    }

    private fun showErrorDialog(message: String = "Something went wrong, please try again later") {
        try {
            requireContext().showDismissDialog("", message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun removeOffer(model: RechargeOfferModel) {
        // Needs the offer's customer_offer_id; the response returns through
        // removeOfferAPIResponse.
        viewModel.removeOfferAPI(model.customer_offer_id!!)
    }

    private fun applyOffer(model: RechargeOfferRequestModel) {
        viewModel.applyOfferAPI(model)
    }

    /**
     * Coupon-only path used for coupons from the arguments, with no offer_id.
     */
    private fun applyOffer(couponCode: String) {
        viewModel.applyOfferGetAPI(couponCode)
    }

    /**
     * On error it logs that the coupon does not apply and shows the server message. An exception
     * is reported through SlackUtils with the response serialized by Gson, and then the generic
     * error dialog is shown.
     */
    private fun handleSuccess(model: RechargeApplyOfferResponseModel) {

        try {
            if (!model.error) {
                showSuccessDialog(model)
            } else {
                UserExperiorEventHandler.onCouponNotApplicable()
                showErrorDialog(model.message ?: "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SlackUtils.sendMessage(
                SlackUtils.SlackMessageTypes.ERROR,
                "handleSuccess Error", e = e, error = Gson().toJson(model).toString()
            )
            showErrorDialog()
        }
    }

    /**
     * With no active offer in the response, it only refreshes the list. Otherwise the first active
     * one becomes the applied offer, the amount is set to its min_amount, and a dialog shows "Code
     * <coupon_code> applied" with "On a recharge of ₹500 and above" for min_amount 500. It then
     * updates the cashback text and refreshes the list, which runs findApplied again.
     */
    private fun showSuccessDialog(models: RechargeApplyOfferResponseModel) {
        val activeList = ArrayList<RechargeOfferModel>()
        for (model in models.details.offer_list) if (model.active) activeList.add(model)
        if (activeList.isEmpty()) {
            handlePackageResponse(
                RechargeOfferResponseModel(
                    error = false,
                    message = "",
                    details = models.details.offer_list
                )
            )
            return
        }
        val activeModel = activeList[0]
        viewModel.appliedModel = activeModel
        setToField(activeModel)
        val title = "Code " + activeModel.coupon_code + " applied"
        val message = "On a recharge of ₹" + activeModel.min_amount + " and above"
        val dialogView = layoutInflater.inflate(R.layout.dialog_offer_success, null)
        val tvTitle = dialogView.findViewById<TextView>(R.id.tv_title)
        val tvMessage = dialogView.findViewById<TextView>(R.id.tv_message)
        tvTitle.text = title
        tvMessage.text = message
        val alertDialog = AlertDialog.Builder(requireContext()).setView(dialogView).create()
        alertDialog.show()
        // The Done listener is attached after show(); it works because it is set on the same
        // inflated view that the dialog displays.
        dialogView.findViewById<TextView>(R.id.btn_done).setOnClickListener { alertDialog.dismiss() }
        handleCashback(models.details.cashback)
        handlePackageResponse(
            RechargeOfferResponseModel(
                error = false,
                message = "",
                details = models.details.offer_list
            )
        )
    }

    /**
     * Sets the amount field to the offer's minimum; the callback does nothing further.
     */
    private fun setToField(model: RechargeOfferModel) {
        viewModel.checkAndUpdateRechargeAmount(model.min_amount){

        }
    }

    /**
     * Requests server cashback only when there is an amount and an applied offer. Otherwise the
     * later assignments win: no applied offer shows "no offer applied" even when the amount is
     * also empty, and an empty amount with an offer shows "please enter amount".
     */
    private fun setCashBack(showProgress: Boolean = false) {
        val rechargeAmount = viewModel.rechargeAmount.get()
        if (!rechargeAmount.isNullOrEmpty() && viewModel.appliedModel != null) {
            viewModel.getCashbackDetails(viewModel.appliedModel!!.customer_offer_id!!,showProgress)
        } else {
            binding.tvCashback.text =
                resources.getString(R.string.text_please_enter_amount_or_select_offer)
            if (rechargeAmount.isNullOrEmpty()) {
                binding.tvCashback.text = resources.getString(R.string.text_please_enter_amount)
            }
            if (viewModel.appliedModel == null) {
                binding.tvCashback.text = resources.getString(R.string.text_no_offer_applied)
            }
            binding.tvCashback.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_no_offer_text_color
                )
            )
        }
    }

    /**
     * Color.parseColor throws on a malformed color_code; the message is already set, so it shows
     * in the previous colour.
     */
    private fun handleCashback(response: CashbackModel) {
        try {
            binding.tvCashback.text = response.message
            binding.tvCashback.setTextColor(Color.parseColor(response.color_code))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Falls back to an empty confirmation model when the "data" extra is missing or of another
     * type. The autopay flag and balance are copied only when the payment result carries "autopay"
     * = true.
     */
    private fun showWalletRechargeSuccess(data: Intent?) {
        var paymentDetailItem = RechargeConfirmationModel("", "", "", "")
        try {
            paymentDetailItem =
                data!!.getSerializableExtra("data") as RechargeConfirmationModel
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val intent = Intent(context, RechargeConfirmationActivity::class.java)
        intent.putExtra("status", "Recharge successful!!")
        intent.putExtra("description", "We look forward to serving you soon.")
        intent.putExtra("data", paymentDetailItem)
        intent.putExtra("fromWallet", true)
        try {
            val state = data!!.getBooleanExtra("autopay", false)
            if (state) {
                val balance = data.getStringExtra("balance")
                intent.putExtra("autopay", state)
                intent.putExtra("balance", balance)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        startActivity(intent)
    }

    /**
     * The limit must lie within the inclusive range [min_wallet_amount, max_wallet_amount]; with
     * 100 and 1000, "50" is refused and "500" is stored as typed in walletLimit. setupAutoPayView
     * then rebuilds the sentence with the new threshold.
     */
    override fun onLimitEntered(limit: String) {
        val minValue =  viewModel.autoPayModel!!.min_wallet_amount!!.toDouble()
        val maxValue = viewModel.autoPayModel!!.max_wallet_amount!!.toDouble()
        val value = limit.toDouble()
        if (minValue > value) {
            showErrorDialog("Wallet limit must be greater than ₹${minValue}")
            return
        }
        if (maxValue < value) {
            showErrorDialog("Wallet limit must be less than ₹${maxValue}")
            return
        }
        viewModel.walletLimit = limit
        setupAutoPayView()
    }
}
