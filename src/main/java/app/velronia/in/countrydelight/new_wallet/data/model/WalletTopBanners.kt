/*
 * Holds one wallet top banner: its numeric type and time, an optional name, its action and its
 * media details.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.MediaInfo

data class WalletTopBanners(
    val type: Int,
    val time: Int,
    val name: String?,
    val action: WalletAction,
    val mediaInfo: MediaInfo
)
