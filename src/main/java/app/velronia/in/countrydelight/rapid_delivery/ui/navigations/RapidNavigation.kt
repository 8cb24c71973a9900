package app.velronia.`in`.countrydelight.rapid_delivery.ui.navigations

import android.content.Context
import android.content.Intent

import app.velronia.`in`.countrydelight.rapid_delivery.RapidHomeActivity
import app.velronia.`in`.countrydelight.rapid_delivery.RapidTrackActivity
import app.velronia.`in`.countrydelight.rapid_delivery.model.BufferResponseModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.SavedCartModel
import app.velronia.`in`.countrydelight.rapid_delivery.utils.RapidConstants

/**
 * Screen changes of the instant-delivery flow.
 */
object RapidNavigation {

    /**
     * Opens the instant-delivery home with the given products to put back into the cart, as the
     * "reOrder" list of (product id, quantity) the home reads.
     */
    fun takeToReOrder(
        list: List<BufferResponseModel.BufferModel.BufferOrderModel.OrderDetailBufferModel.ProductListBufferModel>,
        context: Context
    ) {
        val reOrder = ArrayList<SavedCartModel>()
        list.forEach { reOrder.add(SavedCartModel(it.id, it.quantity.toInt())) }
        context.startActivity(Intent(context, RapidHomeActivity::class.java).apply {
            putExtra(RapidConstants.RapidIntent.REORDER, reOrder)
        })
    }

    /** Opens the tracking/detail screen of one instant-delivery order. */
    fun takeToOrderDetail(orderId: Long, context: Context) {
        context.startActivity(Intent(context, RapidTrackActivity::class.java).apply {
            putExtra("orderId", orderId.toString())
        })
    }
}
