/*
 * Holds the profile details payload as Gson-mapped, Serializable data classes, with
 * @SerializedName tying snake_case JSON keys to Kotlin properties. The top-level model groups
 * several nullable sections (address, basic info, autopay, membership) and a list of per-segment
 * delivery preferences. Nested classes follow the JSON nesting. Properties without an annotation,
 * such as health_details and isSelected, are matched by their own property name. Most nested
 * fields are var, so they can be changed in place after parsing.
 */
package app.velronia.`in`.countrydelight.profile.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * uses it, which means a payload without preferences_info still yields an empty list rather than
 * null.
 */
data class GetProfileDetailsModel(
    @SerializedName("address_info") val addressInfo: AddressInfo? = null,
    @SerializedName("basic_info") val basicInfo: BasicInfo? = null,
    @SerializedName("preferences_info") val preferencesInfo: ArrayList<PreferencesInfo> = ArrayList(),
    @SerializedName("autopay_details") val autoPayDetails: AutoPayDetails? = null,
    @SerializedName("membership_info") val memberShipInfo: MemberShipInfo? = null,
    @SerializedName("preference_text") val preference_text: String? = null,
) : Serializable {
    /**
     * city and locality carry numeric ids, while cityName and localityName carry the matching
     * display text.
     */
    data class AddressInfo(
        @SerializedName("city_name") val cityName: String,
        @SerializedName("city_id") val city: Int,
        @SerializedName("locality_name") val localityName: String,
        @SerializedName("locality_id") val locality: Int,
        @SerializedName("address") val address: String,
        @SerializedName("address_line_1") val addressLine1: String,
        @SerializedName("address_line_2") val addressLine2: String,
        @SerializedName("ask_profile") val askProfile: Boolean,
        @SerializedName("latitude") val latitude: Double,
        @SerializedName("longitude") val longitude: Double
    ) : Serializable {
        fun getWholeAddress(): String {
            // Gson fills fields reflectively without running Kotlin null checks, so these non-null
            // Strings can still be null at runtime. The empty result applies only when both names
            // are missing.
            return if (localityName == null && cityName == null) ""
            else {
                // Joins as address, space, locality, comma, city; for example "12 Main St",
                // "Indiranagar", "Bengaluru" gives "12 Main St Indiranagar, Bengaluru". Any
                // exception falls back to address alone.
                try{
                    "$address $localityName, $cityName"
                }catch (e:java.lang.Exception){address}
            }
        }
    }

    /**
     * cancellationReasonCheck has no default, so this class has no no-argument constructor. Under
     * Gson the other defaults, such as the empty reasons list, are not applied when a key is
     * absent.
     */
    data class AutoPayDetails(
        @SerializedName("recharge_amount") var rechargeAmount: Int? = null,
        @SerializedName("max_wallet_amount") var maxWalletAmount: Int? = null,
        @SerializedName("reasons") var reasons: ArrayList<Reasons> = ArrayList(),
        @SerializedName("autopay_id") var autoPayId: Int? = null,
        @SerializedName("total_recharge_amount") var totalRechargeAmount: Int? = null,
        @SerializedName("min_wallet_amount") var minWalletAmount: Int? = null,
        @SerializedName("min_recharge_amount") var minRechargeAmount: Int? = null,
        @SerializedName("max_recharge_amount") var maxRechargeAmount: Int? = null,
        @SerializedName("total_transactions") var totalTransactions: Int? = null,
        @SerializedName("total_cashback") var totalCashback: Int? = null,
        @SerializedName("id") var id: Int? = null,
        @SerializedName("wallet_amount") var walletAmount: Int? = null,
        @SerializedName("start_date") var startDate: String? = null,
        @SerializedName("cancellationReasonCheck") var cancellationReasonCheck: Boolean,
    ) : Serializable {
        /**
         * Autopay reasons are id and text pairs, separate from the top-level Reasons used by
         * membership.
         */
        data class Reasons(
            @SerializedName("id") var id: Int? = null,
            @SerializedName("reason") var reason: String? = null
        ) : Serializable
    }

    /**
     * secondaryContactNo is the only mutable field here, which lets the alternate number be
     * replaced on the existing object.
     */
    data class BasicInfo(
        @SerializedName("customer_id") val customerId: String,
        @SerializedName("primary_number") val primaryContactNo: String,
        @SerializedName("alternate_number") var secondaryContactNo: String? = null,
        @SerializedName("name") val name: String,
        @SerializedName("email") val email: String,
        val health_details: List<HealthDetails>
    ) : Serializable

    /**
     * name is the stored key, display_name the label and options the allowed choices. value is var
     * so an edited answer can be written back into the same list entry.
     */
    data class HealthDetails(
        val display_name: String,
        val name: String,
        var value: String,
        val type: String?,
        val options: List<String>,
    ) : Serializable

    /**
     * reasons uses the top-level Reasons type, whose isSelected flag tracks local choices.
     * is_to_input_reasons is read straight from the payload.
     */
    data class MemberShipInfo(
        @SerializedName("membership_renew") var membershipRenew: MembershipRenew?,
        @SerializedName("is_to_input_reasons") val is_to_input_reasons: Boolean,
        @SerializedName("reasons") val reasons: List<Reasons>
    ) : Serializable {
        data class MembershipRenew(
            @SerializedName("customer_member_group") var customerMemberGroup: Int? = null,
            @SerializedName("sub_title") var subTitle: String? = null,
            @SerializedName("enable_auto_renew_off") var enableAutoRenewOff: Boolean,
            @SerializedName("title") var title: String? = null
        ) : Serializable
    }

    /**
     * Holds one entry per business segment. preferredDeliveryTimeId is a String while
     * preferredTimeslotId is an Int, so the two ids are not interchangeable.
     */
    data class PreferencesInfo(
        @SerializedName("business_segment_id") var businessSegmentId: Int? = null,
        @SerializedName("preferred_timeslot_id") var preferredTimeslotId: Int? = null,
        @SerializedName("preference_remark") var preferenceRemark: String? = null,
        @SerializedName("business_segment_preference_id") var businessSegmentPreferenceId: Int? = null,
        @SerializedName("preferred_delivery_time_id") var preferredDeliveryTimeId: String? = null,
        @SerializedName("business_segment_name") var businessSegmentName: String? = null,
        @SerializedName("preferred_delivery_time_name") var preferredDeliveryTimeName: String? = null,
        @SerializedName("ring_bell") var ringBell: Boolean? = null,
        @SerializedName("voice_note") var voiceNote: String? = null,
        @SerializedName("timeslots") var timeslots: ArrayList<Timeslots>? = null,
        @SerializedName("preferred_timeslot_name") var preferredTimeslotName: String? = null,
        @SerializedName("image") var image: String? = null,
        @SerializedName("is_sample_image") var is_sample_image: Boolean? = null,
        @SerializedName("call_before_delivery") var call_before_delivery: Boolean? = null,
        @SerializedName("capture_door_image_address_flow") var capture_door_image_address_flow: Boolean? = null,
        @SerializedName("in_hand_delivery") var in_hand_delivery: Boolean? = null,
        @SerializedName("in_hand_delivery_message") var in_hand_delivery_message: String? = null,
    ) : Serializable {
        // Each timeslot pairs a display name with the id that matches preferredTimeslotId.
        data class Timeslots(
            @SerializedName("timeslot_name") var timeslotName: String,
            @SerializedName("timeslot_id") var timeslotId: Int
        ) : Serializable
    }

    /**
     * isSelected is local UI state with no annotation. Without a no-argument constructor, Gson
     * leaves it at the JVM default false unless the payload sends an isSelected key.
     */
    data class Reasons(
        @SerializedName("reason") val reason: String,
        @SerializedName("textbox_to_open") val textbox_to_open: String?,
        var isSelected: Boolean = false,
    ) : Serializable


}
