/*
 * Gson-mapped wallet mandate settings: recharge, balance threshold, duration and the confirm
 * button's text.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor; JSON keys that are missing
 * keep the fresh default objects, while an explicit JSON null still gives null.
 */
data class MandateDetails(

    @field:SerializedName("recharge")
    var recharge: Recharge? = Recharge(),

    @field:SerializedName("wallet_balance_threshold")
    var walletBalanceThreshold: WalletBalanceThreshold? = WalletBalanceThreshold(),

    @field:SerializedName("duration")
    var duration: WalletBalanceThreshold? = WalletBalanceThreshold(),

    @field:SerializedName("confirm_button_text")
    var confirmButtonText: String? = null

)
