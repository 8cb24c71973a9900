/*
 * Carries the hold message, recharge text and amount, call-to-action text and action code, and an
 * alert text color. It can travel in an Intent or Bundle as a Parcelable or a Serializable. A
 * Parcel stores no field names, so writeToParcel and the Parcel constructor must use the same
 * field order.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.data.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class HoldDetailsModel(val hold_message: String?,val recharge_text: String?, val hold_cta: String?, val cta_action: Int?, val recharge_amount: Double?,
                            val upgrade_nudge_alert_text_color: String?): Parcelable, Serializable {

    // Nullable numbers are preceded by a presence flag, as written in writeToParcel
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hold_message)
        parcel.writeString(recharge_text)
        parcel.writeString(hold_cta)
        // A leading 0 or 1 flag says whether a value follows, and the constructor reads that flag
        // first, so null survives the round trip: cta_action 3 writes 1 and then 3, while null
        // writes only 0.
        if (cta_action == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(cta_action);
        }

        if (recharge_amount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(recharge_amount);
        }
        parcel.writeString(upgrade_nudge_alert_text_color)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for a static member named CREATOR to rebuild these objects from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<HoldDetailsModel> {
        override fun createFromParcel(parcel: Parcel): HoldDetailsModel {
            return HoldDetailsModel(parcel)
        }

        override fun newArray(size: Int): Array<HoldDetailsModel?> {
            return arrayOfNulls(size)
        }
    }
}
