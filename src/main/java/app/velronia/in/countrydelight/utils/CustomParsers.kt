package app.velronia.`in`.countrydelight.utils

import app.velronia.`in`.countrydelight.new_profile.ProfileTimeSlot
import app.velronia.`in`.countrydelight.profile.data.models.Profile
import org.json.JSONObject

/**
 * Builds models from the JSON objects the screens read out of raw responses.
 */
object CustomParsers {

    /**
     * Reads the "profile" object of the profile response. Missing or null text keys become "",
     * so callers can test them with isEmpty(); the preferred slot is kept as text, as the
     * preference requests send it.
     */
    @JvmStatic
    fun parseProfileJson(json: JSONObject): Profile {
        val profile = Profile(
            text(json, "first_name"),
            text(json, "last_name"),
            text(json, "primary_contact_no"),
            text(json, "secondary_contact_no"),
            text(json, "address"),
            text(json, "locality_name"),
            text(json, "city_name"),
            text(json, "email"),
            text(json, "locality"),
            text(json, "customer_id"),
            json.optLong("city"),
            text(json, "ring_bell"),
            text(json, "address_line_1"),
            text(json, "address_line_2")
        )
        profile.preferred_timeslot = text(json, "preferred_timeslot")
        profile.voiceNote = json.optJSONObject("dairy_preferences")?.let { text(it, "voice_note") } ?: ""
        val slots = ArrayList<ProfileTimeSlot>()
        val array = json.optJSONArray("time_slot")
        if (array != null) {
            for (i in 0 until array.length()) {
                val slot = array.optJSONObject(i) ?: continue
                slots.add(ProfileTimeSlot(slot.optInt("timeslot_id"), text(slot, "timeslot_name")))
            }
        }
        profile.timeSlots = slots
        return profile
    }

    private fun text(json: JSONObject, key: String): String =
        if (json.isNull(key)) "" else json.optString(key)
}
