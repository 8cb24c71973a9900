/*
 * Narrower callback contract with only the item-tap and full-screen signatures, which match the
 * same-named methods of CTAClickListener.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.interfaces

import app.velronia.`in`.countrydelight.dashboard_v1.data.models.ItemModel
import app.velronia.`in`.countrydelight.dashboard_v1.data.models.ListModel

interface HorizontalItemClickListener{
    fun onItemClick(listModel: ListModel,model: ItemModel)
    fun onFullScreenClick(url: List<ItemModel>,playbackPosition: Long, pos: Int)
}
