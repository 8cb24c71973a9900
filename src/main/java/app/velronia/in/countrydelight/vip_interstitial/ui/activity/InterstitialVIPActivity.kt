/*
 * Shows a full-screen offer for a free VIP trial membership, built from an
 * InterstitialVipMembershipModel passed in the launching intent, and lets the user activate it,
 * apply or remove a coupon, or skip it. Coupon changes go through MembershipViewModel. Its
 * isCouponApplied signal makes HomeViewModel reload the offer, and each reload replaces model and
 * redraws the screen through initializeFreeMembershipUi. Activation goes through
 * HomeViewModel.applyMembership. If the wallet balance falls short, the user is sent to
 * WalletActivity and activation is retried on return. Both the activation dialog and the confirmed
 * skip end with RESULT_OK and a "result" extra of true.
 */
package app.velronia.`in`.countrydelight.vip_interstitial.ui.activity

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.databinding.ActivityInterstitialVipBinding
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.utils.EntityType
import app.velronia.`in`.countrydelight.event.utils.EventType
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.event.utils.TargetEntity
import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.RenewMembershipModel
import app.velronia.`in`.countrydelight.modules.membership.viewmodels.MembershipViewModel
import app.velronia.`in`.countrydelight.modules.mini_app.viewmodel.HomeViewModel
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.utils.CDDialog
import app.velronia.`in`.countrydelight.utils.CDDialogType
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.showDismissDialog
import app.velronia.`in`.countrydelight.vip_interstitial.data.models.InterstitialVipMembershipModel
import app.velronia.`in`.countrydelight.vip_interstitial.ui.fragment.ApplyCouponCodeBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.vip_interstitial.utils.ExperimentSettings
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import androidx.appcompat.app.AppCompatActivity

