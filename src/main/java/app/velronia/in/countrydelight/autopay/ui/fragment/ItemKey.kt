/*
 * Turns a per-item key function into an index-based one, reading the item at that position.
 */
package app.velronia.`in`.countrydelight.autopay.ui.fragment

class ItemKey(
    private val key: (Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(
        index: Int,
    ): Any {
        return key(items[index])
    }
}
