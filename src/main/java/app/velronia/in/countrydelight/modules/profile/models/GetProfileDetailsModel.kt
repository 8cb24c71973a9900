/*
 * Gson-mapped, Serializable data classes hold a profile details response: address, contact and
 * health details, per-segment delivery preferences with timeslots, autopay wallet settings and
 * membership renewal. Gson fills each property from its @SerializedName key, or from the property
 * name where there is none. Every nested class is Serializable too, so the whole tree can be
 * passed on as one object. getWholeAddress is the only method; everything else is plain data.
 */
package app.velronia.`in`.countrydelight.modules.profile.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson does not enforce Kotlin nullability, so these non-null properties can still end up null
 * when the response lacks a key.
 */
data class GetProfileDetailsModel(
    @SerializedName("address_info")
    val addressInfo: AddressInfo,
    @SerializedName("basic_info")
    val basicInfo: BasicInfo,
    @SerializedName("preferences_info")
    val preferencesInfo: ArrayList<PreferencesInfo>,


    @SerializedName("autopay_details")
    val autoPayDetails: AutoPayDetails,

    @SerializedName("membership_info")
val memberShipInfo: MemberShipInfo
) : Serializable {
    /**
     * Each location appears twice, as a display name and a numeric id, which lets a screen show
     * one and send the other.
     */
    data class AddressInfo(
        @SerializedName("city_name")
        val cityName: String,
        @SerializedName("city_id")
        val city: Int,
        @SerializedName("locality_name")
        val localityName: String,
        @SerializedName("locality_id")
        val locality: Int,
        @SerializedName("address")
        val address: String,
        @SerializedName("address_line_1")
        val addressLine1: String,
        @SerializedName("address_line_2")
        val addressLine2: String,
        @SerializedName("ask_profile")
        val askProfile: Boolean,
        @SerializedName("latitude")
        val latitude: Double,
        @SerializedName("longitude")
        val longitude: Double


    ) : Serializable {
        /**
         * Builds "address locality, city" with a space after the address, so "12 Lane", "Park" and
         * "Pune" give "12 Lane Park, Pune". When only one of the two names is null, the template
         * prints it as the text "null".
         */
        fun getWholeAddress(): String {
            // Both names must be null to return an empty string, and this check is reachable only
            // because Gson can leave the fields null.
            return if (localityName == null && cityName == null) ""
            else try {
                "$address $localityName, $cityName"
            } catch (e: Exception) {
                // If building the string throws, the raw address line is returned on its own.
                address
            }
        }
    }

    /**
     * secondaryContactNo is the only mutable field and defaults to null. health_details has no
     * annotation, so it reads the JSON key of the same name.
     */
    data class BasicInfo(
        @SerializedName("customer_id")
        val customerId: String,
        @SerializedName("primary_number")
        val primaryContactNo: String,
        @SerializedName("alternate_number")
        var secondaryContactNo: String? = null,
        @SerializedName("name")
        val name: String,
        @SerializedName("email")
        val email: String,
        val health_details:List<HealthDetails>
    ) : Serializable
    /**
     * value is a var so an edit can be written straight into the loaded object, while options
     * lists the allowed choices.
     */
    data class HealthDetails(
        val display_name: String,
        val name: String,
        var value: String,
        val type: String?,
        val options: List<String>
    ):Serializable
    /**
     * Most fields are nullable vars with defaults, so a preference can be changed in place before
     * it is sent back. businessSegmentPreferenceId and timeslots have no default and must be given
     * when built from Kotlin.
     */
    data class PreferencesInfo(
        @SerializedName("business_segment_id")
        var businessSegmentId: Int?= null,

        @SerializedName("preferred_timeslot_id")
        var preferredTimeslotId: Int?=null,

        @SerializedName("preference_remark")
        var preferenceRemark: String? = null,

        @SerializedName("business_segment_preference_id")
        val businessSegmentPreferenceId: Int?,


        @SerializedName("preferred_delivery_time_id")
        var preferredDeliveryTimeId: String? = null,

        @SerializedName("business_segment_name")
        var businessSegmentName: String? = null,

        @SerializedName("preferred_delivery_time_name")
        var preferredDeliveryTimeName: String? = null,

        @SerializedName("ring_bell")
        var ringBell: Boolean? = false,

        @SerializedName("voice_note")
        var voiceNote: String? = null,

        @SerializedName("timeslots")
        var timeslots: ArrayList<Timeslots>,

        @SerializedName("preferred_timeslot_name")
        var preferredTimeslotName: String? = null



        ) : Serializable {
        /**
         * A slot is a name and an id pair.
         */
        data class Timeslots(
            @SerializedName("timeslot_name")
            var timeslotName: String,

            @SerializedName("timeslot_id")
            var timeslotId: Int
        ) : Serializable
    }

    /**
     * Every amount is a nullable Int and reasons starts as an empty list. cancellationReasonCheck
     * is the only required argument.
     */
    data class AutoPayDetails(
        @SerializedName("recharge_amount")
        var rechargeAmount: Int? = null,

        @SerializedName("max_wallet_amount")
        var maxWalletAmount: Int? = null,

        @SerializedName("reasons")
        var reasons: ArrayList<Reasons> = arrayListOf(),

        @SerializedName("autopay_id")
        var autoPayId: Int? = null,

        @SerializedName("total_recharge_amount")
        var totalRechargeAmount: Int? = null,

        @SerializedName("min_wallet_amount")
        var minWalletAmount: Int? = null,

        @SerializedName("min_recharge_amount")
        var minRechargeAmount: Int? = null,

        @SerializedName("max_recharge_amount")
        var maxRechargeAmount: Int? = null,

        @SerializedName("total_transactions")
        var totalTransactions: Int? = null,

        @SerializedName("total_cashback")
        var totalCashback: Int? = null,

        @SerializedName("id")
        var id: Int? = null,

        @SerializedName("wallet_amount")
        var walletAmount: Int? = null,

        @SerializedName("start_date")
        var startDate: String? = null,

        @SerializedName("cancellationReasonCheck")
        var cancellationReasonCheck: Boolean
    ) : Serializable {
        /**
         * This nested Reasons has an id and is separate from the outer Reasons class.
         */
        data class Reasons(
            @SerializedName("id")
            var id: Int? = null,

            @SerializedName("reason")
            var reason: String? = null
        ) : Serializable
    }

    /**
     * reasons resolves to the outer GetProfileDetailsModel.Reasons, not AutoPayDetails.Reasons,
     * and membershipRenew may be null.
     */
    data class MemberShipInfo(
        @SerializedName("membership_renew")
        var membershipRenew: MembershipRenew?,
        @SerializedName("is_to_input_reasons")
        val is_to_input_reasons: Boolean,
        @SerializedName("reasons")
        val reasons: List<Reasons>
    ) : Serializable {
        /**
         * enableAutoRenewOff is the only field without a default.
         */
        data class MembershipRenew(
            @SerializedName("customer_member_group")
            var customerMemberGroup: Int? = null,

            @SerializedName("sub_title")
            var subTitle: String? = null,

            @SerializedName("enable_auto_renew_off")
            var enableAutoRenewOff: Boolean,

            @SerializedName("title")
            var title: String? = null
        ) : Serializable
    }

    /**
     * isSelected has no key annotation and defaults to false, so it holds the client's selection
     * state for a reason. textbox_to_open may be null.
     */
    data class Reasons(
        @SerializedName("reason")
        val reason: String,
        @SerializedName("textbox_to_open")
        val textbox_to_open: String?,
        var isSelected: Boolean = false
    ) : Serializable
}
