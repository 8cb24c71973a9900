/*
 * Exposes the membership and VIP daily server calls of UserRestService to callers as flows of
 * Result values. Each method passes exactly one UserRestService call, as a lambda, to toResponse
 * and returns the Flow that toResponse builds. The repository keeps no state of its own between
 * calls, and no method depends on another having run first. Arguments go to the service unchanged,
 * though several are renamed on the way, so a rename on either side means keeping these mappings
 * in step. Callers collect the returned Flow to get the outcome, and toResponse, not this class,
 * decides when the service call actually runs.
 */
package app.velronia.`in`.countrydelight.modules.membership.repository

import app.velronia.`in`.countrydelight.common.AppExecutors
import app.velronia.`in`.countrydelight.common.api.service.UserRestService
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.common.retrofit.toResponse
import app.velronia.`in`.countrydelight.modules.membership.data.models.ApplyMembershipModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.ApplyVipDailyRequestModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.CheckDynamicsModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.ClaimMemberShipRequestModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.RenewMembershipModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.SwitchAutoMembershipAPIRequestModel
import app.velronia.`in`.countrydelight.modules.products.data.models.VipDailyInterstitialResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.ApplyMembershipResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.ApplyVipDailyResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.ClaimMemberShipModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.CouponResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.GetMembershipPlansModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.MembershipCouponApplyResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.MembershipPurchaseConfirmationResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.NonVipDailyResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.SwitchAutoMembershipAPIResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.VipBenefitsResponseModel
import app.velronia.`in`.countrydelight.VipDailyForOneDayResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.VipDailyResponseModel
import app.velronia.`in`.countrydelight.modules.membership.data.models.VipExtensionResponseModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Built by injection from the service that makes the requests and an AppExecutors instance.
 */
