/*
 * Groups a ring_bell flag, optional voice_note, nullable preference and slot ids, and a required
 * segment id.
 */
package app.velronia.`in`.countrydelight.new_login.address

import java.io.Serializable

data class PrefModel(val business_segment_preference_id: Int?, val ring_bell: Boolean, val time_slot: Int?, val voice_note: String? = null, val preference_segment_id : Int) : Serializable
