/*
 * Adapts a per-item content-type function to the index-based form lazy lists expect, looking items
 * up by position.
 */
package app.velronia.`in`.countrydelight.autopay.ui.fragment

class ItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(
        index: Int,
    ): Any? {
        return contentType(items[index])
    }
}
