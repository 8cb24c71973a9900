/*
 * Holds the rewards list and cashback summary texts mapped from JSON by Gson, with Parcelable
 * written by hand. writeToParcel writes the reward count, then each reward, then the four strings.
 * Creator reads them back in exactly that order. Any added, removed or reordered field must change
 * both sides together, or every later read shifts. CREATOR exposes Creator to Android's Parcel
 * machinery.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

data class RewardsResponseModel(
    @SerializedName("rewards") val rewards: List<RewardsModel>,
    @SerializedName("total_cashback_amount") val totalCashbackAmount: String?,
    @SerializedName("total_cashback_title") val totalCashbackTitle: String?,
    @SerializedName("total_rewards_pending_text") val totalRewardsPendingText: String?,
    @SerializedName("total_background_image_url") val totalBackgroundImageUrl: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Rewards are written as a count followed by each item, with no per-item presence marker
        parcel.writeInt(rewards.size)
        for (model in rewards) {
            model.writeToParcel(parcel, flags)
        }
        // The strings follow the list in constructor order, and writeString/readString keep null
        // values as null.
        parcel.writeString(totalCashbackAmount)
        parcel.writeString(totalCashbackTitle)
        parcel.writeString(totalRewardsPendingText)
        parcel.writeString(totalBackgroundImageUrl)
    }

    class Creator : Parcelable.Creator<RewardsResponseModel> {
        override fun createFromParcel(parcel: Parcel): RewardsResponseModel {
            // The count tells how many rewards to read before the strings, e.g. 2 reads two
            // rewards and then four strings.
            val size = parcel.readInt()
            val list = ArrayList<RewardsModel>(size)
            repeat(size) {
                // Each item must consume exactly what RewardsModel.writeToParcel wrote, or the
                // strings after the list are read from the wrong place.
                list.add(parcelableCreator<RewardsModel>().createFromParcel(parcel))
            }
            return RewardsResponseModel(
                list,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RewardsResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardsResponseModel> = Creator()
    }
}
