/*
 * Pairs offer tiles with cashback data, defaulting to an empty list and a new CashbackModel rather
 * than null.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

import app.velronia.`in`.countrydelight.new_wallet.data.model.response.RechargeOnceTileItem
import java.io.Serializable

data class RechargeApplyOfferDataModel(
    val offer_list: List<RechargeOnceTileItem>? = emptyList(),
    val cashback: CashbackModel? = CashbackModel()
) : Serializable
