/*
 * Describes a profile update body whose Kotlin property names map to snake_case JSON keys through
 * Gson's SerializedName, with delivery preferences nested as PreferenceDetails. Most fields accept
 * null, but both contact numbers and the preference block must always be given.
 */
package app.velronia.`in`.countrydelight.modules.profile.models

import com.google.gson.annotations.SerializedName

data class SetProfileAPIRequestModel(
    @SerializedName("address")
    val address: String?,
    @SerializedName("address_line_1")
    val addressLine1: String?,
    @SerializedName("address_line_2")
    val addressLine2: String?,
    @SerializedName("city")
    val city: Int?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("locality")
    val locality: Int?,
    @SerializedName("preference_details")
    val preferenceDetails: PreferenceDetails,
    @SerializedName("preference_segment_id")
    val preferenceSegmentId: Int?,
    @SerializedName("primary_contact_no")
    val primaryContactNo: String,
    @SerializedName("secondary_contact_no")
    val secondaryContactNo: String
) {
    /**
     * Sent under preference_details; only the business segment id may be null, so timeslot,
     * ring_bell and voice_note values must be supplied.
     */
    data class PreferenceDetails(
        @SerializedName("business_segment_preference_id")
        val businessSegmentPreferenceId: Int?,
        @SerializedName("ring_bell")
        val ringBell: String,
        @SerializedName("timeslot_id")
        val timeslotId: Int,
        @SerializedName("voice_note")
        val voiceNote: String
    )
}
