package app.velronia.`in`.countrydelight.modules.membership.viewmodels

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import app.velronia.`in`.countrydelight.modules.membership.data.models.ClaimMemberShipRequestModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.UpgradeMembershipNudge
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.velronia.`in`.countrydelight.VipDailyForOneDayResponseModel
import app.velronia.`in`.countrydelight.base.repository.BaseRepository
import app.velronia.`in`.countrydelight.base.viewmodels.BaseViewModel
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.modules.membership.data.models.ApplyMembershipModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.ApplyMembershipResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.ApplyVipDailyRequestModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.ApplyVipDailyResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.CheckDynamicsModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.CouponResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel.MembershipPlan
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail
import app.velronia.`in`.countrydelight.modules.membership.data.models.MembershipCouponApplyResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.MembershipPurchaseConfirmationResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.NonVipDailyResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.RenewMembershipModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.SwitchAutoMembershipAPIRequestModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.SwitchAutoMembershipAPIResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.VipBenefitsResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.VipDailyResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.VipExtensionResponseModel
import app.velronia.`in`.countrydelight.modules.membership.repository.MembershipRepository
import app.velronia.`in`.countrydelight.modules.membership.utils.VipUpSellOfferSettings
import app.velronia.`in`.countrydelight.utils.CDEventHandler
import app.velronia.`in`.countrydelight.utils.MoengageEventHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * State of the VIP membership screens, shared by MembershipActivity and its fragments (and by the
 * membership sheets of other screens): the plans answer, the plan and package the user picked,
 * the coupon in use, the entry point the screen was opened from, and the VIP Daily answers. Each
 * server call runs on Dispatchers.IO and posts its answer to the LiveData the screens observe.
 */
