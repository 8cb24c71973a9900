/*
 * Callback interface that delivers a unique id string through gotUniqueId.
 */
package app.velronia.`in`.countrydelight.utils

interface UniqueIdListener {
    fun gotUniqueId(uniqueId: String)
}
