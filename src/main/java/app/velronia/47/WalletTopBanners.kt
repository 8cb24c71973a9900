package app.velronia.`47`

import app.velronia.`37`.MediaInfo

/**
 * Only name may be null; every constructor call must supply action and mediaInfo.
 */
data class WalletTopBanners(
    val type: Int,
    val time: Int,
    val name: String?,
    val action: WalletAction,
    val mediaInfo: MediaInfo
)
