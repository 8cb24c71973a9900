package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

class ImageSliderItemsContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    // Items get no content type; the item is still looked up.
    override fun invoke(index: Int): Any? {
        // An index outside items still throws here, as in the key lookup.
        items[index]
        return null
    }
}
