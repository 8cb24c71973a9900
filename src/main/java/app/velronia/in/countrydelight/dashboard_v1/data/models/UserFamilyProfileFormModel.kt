/*
 * Holds one family-profile form screen's display fields and its question list, filled from JSON by
 * Gson through the serialized names, and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order: title, then viewType as
 * a presence flag plus value, then the three strings, then the question count followed by each
 * question. CREATOR rebuilds instances through that constructor.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class UserFamilyProfileFormModel(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("view_type")
    var viewType: Int? = null,
    @SerializedName("sub_title")
    var subTitle: String? = null,
    @SerializedName("icon_url")
    var iconUrl: String? = null,
    @SerializedName("background_image")
    var backgroundImage: String? = null,
    @SerializedName("questions")
    var questions: ArrayList<Question> = arrayListOf(),
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // a leading 0 marks a missing viewType
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        arrayListOf<Question>().apply {
            // The count written by writeToParcel decides how many Question entries are read, and a
            // count of zero leaves the list empty.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcelableCreator<Question>().createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        if (viewType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(viewType!!)
        }
        parcel.writeString(subTitle)
        parcel.writeString(iconUrl)
        parcel.writeString(backgroundImage)
        parcel.writeInt(questions.size)
        questions.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<UserFamilyProfileFormModel> = object : Parcelable.Creator<UserFamilyProfileFormModel> {
            override fun createFromParcel(parcel: Parcel): UserFamilyProfileFormModel {
                return UserFamilyProfileFormModel(parcel)
            }

            override fun newArray(size: Int): Array<UserFamilyProfileFormModel?> {
                return arrayOfNulls(size)
            }

        }
    }
}
