/*
 * Gson-mapped, Parcelable reply for the VIP interstitial: an error flag and a data block holding
 * the plan ids, subtitle, three bullet lines, two display switches and the applied coupon. Every
 * field is nullable with a null default, so a key missing from the JSON reads as null and callers
 * must pick their own fallback. The nested types are parcelable too, so the whole reply can travel
 * in a Bundle or Intent.
 */
package app.velronia.`in`.countrydelight.vip_interstitial.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigInteger
import kotlinx.parcelize.Parcelize

/**
 * The trial VIP offer shown as an interstitial: the plan to activate, the three bullet lines, and
 * the coupon already applied to it, if any.
 */
@Parcelize
data class InterstitialVipMembershipModel(
    @SerializedName("error")
    val error: Boolean? = null,
    @SerializedName("data")
    val vipMembershipData: VipMembershipData? = null
) : Parcelable {
    /**
     * vipSkipVisibility and isToHidePromocode are nullable Booleans, so each caller decides what
     * null means. membership_configuration_id keeps the JSON's snake_case as its Kotlin name.
     */
    @Parcelize
    data class VipMembershipData(
        @SerializedName("membership_plan_id")
        val membershipPlanId: Int? = null,
        @SerializedName("membership_configuration_id")
        val membership_configuration_id: Int? = null,
        @SerializedName("sub_title")
        val subTitle: String? = null,
        @SerializedName("bullet1")
        val bullet1: String? = null,
        @SerializedName("bullet2")
        val bullet2: String? = null,
        @SerializedName("bullet3")
        val bullet3: String? = null,
        @SerializedName("vip_skip_visibility")
        val vipSkipVisibility: Boolean? = null,
        @SerializedName("is_to_hide_promocode")
        val isToHidePromocode: Boolean? = null,
        @SerializedName("applied_detail")
        val appliedDetail: AppliedDetail? = null
    ) : Parcelable

    /**
     * customerOfferId is a BigInteger, so Gson reads the number without Long overflow, and
     * Parcelize writes it as a Serializable.
     */
    @Parcelize
    data class AppliedDetail(
        @SerializedName("coupon_code")
        val couponCode: String? = null,
        @SerializedName("customer_offer_id")
        val customerOfferId: BigInteger? = null,
        @SerializedName("button_name")
        val buttonName: String? = null,
        @SerializedName("description")
        val description: String? = null
    ) : Parcelable
}
