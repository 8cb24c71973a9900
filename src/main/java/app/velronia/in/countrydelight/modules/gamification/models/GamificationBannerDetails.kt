/*
 * Holds banner details that Gson fills from JSON keys and makes them Parcelable so they can travel
 * between Android components. The parcel constructor and writeToParcel must handle the same seven
 * fields in the same order. Adding a field means changing both in step, or every later read
 * shifts.
 */
package app.velronia.`in`.countrydelight.modules.gamification.models

import android.os.Parcel
import android.os.Parcelable
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.StickerPopupDetails
import com.google.gson.annotations.SerializedName

data class GamificationBannerDetails(
    @SerializedName("sticker_popup_details")
    var stickerPopupDetails: StickerPopupDetails? = null,
    @SerializedName("transparent_image")
    var transparentImage: String? = null,
    @SerializedName("bg_color")
    var bgColor: String? = null,
    @SerializedName("header_image")
    var headerImage: String? = null,
    @SerializedName("stickers_url")
    var stickersUrl: ArrayList<String> = arrayListOf(),
    @SerializedName("action")
    var action: Int? = null,
    @SerializedName("parameter")
    var actionParameter: String? = null,
) : Parcelable {
    // Nullable non-string fields are preceded by a 0/1 presence flag.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else StickerPopupDetails.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()!!,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Copying the mutable property to a local lets Kotlin smart-cast it to non-null before
        // writeToParcel is called on it.
        val details = stickerPopupDetails
        if (details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            details.writeToParcel(parcel, flags)
        }
        parcel.writeString(transparentImage)
        parcel.writeString(bgColor)
        parcel.writeString(headerImage)
        // stickersUrl is non-null, so a list is always written, and the constructor's !! on
        // createStringArrayList relies on that.
        parcel.writeStringList(stickersUrl)
        val actionValue = action
        // For example, a null action writes only 0 and reads back as null, while action 3 writes 1
        // then 3 and reads back as 3.
        if (actionValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(actionValue)
        }
        // This is written last to match the constructor's final readString.
        parcel.writeString(actionParameter)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GamificationBannerDetails> =
            object : Parcelable.Creator<GamificationBannerDetails> {
                override fun createFromParcel(parcel: Parcel): GamificationBannerDetails = GamificationBannerDetails(parcel)

                override fun newArray(size: Int): Array<GamificationBannerDetails?> = arrayOfNulls(size)
            }
    }
}
