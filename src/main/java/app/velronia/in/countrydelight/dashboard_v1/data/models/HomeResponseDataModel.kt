/*
 * Describes a response payload that Gson fills from JSON, with @SerializedName mapping JSON keys
 * onto differently named properties, such as vacation_mode onto vacationBottomDrawerData. The
 * nested vacation drawer data can also be written to and rebuilt from an Android Parcel. Its
 * parcel constructor and writeToParcel must handle the four strings in the same order.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HomeResponseDataModel(
    var list: List<ListModel>,
    val CUSTOMER_TIMESLOT_NAME: String = "",
    val CUSTOMER_TIMESLOT_TIME: String = "",
    val search_bar_sticky_option: Int = 0,
    val server_time: String? = null,
    val ui_component1: HomeComponent1Model,
    @SerializedName("vacation_mode")
    val vacationBottomDrawerData: VacationBottomDrawerData?,
    val experimentalToggle: ExperimentalToggle,
    val experimentPaymentScreenOfferObject: List<ExperimentPaymentScreenOffer>?,
    @SerializedName("experimentMembershipCashbackMap")
    val experimentMembershipCashbackMap: ExperimentMembershipCashbackMap? = null,

    val experimentRechargeType: String?,
    @SerializedName("experimentRechargeBucketOfferObject")
    val experimentRechargeOfferObject: List<ExperimentPaymentScreenOffer>?,

    @SerializedName("interstitialRevampObject")
    var interstitialRevampObject : InterstitialBuyNowPayLater
) {
    data class VacationBottomDrawerData(
        @SerializedName("header_text")
        val headerText: String?,
        @SerializedName("sub_header_text")
        val subHeaderText: String?,
        @SerializedName("button_text")
        val buttonText: String?,
        @SerializedName("vacation_id")
        val vacationId: String?
    ): Parcelable {
        /**
         * Reads the four nullable strings in the order writeToParcel wrote them; changing either
         * order alone would put values into the wrong fields.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(headerText)
            parcel.writeString(subHeaderText)
            parcel.writeString(buttonText)
            parcel.writeString(vacationId)
        }

        /**
         * Named CREATOR so that Android's parcel machinery finds the static creator field it needs
         * to unparcel this class.
         */
        companion object CREATOR : Parcelable.Creator<VacationBottomDrawerData> {
            override fun createFromParcel(parcel: Parcel): VacationBottomDrawerData {
                return VacationBottomDrawerData(parcel)
            }

            /**
             * The array starts all null; the caller fills the slots.
             */
            override fun newArray(size: Int): Array<VacationBottomDrawerData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
