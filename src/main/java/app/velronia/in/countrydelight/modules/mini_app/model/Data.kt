/*
 * Groups the wallet details and the mini-app section, and both start as empty objects rather than
 * null.
 */
package app.velronia.`in`.countrydelight.modules.mini_app.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("wallet_details")
    var walletDetails: WalletDetails? = WalletDetails(),
    @SerializedName("mini_app")
    var miniApp: MiniApp? = MiniApp()
)
