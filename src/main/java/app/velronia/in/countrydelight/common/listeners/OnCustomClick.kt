package app.velronia.`in`.countrydelight.common.listeners

/**
 * A generic click listener that can handle different types of items
 */
fun interface OnCustomClick<T> {
    /**
     * Being a fun interface, a lambda can stand in for it.
     */
    fun onCustomClick(item: T)
}
