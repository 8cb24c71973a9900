/*
 * Callback contract through which dashboard views report taps on dates, list items, videos,
 * delivery-status buttons and calendar entries; it declares methods only and holds no state.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.interfaces

import app.velronia.`in`.countrydelight.dashboard_v1.data.models.ItemModel
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.ListModel
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.NextDeliveryModel

import java.util.Date

interface CTAClickListener {
    fun onDateClick(date: Date,has_instance: Boolean,status: String?)
    fun onItemClick(listModel: ListModel,model: ItemModel)
    fun onVideoClick(url: String?)
    fun onClick(model: ListModel)
    fun deliveryStatusCTAButtonClick(type: String, nextDeliveryModel: NextDeliveryModel?, action: Int?, actionParameter: String?)
    /**
     * Passes the whole item list along with a playback position and an index into that list.
     */
    fun onFullScreenClick(url: List<ItemModel>,playbackPosition: Long,pos: Int)
    fun onCalenderDateClicked(action: Int,  actionParameter: String)
}
