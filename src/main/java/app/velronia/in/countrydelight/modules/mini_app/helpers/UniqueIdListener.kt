/*
 * Callback interface through which a caller receives one unique identifier string.
 */
package app.velronia.`in`.countrydelight.modules.mini_app.helpers

interface UniqueIdListener {
    fun gotUniqueId(id: String)
}
