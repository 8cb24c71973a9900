/*
 * Holds one option's image, text and icon strings plus a nullable selected flag, and makes it
 * Parcelable by writing the fields in a fixed order that createFromParcel reads back.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ImageOption(
    @SerializedName("option_image")
    var optionImage: String? = null,
    @SerializedName("option_text")
    var optionText: String? = null,
    @SerializedName("option_icon")
    var optionIcon: String? = null,
    @SerializedName("")
    var isImageOptionSelected: Boolean? = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(optionImage)
        dest.writeString(optionText)
        dest.writeString(optionIcon)
        // Nullable boolean: a presence flag, then the value
        val selected = isImageOptionSelected
        if (selected == null) {
            dest.writeInt(0)
            return
        }
        // The flag is written as the int pair 1,1 for true and 1,0 for false, while null writes
        // only a single 0, so a reader must skip the second read in that case.
        dest.writeInt(1)
        dest.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageOption> {
        override fun createFromParcel(parcel: Parcel): ImageOption {
            // The reads must follow the write order of three strings and then the flag, and a
            // leading 0 gives null without reading another int.
            return ImageOption(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ImageOption?> {
            return arrayOfNulls(size)
        }
    }


}
