package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import app.velronia.`69`.PopUpType
import app.velronia.`69`.ProductOrderDetail

internal fun infoClickAction(
    cta: ProductOrderDetail.Cta,
    onInfoClick: (ProductOrderDetail) -> Unit,
    rapidOrder: ProductOrderDetail,
) {
    // Only popup CTAs forward the order; other CTA types do nothing.
    if (cta.type == PopUpType.POPUP.type) {
        onInfoClick(rapidOrder)
    }
}
