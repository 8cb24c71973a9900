package app.velronia.`in`.countrydelight.modules.membership.view.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.ActivityMembershipBinding
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel
import app.velronia.`in`.countrydelight.modules.membership.view.fragments.FragmentMembershipChangePlan
import app.velronia.`in`.countrydelight.modules.membership.view.fragments.FragmentMembershipCouponListbottomsheet
import app.velronia.`in`.countrydelight.modules.membership.view.fragments.FragmentMembershipIsMember
import app.velronia.`in`.countrydelight.modules.membership.view.fragments.FragmentMembershipNewPlans
import app.velronia.`in`.countrydelight.modules.membership.view.fragments.VipDailyDetailFragment
import app.velronia.`in`.countrydelight.modules.membership.viewmodels.MembershipViewModel
import app.velronia.`in`.countrydelight.utils.CustomProgressDialog
import app.velronia.`in`.countrydelight.utils.replaceFragment
import app.velronia.`in`.countrydelight.vip_interstitial.ui.fragment.ReactiveVipDailyFragment
import app.velronia.`in`.countrydelight.vip_interstitial.ui.fragment.VipDailyNonMemberFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The VIP membership screen. It loads the plans and shows the plans screen to a non-member, the
 * membership screen to a member, the change-plan screen when asked, or the VIP Daily screen the
 * server redirects to. The extras say where it was opened from; they go into the shared
 * MembershipViewModel, which the fragments read.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MembershipActivity : Hilt_MembershipActivity() {

    private lateinit var binding: ActivityMembershipBinding
    private val viewModel: MembershipViewModel by viewModels()

    private var screenType: String? = null
    private var couponCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_membership)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        readExtras(intent)
        observeLiveData()
        supportFragmentManager.addOnBackStackChangedListener {
            // Leaving the change-plan screen goes back to the plans of the membership, loaded
            // here when the screen was opened on the change-plan screen directly.
            if (supportFragmentManager.backStackEntryCount == 0 && viewModel.changePlanLiveData.value == true) {
                viewModel.changePlanLiveData.value = false
                if (supportFragmentManager.findFragmentById(binding.container.id) == null) {
                    viewModel.getMembershipPlans()
                }
            }
        }
        if (savedInstanceState == null) {
            if (viewModel.vipDailyRedirectionScreen in 1..3) {
                vipDailyApiCallsBasedOnRedirectionKey()
            } else if (viewModel.changePlanLiveData.value != true) {
                viewModel.getMembershipPlans()
            }
        }
    }

    private fun readExtras(intent: Intent) {
        screenType = intent.getStringExtra("screenType")
        couponCode = intent.getStringExtra("couponCode")
        viewModel.setVipStripeClickedOnPDP(intent.getBooleanExtra("vipStripeClickedOnPDP", false))
        viewModel.isComingFromUnifiedBottomSheet =
            intent.getBooleanExtra("isComingFromUnifiedBottomSheet", false)
        viewModel.isNotTreatingAsUnified = intent.getBooleanExtra("isNotTreatingAsUnified", false)
        viewModel.isComingFromUpcomingOrder = intent.getBooleanExtra("isComingFromUpcomingOrder", false)
        if (intent.hasExtra("planId")) {
            viewModel.preselectedPlanId = intent.getIntExtra("planId", 0)
            viewModel.buyPreSelectedPlan = intent.getBooleanExtra("buyPreSelectedPlan", false)
        }
        // The renew nudges of home and of an order on hold land here like the home banner does.
        viewModel.landingFromHomeBanner = intent.getBooleanExtra("key_membership_renew_nudge_clicked", false)
        // A trial member tapping the savings widget goes straight to the plans to upgrade to.
        if (intent.getBooleanExtra("vipSavingsUpgradePlans", false)) {
            viewModel.landingFromHomeBanner = true
            viewModel.setVipArrowClickedInTrialEnding(true)
            viewModel.changePlanClicked()
        }
        if (intent.getBooleanExtra("extendVip", false)) {
            viewModel.daysToExtend = intent.extras?.get("daysToExtend") as? Int
            viewModel.setVipToBeExtendedForFree(true)
        }
        val redirectionScreen = intent.extras?.get("vipDailyRedirectionScreen") as? Int
            ?: CountryDelightApplication.getAppInstance().appSettings.membershipDetails?.vipDailyRedirectionScreen
        viewModel.setVipDailyRedirectionScreen(redirectionScreen)
    }

    private fun observeLiveData() {
        viewModel.showProgressBar.observe(this) { show ->
            if (show == true) CustomProgressDialog.show(this) else CustomProgressDialog.dismiss()
        }
        viewModel.getMembershipPlansAPIModel.observe(this) { plans ->
            plans?.let { showMembershipScreen(it) }
        }
        viewModel.changePlanLiveData.observe(this) { changePlan ->
            if (changePlan == true) showChangePlan()
        }
        viewModel.upgradePlanLiveData.observe(this) { upgradeId ->
            if ((upgradeId ?: 0) > 0) showChangePlan()
        }
        viewModel.refreshActivity.observe(this) { refresh ->
            if (refresh == true) {
                viewModel.refreshActivity.value = false
                reload()
            }
        }
        viewModel.vipDailyForNonMemberResponseModelLiveData.observe(this) { response ->
            response?.let { replaceMyFragment(VipDailyNonMemberFragment.newInstance(it), "VipDailyNonMemberFragment", false) }
        }
        viewModel.vipDailyResponseModelLiveData.observe(this) { response ->
            response?.let { replaceMyFragment(VipDailyDetailFragment.newInstance(it), "VipDailyDetailFragment", false) }
        }
        viewModel.vipDailyForOneDayResponseModelLiveData.observe(this) { response ->
            response?.let { replaceMyFragment(ReactiveVipDailyFragment.newInstance(it), "ReactiveVipDailyFragment", false) }
        }
    }

    /**
     * Shows the plans screen or the membership screen for the plans answer, unless it is already
     * on screen. An error answer naming a VIP Daily screen opens that screen instead.
     */
    private fun showMembershipScreen(plans: GetMembershipPlansModel) {
        val current = supportFragmentManager.findFragmentById(binding.container.id)
        if (plans.error && plans.vipDailyRedirectionScreen in 1..3) {
            // The plans and change-plan screens handle this answer themselves once shown.
            if (current == null) {
                viewModel.setVipDailyRedirectionScreen(plans.vipDailyRedirectionScreen)
                viewModel.setVipDailyRenewPlan(plans.renewPlan)
                vipDailyApiCallsBasedOnRedirectionKey()
            }
            return
        }
        if (viewModel.changePlanLiveData.value == true) return
        if (plans.isCustomerMember) {
            if (current !is FragmentMembershipIsMember) {
                replaceMyFragment(FragmentMembershipIsMember.newInstance(false), "FragmentMembershipIsMember", false)
            }
        } else if (current !is FragmentMembershipNewPlans) {
            replaceMyFragment(
                FragmentMembershipNewPlans.newInstance(viewModel.buyNowClickedOnOrderStatus, screenType),
                "FragmentMembershipNewPlans",
                false
            )
        }
        // A coupon from a deep link is applied once, through the coupon sheet.
        couponCode?.takeIf { it.isNotEmpty() }?.let { code ->
            couponCode = null
            FragmentMembershipCouponListbottomsheet.newInstance(
                viewModel.selectedPackage.value?.id ?: plans.membershipPlanDetailId ?: 0,
                code,
                plans.isCustomerMember
            ).show(supportFragmentManager, FragmentMembershipCouponListbottomsheet.TAG)
        }
    }

    private fun showChangePlan() {
        val current = supportFragmentManager.findFragmentById(binding.container.id)
        if (current !is FragmentMembershipChangePlan) {
            replaceMyFragment(FragmentMembershipChangePlan.newInstance(), "FragmentMembershipChangePlan")
        }
    }

    /**
     * Builds the screen again from fresh plans, after a purchase or a change of the membership.
     */
    private fun reload() {
        supportFragmentManager.popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        viewModel.changePlanLiveData.value = false
        viewModel.getChangeMembershipPlansAPIModel.value = null
        viewModel.refreshVariables()
        if (viewModel.vipDailyRedirectionScreen in 1..3) {
            vipDailyApiCallsBasedOnRedirectionKey()
        } else {
            viewModel.getMembershipPlans()
        }
    }

    /**
     * Loads the VIP Daily screen the redirection key names: 1 the offer to subscribe, 2 the
     * running VIP Daily, 3 reactivating a stopped one. The answer opens the screen.
     */
    fun vipDailyApiCallsBasedOnRedirectionKey() {
        when (viewModel.vipDailyRedirectionScreen) {
            1 -> viewModel.getVipDailyForNonMember()
            2 -> viewModel.getVipDailyDetail()
            3 -> viewModel.getVipDailyForOneDay()
        }
    }

    fun replaceMyFragment(fragment: Fragment, tag: String = "", addToBackStack: Boolean = true) {
        replaceFragment(binding.container.id, fragment, tag, addToBackStack)
    }

    /**
     * Opened from the chatbot, the chat is told to refresh when the membership changed here.
     */
    override fun finish() {
        if (screenType == "CHAT_BOT" && viewModel.userBecameMember.get()) {
            setResult(RESULT_OK, Intent().putExtra("isEdited", true))
        }
        super.finish()
    }
}