@HiltViewModel
class MembershipViewModel @Inject constructor(
    private val repository: MembershipRepository,
    baseRepository: BaseRepository,
    application: Application
) : BaseViewModel(baseRepository, application) {

    val showProgressBar: MutableLiveData<Boolean> = MutableLiveData(false)
    val showError: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Set to true when the screen has to be built again from fresh plans (after a purchase, a
     * coupon or an auto-renew change); MembershipActivity reloads on it.
     */
    val refreshActivity = MutableLiveData<Boolean>()

    val showBackButton = ObservableBoolean(false)
    val userBecameMember = ObservableBoolean(false)
    val enableConfirmButton = ObservableField(false)
    val isAutoRenewState = ObservableField<Boolean>()
    val showAutoRenew = ObservableField<Boolean>()

    /**
     * The plans answer for the plans and member screens; the change-plan screen has its own.
     */
    val getMembershipPlansAPIModel = MutableLiveData<GetMembershipPlansModel?>()
    val getChangeMembershipPlansAPIModel = MutableLiveData<GetMembershipPlansModel?>()

    val selectedPlan = MutableLiveData<MembershipPlan?>()
    val selectedPackage = MutableLiveData<MembershipPlanDetail?>()

    /**
     * A package put in place of the tapped one (the cashback plan of an upsell offer); null when
     * the user's own choice stands.
     */
    val actualSelectedPackage = MutableLiveData<MembershipPlanDetail?>()

    /**
     * The package that will be bought.
     */
    val userSelectedPackage: MembershipPlanDetail?
        get() = actualSelectedPackage.value ?: selectedPackage.value

    val submitButtonClicked = MutableLiveData<Boolean>()
    val paymentConfirmationSubmitClicked = MutableLiveData<Boolean>()
    val haveCouponTxtClicked = MutableLiveData<Boolean>()
    private val clickedSinglePlan = MutableLiveData<Boolean>()

    /**
     * The coupon picked from the coupon list; the coupon sheet applies it.
     */
    val mutableCouponCode = MutableLiveData<CouponResponseModel.Detail?>()

    /**
     * AppSettings.COUPON_APPLIED or COUPON_REMOVED, for the coupon events.
     */
    val buttonActionCouponAppliedOrRemove = MutableLiveData<String>()
    val applyMembershipCouponResponseLiveData = MutableLiveData<MembershipCouponApplyResponseModel?>()
    val isCouponApplied = MutableLiveData<Boolean?>()
    val membershipCouponListLiveData = MutableLiveData<Result<CouponResponseModel>>()

    val applyMembershipResponseModel = MutableLiveData<ApplyMembershipResponseModel?>()
    val membershipPurchaseConfirmationResponse =
        MutableLiveData<MembershipPurchaseConfirmationResponseModel?>()
    val switchAutoMembershipAPIResponse = MutableLiveData<SwitchAutoMembershipAPIResponseModel?>()
    val freeVipExtensionResponse = MutableLiveData<VipExtensionResponseModel?>()
    val dynamicsScreenModel = MutableLiveData<CheckDynamicsModel?>()

    /**
     * A membership configuration id to upgrade to; above 0 the change-plan screen shows the
     * upgrade plans.
     */
    val upgradePlanLiveData = MutableLiveData<Int?>(0)

    /**
     * True once "change plan" was tapped; MembershipActivity then shows the change-plan screen.
     */
    val changePlanLiveData = MutableLiveData(false)

    val _vipDailyResponseModelLiveData = MutableLiveData<VipDailyResponseModel?>()
    val vipDailyResponseModelLiveData: LiveData<VipDailyResponseModel?> = _vipDailyResponseModelLiveData

    val _vipDailyForNonMemberResponseModelLiveData = MutableLiveData<NonVipDailyResponseModel?>()
    val vipDailyForNonMemberResponseModelLiveData: LiveData<NonVipDailyResponseModel?> =
        _vipDailyForNonMemberResponseModelLiveData

    val _vipDailyForOneDayResponseModelLiveData = MutableLiveData<VipDailyForOneDayResponseModel?>()
    val vipDailyForOneDayResponseModelLiveData: LiveData<VipDailyForOneDayResponseModel?> =
        _vipDailyForOneDayResponseModelLiveData

    val _stopVipDailyResponseModelLiveData = MutableLiveData<VipDailyForOneDayResponseModel?>()
    val stopVipDailyResponseModelLiveData: LiveData<VipDailyForOneDayResponseModel?> =
        _stopVipDailyResponseModelLiveData

    private val _applyVipDailyResponseLiveData = MutableLiveData<ApplyVipDailyResponseModel?>()
    val applyVipDailyResponseLiveData: LiveData<ApplyVipDailyResponseModel?> =
        _applyVipDailyResponseLiveData

    val _vipBenefitDetails = MutableLiveData<VipBenefitsResponseModel?>()
    val vipBenefitDetails: LiveData<VipBenefitsResponseModel?> = _vipBenefitDetails

    var customerMemberGroup: Int? = null
    var paymentConfirmationAutoRenewTitle: String? = null
    var isExpClaimOfferClicked = false

    // Where the screen was opened from; MembershipActivity sets these from its extras.
    var isComingFromUnifiedBottomSheet = false
    var isNotTreatingAsUnified = false
    var isComingFromUpcomingOrder = false
    var landingFromHomeBanner = false
    var preselectedPlanId: Int? = null
    var buyPreSelectedPlan = false
    var daysToExtend: Int? = null

    /**
     * 0 one-time renewal, 1 auto renewal, 2 change plan, 3 upgrade; -1 before any renew button.
     */
    var currentClickedRenewButton = -1
        private set
    var vipArrowClickedInTrialEnding = false
        private set
    var showUpShellOfferIfEligible = true
        private set
    var needToShowUpsellOnBackPress = false
    var vipStripeClickedOnPDP = false
        private set
    var vipStripeClickedOnPLP = false
        private set
    var buyNowClickedOnOrderStatus = false
        private set
    var seePlansClickedOnReviewCart = false
        private set
    var isMembershipPurchased = false
        private set
    var isMembershipPurchasedConfirmed = false
        private set
    var isMembershipPurchasedFromUnifiedBottomSheet = false
        private set
    var isRedirectToChangePlan = false
        private set

    /**
     * Sent as showPlans, so the server lists the plans even to a member.
     */
    var isForceShowPlan = false
        private set
    var isVIPBottomSheet = false
        private set

    /**
     * VIP Daily screen to open instead of the plans: 1 not subscribed, 2 active, 3 stopped.
     */
    var vipDailyRedirectionScreen: Int? = null
        private set
    private var vipDailyRenewPlan: Int? = null
    private var vacationId: Int? = null
    private var vipToBeExtendedForFree = false

    fun setCurrentClickedRenewButton(value: Int) {
        currentClickedRenewButton = value
    }

    fun setVipArrowClickedInTrialEnding(value: Boolean) {
        vipArrowClickedInTrialEnding = value
    }

    fun setShowUpShellOfferIfEligible(value: Boolean) {
        showUpShellOfferIfEligible = value
    }

    fun setVipStripeClickedOnPDP(value: Boolean) {
        vipStripeClickedOnPDP = value
    }

    fun setVipStripeClickedOnPLP(value: Boolean) {
        vipStripeClickedOnPLP = value
    }

    fun setBuyNowClickedOnOrderStatus(value: Boolean) {
        buyNowClickedOnOrderStatus = value
    }

    fun setSeePlansClickedOnReviewCart(value: Boolean) {
        seePlansClickedOnReviewCart = value
    }

    fun setMembershipPurchased(value: Boolean) {
        isMembershipPurchased = value
    }

    fun setMembershipPurchasedConfirmed(value: Boolean) {
        isMembershipPurchasedConfirmed = value
    }

    fun setMembershipPurchasedFromUnifiedBottomSheet(value: Boolean) {
        isMembershipPurchasedFromUnifiedBottomSheet = value
    }

    fun setRedirectToChangePlan(value: Boolean) {
        isRedirectToChangePlan = value
    }

    fun setForceShowPlan(value: Boolean) {
        isForceShowPlan = value
    }

    fun setVIPBottomSheet(value: Boolean) {
        isVIPBottomSheet = value
    }

    fun setVipDailyRedirectionScreen(value: Int?) {
        vipDailyRedirectionScreen = value
    }

    fun getVipDailyRenewPlan(): Int? = vipDailyRenewPlan

    fun setVipDailyRenewPlan(value: Int?) {
        vipDailyRenewPlan = value
    }

    fun getVacationId(): Int? = vacationId

    fun setVacationId(value: Int?) {
        vacationId = value
    }

    fun isVipToBeExtendedForFree(): Boolean = vipToBeExtendedForFree

    fun setVipToBeExtendedForFree(value: Boolean) {
        vipToBeExtendedForFree = value
    }

    fun isClickedSinglePlan(): LiveData<Boolean> = clickedSinglePlan

    /**
     * Clears the choice and the answers of the last purchase attempt, before the plans are loaded
     * again.
     */
    fun refreshVariables() {
        selectedPlan.value = null
        selectedPackage.value = null
        actualSelectedPackage.value = null
        submitButtonClicked.value = false
        paymentConfirmationSubmitClicked.value = false
        applyMembershipResponseModel.value = null
        membershipPurchaseConfirmationResponse.value = null
        enableConfirmButton.set(false)
    }

    fun changePlanClicked() {
        changePlanLiveData.value = true
    }

    fun submitClicked() {
        submitButtonClicked.value = true
    }

    /**
     * Marks the tapped package as the one to buy and records the choice.
     */
    fun planClicked(planDetail: MembershipPlanDetail, context: Context) {
        actualSelectedPackage.value = null
        selectedPackage.value = planDetail
        MoengageEventHandler.membershipPlanSelected(planDetail, context)
    }

    /**
     * For the plan shown open (the default one), takes its default package as the selected one
     * when nothing is selected yet. It runs while the plans list binds its rows, so it leaves
     * selectedPlan alone (its observer redraws that list).
     */
    fun findAndSetActualSelectedPackage(plan: MembershipPlan) {
        if (!plan.is_default || selectedPackage.value != null) return
        plan.membership_plan_details.firstOrNull { it.is_default }?.let { selectedPackage.value = it }
    }

    /**
     * Loads the plans. In the change-plan flow the answer goes to getChangeMembershipPlansAPIModel
     * and the plans are asked for even for a member.
     */
    fun getMembershipPlans() {
        val isChangePlan = changePlanLiveData.value == true
        viewModelScope.launch(Dispatchers.IO) {
            repository.getMembershipPlans(
                membershipConfigurationId = null,
                isRenewClicked = null,
                showPlans = if (isChangePlan || isForceShowPlan) true else null
            ).collect { result ->
                onMembershipPlans(result, if (isChangePlan) getChangeMembershipPlansAPIModel else getMembershipPlansAPIModel)
            }
        }
    }

    /**
     * Loads the plans of the membership configuration to upgrade to, for the change-plan screen.
     */
    fun getUpgradePlans(upgradeMembershipConfigurationId: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getMembershipPlans(
                membershipConfigurationId = upgradeMembershipConfigurationId,
                isRenewClicked = null,
                showPlans = true
            ).collect { result ->
                onMembershipPlans(result, getChangeMembershipPlansAPIModel)
            }
        }
    }

    private fun onMembershipPlans(
        result: Result<GetMembershipPlansModel>,
        target: MutableLiveData<GetMembershipPlansModel?>
    ) {
        when (result) {
            is Result.Loading -> showProgressBar.postValue(true)
            is Result.Success -> {
                val plans = result.data
                customerMemberGroup = plans.customer_member_group
                isAutoRenewState.set(plans.isAutoRenew)
                showAutoRenew.set(plans.showAutoRenew)
                paymentConfirmationAutoRenewTitle = plans.membership_auto_renew_text
                target.postValue(plans)
                showProgressBar.postValue(false)
            }
            is Result.Error -> {
                CDEventHandler.logServerIssue(
                    "MembershipViewModel",
                    "getMembershipPlans",
                    "No message shown to the user.",
                    "None",
                    result.error.errorMessage,
                    result.error.statusCode,
                    result.error.errorInfo
                )
                showProgressBar.postValue(false)
                showError.postValue(true)
            }
        }
    }

    /**
     * Buys a plan: the given plan detail, or else the package the user picked. interstitialLocator
     * tells the server which screen the purchase came from. A claimed upsell offer sends its
     * cashback offer along.
     */
    fun applyMembership(membershipPlanDetailId: Int? = null, interstitialLocator: Int? = null) {
        val planDetailId = membershipPlanDetailId ?: userSelectedPackage?.id ?: return
        val applyModel = ApplyMembershipModel(planDetailId, interstitialLocator)
        if (isExpClaimOfferClicked) {
            val upSellOffer = VipUpSellOfferSettings.getUpSellOffer()
            applyModel.experiment_cashback_flag = true
            applyModel.cashback_offer_id = upSellOffer?.cashbackOfferId
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.applyMembershipPlans(applyModel).collect { result ->
                when (result) {
                    is Result.Loading -> showProgressBar.postValue(true)
                    is Result.Success -> {
                        isAutoRenewState.set(result.data.is_auto_renew)
                        customerMemberGroup = result.data.customer_member_group
                        applyMembershipResponseModel.postValue(result.data)
                        showProgressBar.postValue(false)
                    }
                    is Result.Error -> {
                        CDEventHandler.logServerIssue(
                            "MembershipViewModel",
                            "applyMembershipPlans",
                            "No message shown to the user.",
                            "None",
                            result.error.errorMessage,
                            result.error.statusCode,
                            result.error.errorInfo
                        )
                        showProgressBar.postValue(false)
                        showError.postValue(true)
                    }
                }
            }
        }
    }

    /**
     * Renews or changes the membership. The renew request carries no charge fields, so
     * disableCharges changes nothing in it.
     */
    fun renewMembership(renewModel: RenewMembershipModel, disableCharges: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.renewMembershipPlans(renewModel).collect(RenewMembershipCollector(this@MembershipViewModel))
        }
    }

    /**
     * Turns auto renew on or off. The member screen sends the state it was just given on each load;
     * a request that changes nothing isn't sent, since its answer reloads the screen.
     */
    fun switchAutoRenewMembership(model: SwitchAutoMembershipAPIRequestModel) {
        if (model.is_auto_renew == isAutoRenewState.get()) return
        viewModelScope.launch(Dispatchers.IO) {
            repository.switchAutoRenewMembership(model)
                .collect(SwitchAutoRenewMembershipCollector(this@MembershipViewModel, model))
        }
    }

    fun getMembershipPurchaseConfirmation(validityDays: Int?, isUnlimited: Boolean?, isAutoRenew: Boolean?) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getMembershipPurchaseConfirmation(validityDays, isUnlimited, isAutoRenew).collect { result ->
                when (result) {
                    is Result.Loading -> showProgressBar.postValue(true)
                    is Result.Success -> {
                        showProgressBar.postValue(false)
                        membershipPurchaseConfirmationResponse.postValue(result.data)
                    }
                    is Result.Error -> {
                        // The screens fall back to the confirmation dialog on an error answer.
                        showProgressBar.postValue(false)
                        paymentConfirmationSubmitClicked.postValue(true)
                    }
                }
            }
        }
    }

    /**
     * Extends the membership by vipDays; isFreeExtension asks for the free extension the server
     * offered (sent as turnOnRecurring).
     */
    fun membershipExtendDays(vipDays: Int?, isFreeExtension: Boolean?) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.membershipExtendDays(vipDays, isFreeExtension)
                .collect(MembershipExtendDaysCollector(this@MembershipViewModel))
        }
    }

    /**
     * Applies or (isTreating true) removes a membership coupon. A coupon that went through also
     * sets isCouponApplied, on which the trial VIP screen reloads its offer.
     */
    fun applyMembershipCouponAPI(
        membershipPlanId: Int?,
        couponCode: String,
        customerOfferId: String? = null,
        isTreating: Boolean = false,
        isCustomerEligibleForMembership: String? = null,
        cashbackOfferId: String? = null
    ) {
        val body = HashMap<String, String>()
        membershipPlanId?.let { body["membership_plan_detail_id"] = it.toString() }
        body["coupon_code"] = couponCode
        customerOfferId?.let { body["customer_offer_id"] = it }
        body["is_remove"] = isTreating.toString()
        isCustomerEligibleForMembership?.let { body["is_customer_eligible_for_membership"] = it }
        cashbackOfferId?.let { body["cashback_offer_id"] = it }
        viewModelScope.launch(Dispatchers.IO) {
            repository.applyMembershipCoupon(body).collect { result ->
                when (result) {
                    is Result.Loading -> showProgressBar.postValue(true)
                    is Result.Success -> {
                        showProgressBar.postValue(false)
                        applyMembershipCouponResponseLiveData.postValue(result.data)
                        if (result.data.error != true) {
                            isCouponApplied.postValue(true)
                        }
                    }
                    is Result.Error -> showProgressBar.postValue(false)
                }
            }
        }
    }

    /**
     * Coupons for the membership configuration on screen.
     */
    fun getMembershipCouponList() {
        val plans = getChangeMembershipPlansAPIModel.value ?: getMembershipPlansAPIModel.value
        val membershipConfigurationId = plans?.renewal_membership_nudge?.membership_configuration_id ?: 0
        viewModelScope.launch(Dispatchers.IO) {
            repository.getMembershipCouponList(membershipConfigurationId, isForceShowPlan).collect {
                membershipCouponListLiveData.postValue(it)
            }
        }
    }

    /**
     * Reloads the membership state shown on home (icon, sheets) into dynamicsScreenModel.
     */
    fun checkMembership() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getMembershipDynamicScreenData(throughDeepLink = false, fromHome = true).collect { result ->
                if (result is Result.Success) {
                    dynamicsScreenModel.postValue(result.data)
                }
            }
        }
    }

    fun getVipBenefitDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getVipBenefitDetails().collect(VipBenefitDetailsCollector(this@MembershipViewModel))
        }
    }

    fun getVipDailyDetail() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getVipDailyDetail().collect(VipDailyDetailCollector(this@MembershipViewModel))
        }
    }

    fun getVipDailyForNonMember() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getVipDailyForNonMember().collect(VipDailyForNonMemberCollector(this@MembershipViewModel))
        }
    }

    fun getVipDailyForOneDay() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getVipDailyForOneDay().collect(VipDailyForOneDayCollector(this@MembershipViewModel))
        }
    }

    fun applyVipDaily(requestModel: ApplyVipDailyRequestModel) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.applyVipDaily(requestModel).collect { result ->
                when (result) {
                    is Result.Loading -> showProgressBar.postValue(true)
                    is Result.Success -> {
                        showProgressBar.postValue(false)
                        _applyVipDailyResponseLiveData.postValue(result.data)
                    }
                    is Result.Error -> showProgressBar.postValue(false)
                }
            }
        }
    }

    fun updateApplyVipDailyResponseLiveData(value: ApplyVipDailyResponseModel?) {
        _applyVipDailyResponseLiveData.postValue(value)
    }

    fun stopVipDaily() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.stopVipDaily().collect(StopVipDailyCollector(this@MembershipViewModel))
        }
    }

    fun updateStopVipDailyResponseModelLiveData(value: VipDailyForOneDayResponseModel?) {
        _stopVipDailyResponseModelLiveData.postValue(value)
    }

    // for DashboardV2Fragment (home dashboard)
    private val membershipDynamicScreenMutableData = MutableLiveData<Result<CheckDynamicsModel>>()
    val membershipDynamicScreenData: LiveData<Result<CheckDynamicsModel>> = membershipDynamicScreenMutableData

    /** The upgrade nudge of the last home answer; null when it had none. */
    var upgradeMembershipNudge: UpgradeMembershipNudge? = null
        private set

    fun setUpgradeMembershipNudge(nudge: UpgradeMembershipNudge?) {
        upgradeMembershipNudge = nudge
    }

    /**
     * Loads the membership state home shows (sheets, nudges, VIP savings) into
     * membershipDynamicScreenData and dynamicsScreenModel. step is the point of the home visit
     * that asks (0 on open and after a change).
     */
    fun getHomeDynamicsNudgeData(step: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getMembershipDynamicScreenData(throughDeepLink = false, fromHome = true).collect { result ->
                membershipDynamicScreenMutableData.postValue(result)
                if (result is Result.Success) dynamicsScreenModel.postValue(result.data)
            }
        }
    }

    /** Claims the goal-based free VIP; home is reloaded once the claim succeeds. */
    fun claimSavingsBasedGoals(context: Context, savingsBasedGoalConfigId: Int?, customerBasedSavingsGoalId: Int?, membershipPlanDetailId: Int?, onClaimed: ((String) -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.claimSavingsBasedGoal(
                ClaimMemberShipRequestModel(membershipPlanDetailId, customerBasedSavingsGoalId, savingsBasedGoalConfigId)
            ).collect { result ->
                if (result is Result.Success) {
                    getHomeDynamicsNudgeData(step = 0)
                    // The caller is told the server's message on the main thread.
                    onClaimed?.let { withContext(Dispatchers.Main) { it(result.data.message.orEmpty()) } }
                }
            }
        }
    }
}
