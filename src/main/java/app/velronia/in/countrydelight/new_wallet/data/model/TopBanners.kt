/*
 * Describes one wallet carousel banner: type, time, optional name, its action and media info.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models.MediaInfo

data class TopBanners(
    val type: Int,
    val time: Int,
    val name: String?,
    val action: Action,
    val mediaInfo: MediaInfo
)
