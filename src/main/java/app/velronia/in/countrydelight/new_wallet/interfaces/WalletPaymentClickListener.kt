package app.velronia.`in`.countrydelight.new_wallet.interfaces

import app.velronia.`in`.countrydelight.new_wallet.data.model.response.Offers
import app.velronia.`in`.countrydelight.new_wallet.data.model.response.RechargeOnceTileItem
import app.velronia.`in`.countrydelight.payment.data.models.NewCardModel
import app.velronia.`in`.countrydelight.payment.data.models.PaymentMethodModel

/**
 * What the wallet's payment sheets (card, UPI ID, CVV, R2 offer, bank offers, payment tiles)
 * report back to the screen that opened them.
 */
interface WalletPaymentClickListener {
    fun onPaymentOptionClick(paymentMethod: PaymentMethodModel?)

    fun onNewCardPayBtnClick(model: NewCardModel, isForJusPayOffer: Boolean = false)

    fun onUpiPayBtnClick(upiId: String?)

    fun onWalletCvvClick(cvv: String)

    fun onTileClick(tile: RechargeOnceTileItem)

    fun onR2PayWithOffer(rechargeAmount: String)

    fun onR2PayWithoutOffer()

    fun onJusPayOfferClick(jusPayOffers: Offers)
}
