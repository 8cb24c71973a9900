package app.velronia.`in`.countrydelight.autopay.ui.fragment

// Default content type: every item has none.
object ItemContentTypeDefault : (Any?) -> Any? {
    override fun invoke(
        item: Any?,
    ): Any? {
        // Null for every item puts them all in one shared content type.
        return null
    }
}
