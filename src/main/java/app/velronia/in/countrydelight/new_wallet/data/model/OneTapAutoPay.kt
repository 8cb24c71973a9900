package app.velronia.`in`.countrydelight.new_wallet.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One entry of the interstitial config's one_tap_autopay list: whether the one-tap AutoPay
 * drawer is on for a screen ("RECHARGE_CONFIRMATION", "MEMBERSHIP_CONFIRMATION",
 * "LOW_WALLET_DRAWER") and the amount it proposes. The drawer also hands one of these to the
 * wallet screen, with currentRechargeAmount set to the amount to pay now.
 */
data class OneTapAutoPay(
    @SerializedName("screen_name")
    var screenName: String? = null,

    @SerializedName("is_active")
    var isActive: Boolean? = null,

    @SerializedName("deduction_amount")
    var deductionAmount: Int? = null,

    @SerializedName("current_recharge_amount")
    var currentRechargeAmount: Int? = null
) : Serializable