/**
 * Hilt injects into this activity through the generated Hilt_InterstitialVIPActivity base class,
 * which extends AppCompatActivity as named in the annotation.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class InterstitialVIPActivity : Hilt_InterstitialVIPActivity() {
    companion object {
        const val CLICK_TIME: Int = 10000
    }

    private val homeViewModel by viewModels<HomeViewModel>()
    private val membershipViewModel by viewModels<MembershipViewModel>()
    private val eventViewModel: EventViewModel by viewModels()
    private lateinit var binding: ActivityInterstitialVipBinding
    /**
     * A coupon code handed over through app settings, held here until initializeFreeMembershipUi
     * applies it once and then blanks it.
     */
    private var deferredTrailCouponCode: String? = ""
    /**
     * Becomes true once the deferred coupon has been sent for applying, and stays true for the
     * activity's life; the proceed button reports "Link" instead of "Manual" while it is set.
     */
    private var isTrailCouponFromLink = false
    /**
     * Set first from the intent extra and replaced by every successful offer reload; all click
     * handlers read the current value.
     */
    private lateinit var model: InterstitialVipMembershipModel

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val eventData = HashMap<String, Any>()
        // This viewed event is sent before the intent check below, so it is sent even when the
        // activity finishes at once.
        CDEventHandler.commonEvent(this, "Free VIP Interstitial Viewed", eventData)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_interstitial_vip
        )
        setContentView(binding.root)
        // The settings value is copied and then blanked, so a second launch of this screen does
        // not apply the same code again.
        if (!CountryDelightApplication.appInstance.appSettings.trailCouponCode.isNullOrEmpty()) {
            deferredTrailCouponCode = CountryDelightApplication.appInstance.appSettings.trailCouponCode
            CountryDelightApplication.appInstance.appSettings.trailCouponCode = ""
        }
        // Without the model extra there is nothing to show, so the activity closes before any UI
        // or observer is set up.
        if (!intent.hasExtra("InterstitialVIP")) {
            finish();return
        }
        model = intent.extras?.getParcelable<InterstitialVipMembershipModel>("InterstitialVIP")!!
        // The UI is built before observers are attached, and building it may already start the
        // deferred coupon request; its outcome arrives through isCouponApplied once
        // observeLiveData runs.
        initializeFreeMembershipUi()
         triggerEvent(EventType.VIEW.type, TargetEntity.VIP_TRIAL_INTERSTITIAL.type)
        observeLiveData()

        binding.btnRemoveOffer.setOnClickListener {
            // Only the "Yes, remove" action does work; the first lambda lets "No, let it be" just
            // close the dialog.
            CDDialog.showOkCancelDialogWithTextButtons(
                this,
                "Remove Promocode",
                "Are you sure you want to remove the promocde, you will loose the offer associated with it.",
                "No, let it be",
                "Yes, remove",
                {},
                {
                    // Sends the applied coupon with true as the fourth argument, where the
                    // deep-link path sends false. A missing offer id goes as "-1" and a missing
                    // plan id as 0.
                    membershipViewModel.applyMembershipCouponAPI(
                        model.vipMembershipData?.membershipPlanId ?: 0,
                        model.vipMembershipData?.appliedDetail?.couponCode ?: "",
                        (model.vipMembershipData?.appliedDetail?.customerOfferId ?: -1).toString(),
                        true,
                        (model.vipMembershipData?.membership_configuration_id ?: "").toString(),
                        null
                    )
                }
            )
        }

        binding.btnProceed.setOnClickListener {
            triggerEvent(EventType.CLICK.type, TargetEntity.EXPLORE_PRODUCTS.type)
            // With no plan id the handler returns here: the click event above is still recorded,
            // but no membership request or experiment event is sent.
            val membershipPlanId = model.vipMembershipData?.membershipPlanId?.toInt() ?: return@setOnClickListener
            val couponCode = model.vipMembershipData?.appliedDetail?.couponCode ?: ""
            val isManual = !isTrailCouponFromLink
            // The outcome arrives in the applyMembershipResponse observer, which decides between
            // the wallet top-up, the success dialog and the error popup.
            homeViewModel.applyMembership(
                RenewMembershipModel(
                    membershipPlanId,
                    6,
                    customer_offer_id = model.vipMembershipData?.appliedDetail?.customerOfferId
                ),
            )
            CDEventHandler.vipTrailExperimentEvent(
                "Activate Now", couponCode,
                if (isManual) "Manual" else "Link"
            )
        }

        binding.textViewSkip.setOnClickListener {
            // The dialog cannot be dismissed by tapping outside it; only OK (posListener, which
            // skips) or Cancel (negListener) close it.
            CDDialog.showDialog(
                this@InterstitialVIPActivity,
                "Are you sure?",
                "You will loose free trial VIP Membership Benefits",
                "OK",
                "Cancel",
                posListener,
                negListener,
                cancelable = false,
                dialogType = CDDialogType.V3
            )
        }

        binding.animateBg.playAnimation()

        // apply coupon code click

        binding.clApplyCoupon.setOnClickListener {
            triggerEvent(EventType.CLICK.type, TargetEntity.HAVE_A_COUPON_CODE.type)
            // The bottom sheet gets the plan and configuration ids of the current model, which may
            // be null if the offer data lacks them.
            val bottomSheet = ApplyCouponCodeBottomSheetDialogFragment.newInstance(
                model.vipMembershipData?.membershipPlanId,
                model.vipMembershipData?.membership_configuration_id
            )
            bottomSheet.show(supportFragmentManager, "Apply Coupon")
        }
    }

    // initialize free membership ui

    private fun initializeFreeMembershipUi() {
        // The three bullet fields fill the discount, price and days text views; a null value
        // leaves that view empty.
        binding.textViewDiscount.text = model.vipMembershipData?.bullet1
        binding.textViewMembershipPrice.text = model.vipMembershipData?.bullet2
        binding.textViewMembershipDays.text = model.vipMembershipData?.bullet3
        // The skip link shows only when vipSkipVisibility is exactly true; false or null hide it.
        if (model.vipMembershipData?.vipSkipVisibility == true) {
            binding.textViewSkip.visibility = View.VISIBLE
        } else {
            binding.textViewSkip.visibility = View.GONE
        }
        // With isToHidePromocode null, this line shows the coupon entry. If no coupon is applied,
        // the check at the run branch below then needs an explicit false and hides it again, so
        // null ends up hidden.
        if (model.vipMembershipData?.isToHidePromocode == true) {
            binding.clApplyCoupon.visibility = View.GONE
        } else {
            binding.clApplyCoupon.visibility = View.VISIBLE
        }
        if (this::model.isInitialized) {
            // An applied coupon replaces the coupon entry with the offer panel. For code "SAVE10"
            // the title reads "'SAVE10' Applied", and the button text falls back to "REMOVE".
            model.vipMembershipData?.appliedDetail?.let {
                binding.tvOfferTitle.text = "'${it.couponCode}' Applied"
                binding.btnRemoveOffer.text = it.buttonName ?: "REMOVE"
                it.description?.let { description ->
                    val descriptionSpannable = SpannableString(description)
                    // colour the first word; the whole text when there is no space
                    val firstSpace = descriptionSpannable.indexOf(' ', 0)
                    // For "Flat 50% off", firstSpace is 4, so "Flat" is coloured. For "Free", with
                    // no space, indexOf gives -1 and the whole length of 4 is coloured.
                    descriptionSpannable.setSpan(
                        ForegroundColorSpan(Color.parseColor("#00B86C")),
                        0,
                        if (firstSpace < 0) descriptionSpannable.length else firstSpace,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.tvOfferSubTitle.text = descriptionSpannable
                }
                binding.clOfferApplied.visibility = View.VISIBLE
                binding.clApplyCoupon.visibility = View.GONE
            } ?: run {
                binding.clOfferApplied.visibility = View.GONE

                if (model.vipMembershipData?.isToHidePromocode == false) {
                    binding.clApplyCoupon.visibility = View.VISIBLE
                } else {
                    binding.clApplyCoupon.visibility = View.GONE
                }
            }
        }
        // This runs after every redraw. Because checkAndApplyTrailCouponCodeFromDeepLink blanks
        // the deferred code, the reload that follows a successful apply does not send the code a
        // second time.
        checkAndApplyTrailCouponCodeFromDeepLink()
        getVIPTitleFormattedText(model)

    }


    /**
     * Positive action of the success popup: it records the click and returns RESULT_OK with
     * result=true to the caller.
     */
    private val activateNowPositiveButtonListener = DialogInterface.OnClickListener { dialog, _ ->
        triggerEvent(EventType.CLICK.type, TargetEntity.AWESOME.type)
        dialog.dismiss()
        val data = Intent()
        data.putExtra("result", true)
        setResult(RESULT_OK, data)
        finish()
    }

    // trigger event

    private fun triggerEvent(eventType: String, targetEntity: String) {
        // addLastVisitedPage is called with LOGIN before the event reads
        // CountryDelightApplication.lastVisitedPage, so the referral page recorded is read after
        // that call.
        CountryDelightApplication.addLastVisitedPage(ReferralPage.LOGIN)
        val event = Event(
            event = eventType,
            entityType = EntityType.VIP_TOUCHPOINT.type,
            targetEntityType = targetEntity,
            referralPageType = CountryDelightApplication.lastVisitedPage.type,
        )
        eventViewModel.insertEvent(event)
    }

    // trigger click event

    private fun triggerClickEvent() {
        val entity = TargetEntity.WALLET_CLICK
        val event = Event(
            event = EventType.CLICK.type,
            entityType = EntityType.WALLET_CLICK.type,
            targetEntityType = entity.type,
            targetEntityId = entity.id,
            referralPageType = CountryDelightApplication.lastVisitedPage.type,
            referralPageTypeValue = CountryDelightApplication.lastVisitedPage.typeValue,
        )
        eventViewModel.insertEvent(event)
        CountryDelightApplication.addLastVisitedPage(ReferralPage.MINI_APP)
    }

    // if user enter trail coupon code from deep link then apply it

    private fun checkAndApplyTrailCouponCodeFromDeepLink() {
        // Sends the coupon with an empty offer id and false as the fourth argument. When the
        // coupon is applied, the isCouponApplied observer reloads the offer so the applied-offer
        // panel appears.
        if (!deferredTrailCouponCode.isNullOrEmpty()) {
            membershipViewModel.applyMembershipCouponAPI(
                model.vipMembershipData?.membershipPlanId ?: 0,
                deferredTrailCouponCode ?: "",
                "",
                false,
                (model.vipMembershipData?.membership_configuration_id ?: "").toString(),
                null
            )
            // Blanking the code here is what keeps later calls from initializeFreeMembershipUi
            // from sending it again.
            deferredTrailCouponCode = ""
            isTrailCouponFromLink = true
        }
    }

    /**
     * The launcher is registered as a property initializer, so registration happens during
     * construction, before the activity is started, as registerForActivityResult requires.
     */
    private val walletRechargeLauncherIntent: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                if (result.data != null && result.data!!.hasExtra("result")) {
                    if (result.data!!.getBooleanExtra("result", false)) {
                        // After a top-up that reports result=true, activation is retried with the
                        // plan id and 6. Unlike the proceed button, no customer offer id is passed
                        // here.
                        if (model.vipMembershipData != null) {
                            homeViewModel.applyMembership(
                                RenewMembershipModel(
                                    model.vipMembershipData?.membershipPlanId?.toInt()
                                        ?: return@registerForActivityResult,
                                    6
                                )
                            )
                        }
                    }
                }
            }
        }

    // observe live data

    private fun observeLiveData() {
        // Success, Loading and Error drive the shared progress dialog: Loading shows it, and both
        // other branches dismiss it.
        homeViewModel.applyMembershipResponse.observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    // A response flagged as an error with a positive amount means a wallet top-up
                    // is needed. For amount 120.0, WalletActivity receives "120.0" as
                    // recharge_amount and "Plan" as incoming_from.
                    if (result.data?.error == true) {
                        if ((result.data?.amount ?: 0.0) > 0.0) {
                            val intent = Intent(this@InterstitialVIPActivity, WalletActivity::class.java)
                            intent.putExtra("recharge_amount", result.data?.amount.toString())
                            intent.putExtra("incoming_from", "Plan")
                            walletRechargeLauncherIntent.launch(intent)
                        }
                        if (result.data?.redirect_to_profile == true) {

                        }
                    } else {
                        // Only a response without the error flag shows the success popup; its
                        // positive button is activateNowPositiveButtonListener, which ends the
                        // activity.
                        CDDialog.showInterstitialVIPDialogPopup(
                            this@InterstitialVIPActivity, model, activateNowPositiveButtonListener,
                            false
                        )
                        val eventData = HashMap<String, Any>()
                        CDEventHandler.commonEvent(this, "Free VIP Interstitial offer availed", eventData)
                    }
                    CustomProgressDialog.dismiss()
                }

                is Result.Loading -> {
                    CustomProgressDialog.show(this@InterstitialVIPActivity)
                }

                is Result.Error -> {
                    CustomProgressDialog.dismiss()
                    errorBlock()
                }
            }
        }
        // Offer reloads land here. A Success carrying null data dismisses the progress dialog but
        // keeps the current model and UI.
        homeViewModel.interstitialVipMembershipData.observe(this) { result ->
            if (result != null) {
                when (result) {
                    is Result.Success -> {
                        CustomProgressDialog.dismiss()
                        if (result.data != null) {
                            // The new model replaces the old one before redrawing, so later clicks
                            // use the refreshed plan and coupon data.
                            model = result.data
                            initializeFreeMembershipUi()
                        }
                    }

                    is Result.Loading -> {
                        CustomProgressDialog.show(this@InterstitialVIPActivity)
                    }

                    is Result.Error -> {
                        CustomProgressDialog.dismiss()
                        errorBlock()
                    }
                }
            }
        }
        // Any non-null value triggers one reload. Both LiveData values are then posted back to
        // null so the same value does not start another reload, since the null check skips it.
        membershipViewModel.isCouponApplied.observe(this@InterstitialVIPActivity) {
            it?.let {
                homeViewModel.getInterstitialVipMembershipData_2()
                membershipViewModel.isCouponApplied.postValue(null)
                membershipViewModel.applyMembershipCouponResponseLiveData.postValue(null)
            }
        }
    }

    // get vip bottom title formatted text

    private fun getVIPTitleFormattedText(model: InterstitialVipMembershipModel) {
        // The subtitle from the model wins, and the string resource is used only when it is null.
        val string = model.vipMembershipData?.subTitle ?: getString(R.string.text_experiment_vip_bottom_title)
        val spannable = SpannableString(string)

        // Only the first match of each word is styled. For "Get VIP Free", "VIP" covers 4..7 and
        // "Free" covers 8..12, each coloured and bold.
        if (spannable.contains("VIP")) {
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#00B86C")), spannable.indexOf("VIP"),
                spannable.indexOf("VIP") + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                StyleSpan(Typeface.BOLD), spannable.indexOf("VIP"),
                spannable.indexOf("VIP") + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        if (spannable.contains("Free")) {
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#00B86C")), spannable.indexOf("Free"),
                spannable.indexOf("Free") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                StyleSpan(Typeface.BOLD), spannable.indexOf("Free"),
                spannable.indexOf("Free") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.textViewVIPTitle.text = spannable
    }

    // positive listener if user skip the flow

    private val posListener = DialogInterface.OnClickListener { dialog, _ ->
        dialog.dismiss()
        // The dialog is dismissed before skipFlow finishes the activity.
        skipFlow()
    }

    // negative listener

    private val negListener = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }

    // skip flow if user click on skip button
    private fun skipFlow() {
        // The skip is recorded in ExperimentSettings as well as reported as an experiment event.
        CDEventHandler.vipTrailExperimentEvent("Skip")
        ExperimentSettings.setIsUserSkipsVIPMembership(true)
        val data = Intent()
        data.putExtra("result", true)
        // The skip returns the same RESULT_OK and result=true extra as a completed activation, so
        // the result alone does not tell the caller which one happened.
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * super is not called, so the back action does not close this screen; it is left through the
     * skip dialog, the success popup or finishing when the extra is missing.
     */
    override fun onBackPressed() {

    }

    // show error popup

    private fun errorBlock() {
        // The popup has an empty title and a generic message, whichever request failed.
        val msg = getString(R.string.something_went_wrong)
        showDismissDialog("", msg)

    }

}
