/*
 * Holds the claim-reward request body, with Gson names for offerId, promotionType and
 * referrerPromoId, and copies it to and from a Parcel. writeToParcel writes a flag-and-value pair
 * for offerId, then the promotionType string, then a flag-and-value pair for referrerPromoId.
 * createFromParcel reads them back in that same order.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ClaimRewardRequestModel(
    @SerializedName(value = "offerId")
    val offerId: Int?,

    @SerializedName(value = "promotionType")
    val promotionType: String?,

    @SerializedName(value = "referrerPromoId")
    val referrerPromoId: Int?,
): Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag followed by the value
        if (offerId == null)
        {
            out.writeInt(0)
        }
        else
        {
            out.writeInt(1)
            out.writeInt(offerId)
        }

        out.writeString(promotionType)

        if (referrerPromoId == null)
        {
            out.writeInt(0)
        }
        else
        {
            out.writeInt(1)
            out.writeInt(referrerPromoId)
        }
    }

    companion object CREATOR : Parcelable.Creator<ClaimRewardRequestModel> {
        override fun createFromParcel(parcel: Parcel): ClaimRewardRequestModel {
            return ClaimRewardRequestModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ClaimRewardRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
