/*
 * Holds the claim-reward request fields, serialised by Gson under the names in the annotations,
 * and is Parcelable so it can travel in Android bundles and intents. The parcel constructor must
 * read fields in exactly the order writeToParcel writes them: offerId flag and value,
 * promotionType, then referrerPromoId flag and value.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ClaimRewardRequestModel(
    @SerializedName("offerId")
    val offerId: Int?,

    @SerializedName("promotionType")
    val promotionType: String?,

    @SerializedName("referrerPromoId")
    val referrerPromoId: Int?
) : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    /**
     * Example: offerId 5, promotionType "X", referrerPromoId null writes 1, 5, "X", 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (offerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(offerId)
        }
        parcel.writeString(promotionType)
        if (referrerPromoId == null) {
            parcel.writeInt(0)
            // Returning early is only correct because referrerPromoId is the last field written.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(referrerPromoId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name when
         * unparcelling.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClaimRewardRequestModel> {
            override fun createFromParcel(parcel: Parcel): ClaimRewardRequestModel {
                return ClaimRewardRequestModel(parcel)
            }

            override fun newArray(size: Int): Array<ClaimRewardRequestModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
