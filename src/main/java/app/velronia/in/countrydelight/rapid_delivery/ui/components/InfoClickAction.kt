/*
 * Passes an order to the info-click callback only when the tapped call-to-action is of the popup
 * type.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import app.velronia.`in`.countrydelight.rapid_delivery.model.PopUpType
import app.velronia.`in`.countrydelight.rapid_delivery.model.ProductOrderDetail

internal fun infoClickAction(
    cta: ProductOrderDetail.Cta,
    onInfoClick: (ProductOrderDetail) -> Unit,
    rapidOrder: ProductOrderDetail,
) {
    // Any other cta type makes this a no-op, so the callback never fires for it.
    if (cta.type == PopUpType.POPUP.type) {
        onInfoClick(rapidOrder)
    }
}
