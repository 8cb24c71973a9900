/*
 * Click handler for an image slider item that logs one analytics event and then passes the item's
 * CTA data to the caller's onClick. The banner event is used for the two banner types, and the
 * tile event with the product id is used otherwise.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import app.velronia.`in`.countrydelight.event.viewmodel.EventViewModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.Configuration
import app.velronia.`in`.countrydelight.rapid_delivery.model.CtaParameterDto
import app.velronia.`in`.countrydelight.rapid_delivery.model.SubComponentListItem

internal class ImageSliderItemClick(
    private val type: String?,
    private val eventViewModel: EventViewModel,
    private val trackingType: String?,
    private val item: SubComponentListItem,
    private val onClick: (id: Int?, list: ArrayList<CtaParameterDto>?, long: Long?, config: Configuration?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (type == "BANNER_WITH_PRICES" || type == "BANNER") {
            eventViewModel.instantBannerClick(trackingType)
        } else
            eventViewModel.instantPLPTileClick(trackingType, item.productId.toString())
        // A null ctaAction becomes -1, and ctaParameters that are not an ArrayList arrive as null.
        onClick(
            item.ctaAction ?: -1,
            item.ctaParameters as? ArrayList<CtaParameterDto>,
            item.subComponentId,
            item.configuration
        )
    }
}
