/*
 * Callback that receives the tapped coupon's Detail when a coupon tile is clicked.
 */
package app.velronia.`in`.countrydelight.experiment.ui.listeners

import app.velronia.`in`.countrydelight.modules.membership.data.models.CouponResponseModel

interface ExperimentCouponsNewClickListener {
    fun onTileClick(position: CouponResponseModel.Detail)

}