class MembershipRepository @Inject constructor(
    private val userRestService: UserRestService,
    private val appExecutors: AppExecutors
) {

    /**
     * All three arguments are nullable and forwarded as given; showPlans is null when the caller
     * leaves it out, and membershipConfigurationId reaches the service under the name id.
     */
    suspend fun getMembershipPlans(
        membershipConfigurationId: Int?,
        isRenewClicked: Boolean?,
        showPlans: Boolean? = null
    ): Flow<Result<GetMembershipPlansModel>> {
        return toResponse {
            userRestService.getMembershipPlans(
                id = membershipConfigurationId,
                isRenewClicked = isRenewClicked,
                showPlans = showPlans
            )
        }

    }

    suspend fun applyMembershipPlans(applyModel: ApplyMembershipModel): Flow<Result<ApplyMembershipResponseModel>> {
        return toResponse { userRestService.applyMembershipPlans(applyModel = applyModel) }
    }

    /**
     * Renewal returns the same ApplyMembershipResponseModel type as applyMembershipPlans, so one
     * result handler can serve both the apply and the renew path.
     */
    suspend fun renewMembershipPlans(renewModel: RenewMembershipModel): Flow<Result<ApplyMembershipResponseModel>> {
        return toResponse { userRestService.renewMembershipPlans(renewModel = renewModel) }
    }

    /**
     * The request model is passed by position rather than by name, so it binds to the first
     * parameter of the service's claimSavingsBasedGoal.
     */
    suspend fun claimSavingsBasedGoal(claimSavingsMap: ClaimMemberShipRequestModel): Flow<Result<ClaimMemberShipModel>> {
        return toResponse {
            userRestService.claimSavingsBasedGoal(
                claimSavingsMap
            )
        }
    }

    /**
     * The deep-link flag is sent as the service's isAppNotification argument, while fromHome keeps
     * its name.
     */
    suspend fun getMembershipDynamicScreenData(
        throughDeepLink: Boolean,
        fromHome: Boolean
    ): Flow<Result<CheckDynamicsModel>> {
        return toResponse {
            userRestService.getMembershipDynamicScreen(
                isAppNotification = throughDeepLink,
                fromHome = fromHome
            )
        }
    }

    suspend fun switchAutoRenewMembership(reqModel: SwitchAutoMembershipAPIRequestModel): Flow<Result<SwitchAutoMembershipAPIResponseModel>> {
        return toResponse {
            userRestService.switchAutoMembership(reqModel)
        }
    }

    /**
     * Unlike getMembershipPlans, both arguments here are non-null; the configuration id goes out
     * as mbsConfigId and showPlan as showPlans.
     */
    suspend fun getMembershipCouponList(
        membershipConfigurationId: Int,
        showPlan: Boolean
    ): Flow<Result<CouponResponseModel>> {
        return toResponse {
            userRestService.getMembershipCouponData(
                mbsConfigId = membershipConfigurationId,
                showPlans = showPlan
            )
        }
    }

    /**
     * The body is a plain string map, so no key or value is checked by type here; it reaches
     * applyCouponMembership exactly as the caller built it.
     */
    suspend fun applyMembershipCoupon(body: HashMap<String, String>): Flow<Result<MembershipCouponApplyResponseModel>> {
        return toResponse {
            userRestService.applyCouponMembership(body = body)
        }
    }

    suspend fun getVipDailyDetail(): Flow<Result<VipDailyResponseModel>> {
        return toResponse {
            userRestService.getVipDailyDetail()
        }
    }

    /**
     * Member and non-member VIP daily details come back as separate models, so the caller picks
     * the method based on membership state.
     */
    suspend fun getVipDailyForNonMember(): Flow<Result<NonVipDailyResponseModel>> {
        return toResponse {
            userRestService.getVipDailyForNonMember()
        }
    }

    suspend fun getVipDailyForOneDay(): Flow<Result<VipDailyForOneDayResponseModel>> {
        return toResponse {
            userRestService.getVipDailyForOneDay()
        }
    }

    suspend fun applyVipDaily(body: ApplyVipDailyRequestModel): Flow<Result<ApplyVipDailyResponseModel>> {
        return toResponse {
            userRestService.applyVipDaily(body = body)
        }
    }

    /**
     * Stopping returns the same VipDailyForOneDayResponseModel type as getVipDailyForOneDay, so
     * both results can go through the same handling.
     */
    suspend fun stopVipDaily(): Flow<Result<VipDailyForOneDayResponseModel>> {
        return toResponse {
            userRestService.stopVipDaily()
        }
    }

    /**
     * Calls the service method getVipDailyVipInterstitials, and its response model comes from the
     * products module.
     */
    suspend fun getDailyVipInterstitial(): Flow<Result<VipDailyInterstitialResponseModel>> {
        return toResponse {
            userRestService.getVipDailyVipInterstitials()
        }
    }

    suspend fun getVipBenefitDetails(): Flow<Result<VipBenefitsResponseModel>> {
        return toResponse {
            userRestService.getVipBenefitDetails()
        }
    }

    /**
     * extendDays is sent as plan and turnOnAutoRenew as turnOnRecurring; both may be null and are
     * passed through with no defaults.
     */
    suspend fun membershipExtendDays(
        extendDays: Int?,
        turnOnAutoRenew: Boolean?
    ): Flow<Result<VipExtensionResponseModel>> {
        return toResponse {
            userRestService.membershipExtendDays(
                plan = extendDays,
                turnOnRecurring = turnOnAutoRenew
            )
        }
    }

    /**
     * The three nullable values are forwarded by name with no checks; for example, days = 30,
     * isUnlimited = null and isAutoRenew = true reach the service as exactly those values.
     */
    suspend fun getMembershipPurchaseConfirmation(
        days: Int?,
        isUnlimited: Boolean?,
        isAutoRenew: Boolean?
    ): Flow<Result<MembershipPurchaseConfirmationResponseModel>> {
        return toResponse {
            userRestService.getMembershipPurchaseConfirmation(
                days = days,
                isUnlimited = isUnlimited,
                isAutoRenew = isAutoRenew
            )
        }
    }

}
