/*
 * Holds a list of rewards and four optional summary strings, mapped from JSON by the Gson field
 * names and flattened into an Android Parcel. The Parcel constructor must read fields in exactly
 * the order writeToParcel writes them, or values shift into the wrong fields.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RewardsResponseModel(
    @SerializedName("rewards") val rewards: List<RewardsModel>,
    @SerializedName("total_cashback_amount") val totalCashbackAmount: String?,
    @SerializedName("total_cashback_title") val totalCashbackTitle: String?,
    @SerializedName("total_rewards_pending_text") val totalRewardsPendingText: String?,
    @SerializedName("total_background_image_url") val totalBackgroundImageUrl: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        arrayListOf<RewardsModel>().apply {
            // Reads the count that writeToParcel puts first, then decodes that many RewardsModel
            // entries one after another. A count of zero gives an empty list.
            repeat(parcel.readInt()) {
                add(RewardsModel.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )


    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rewards.size)

        rewards.forEach {
            it.writeToParcel(parcel, flags)
        }

        // The strings follow the rewards in the same order the constructor reads them. A null is
        // written as null and read back as null.
        parcel.writeString(totalCashbackAmount)
        parcel.writeString(totalCashbackTitle)
        parcel.writeString(totalRewardsPendingText)
        parcel.writeString(totalBackgroundImageUrl)
    }

    /**
     * The companion is named CREATOR so the framework finds it as the static CREATOR field when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<RewardsResponseModel> {
        override fun createFromParcel(parcel: Parcel): RewardsResponseModel {
            return RewardsResponseModel(parcel)
        }


        override fun newArray(size: Int): Array<RewardsResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
