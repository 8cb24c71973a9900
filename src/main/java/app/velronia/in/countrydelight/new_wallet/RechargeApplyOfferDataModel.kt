/*
 * Holds the offers and cashback returned after applying a recharge offer.
 */
package app.velronia.`in`.countrydelight.new_wallet

import java.io.Serializable

data class RechargeApplyOfferDataModel(val offer_list: List<RechargeOfferModel>, val cashback: CashbackModel) :
    Serializable
