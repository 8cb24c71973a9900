/*
 * Serializable record of delivery preferences; every field is nullable and defaults to null, so an
 * absent value stays distinct from false or 0.
 */
package app.velronia.`in`.countrydelight.profile.data.models

import java.io.Serializable

data class PrefModel(
    val business_segment_preference_id: Int? = null,
    val ring_bell: Boolean? = null,
    val time_slot: Int? = null,
    val voice_note: String? = null,
    val preference_segment_id: Int? = null,
    val call_before_delivery: Boolean? = null,
    val in_hand_delivery: Boolean? = null,
    val image: String? = null
): Serializable
