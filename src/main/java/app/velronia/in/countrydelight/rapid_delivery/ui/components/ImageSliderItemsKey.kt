/*
 * Adapts a caller's (index, item) key function to an index-only key lambda.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

class ImageSliderItemsKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
