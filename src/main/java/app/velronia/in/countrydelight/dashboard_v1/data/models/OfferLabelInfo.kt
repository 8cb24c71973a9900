/*
 * Carries one optional label text; this class does not implement Serializable.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.data.models

data class OfferLabelInfo(
    val label_text : String?
)
