/*
 * Models the JSON response of a profile fetch, which Gson maps by the `@SerializedName` keys into
 * an error flag, a message and a nested Profile. Profile holds address, contact and city/locality
 * data, plus optional per-segment delivery preferences for dairy and fnv, each with its own time
 * slots. Profile can also build a one-line address and convert itself into the older
 * `profile.data.models.Profile` type. Every class here is `Serializable`, including the nested
 * preferences, so a whole instance can be Java-serialized.
 */
package app.velronia.`in`.countrydelight.modules.profile.models

import app.velronia.`in`.countrydelight.new_profile.ProfileTimeSlot
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetProfileAPIModel(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("profile")
    val profile: Profile
): Serializable{
    /**
     * `secondaryContactNo` is the only mutable field and defaults to null when the key is absent.
     */
    data class Profile(
        @SerializedName("address")
        val address: String,
        @SerializedName("address_line_1")
        val addressLine1: String,
        @SerializedName("address_line_2")
        val addressLine2: String,
        @SerializedName("ask_profile")
        val askProfile: Boolean,
        @SerializedName("city")
        val city: Int,
        @SerializedName("city_name")
        val cityName: String,
        @SerializedName("customer_id")
        val customerId: String,
        @SerializedName("dairy_preferences")
        val dairyPreferences: CategoryPreference?,
        @SerializedName("email")
        val email: String,
        @SerializedName("first_name")
        val firstName: String,
        @SerializedName("fnv_preferences")
        val fnvPreferences: CategoryPreference?,
        @SerializedName("has_profile")
        val hasProfile: Boolean,
        @SerializedName("last_name")
        val lastName: String,
        @SerializedName("latitude")
        val latitude: String,
        @SerializedName("locality")
        val locality: Int,
        @SerializedName("locality_name")
        val localityName: String,
        @SerializedName("longitude")
        val longitude: String,
        @SerializedName("primary_contact_no")
        val primaryContactNo: String,
        @SerializedName("secondary_contact_no")
        var secondaryContactNo: String? = null
    ): Serializable{
        /**
         * Nullable in Profile, so either segment's preferences may be missing;
         * `businessSegmentPreferenceId` and `voiceNote` may also be null.
         */
        data class CategoryPreference(
            @SerializedName("business_segment_id")
            val businessSegmentId: Int,
            @SerializedName("business_segment_name")
            val businessSegmentName: String,
            @SerializedName("business_segment_preference_id")
            val businessSegmentPreferenceId: Int?,
            @SerializedName("drop_order_in_bag")
            val dropOrderInBag: Boolean,
            @SerializedName("preferred_time_slot_id")
            val preferredTimeSlotId: Int,
            @SerializedName("preferred_time_slot_name")
            val preferredTimeSlotName: String,
            @SerializedName("ring_bell")
            val ringBell: String,
            @SerializedName("time_slots")
            val timeSlots: List<ProfileTimeSlot>,
            @SerializedName("voice_note")
            val voiceNote: String?,
            ): Serializable

        fun getWholeAddress(): String {
            var address = ""

            try {
                // Joins the parts with single spaces and no commas, e.g. "12 Main St", "Sector 5",
                // "Pune" gives "12 Main St Sector 5 Pune".
                address = "${this.address} $localityName $cityName"
            } catch (e: Exception) {
                // Falls back to the bare street address alone.
                address = this.address
            }

            return address
        }

        fun getOlderProfile(): app.velronia.`in`.countrydelight.profile.data.models.Profile {
            // Arguments are positional, so their order must match the older constructor; the
            // numeric locality becomes a String, the city becomes a Long, and an empty string
            // fills the twelfth slot.
            return app.velronia.`in`.countrydelight.profile.data.models.Profile(firstName, lastName, primaryContactNo,
                secondaryContactNo, address, localityName, cityName, email, locality.toString(), customerId,
            city.toLong(), "", addressLine1, addressLine2)
        }
    }
}
