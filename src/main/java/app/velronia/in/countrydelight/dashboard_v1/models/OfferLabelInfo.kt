/*
 * Holds a single nullable label text and is serializable through java.io.Serializable.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.models

import java.io.Serializable

data class OfferLabelInfo(
    val label_text: String?
) : Serializable
