/*
 * Holds splash screen data that Gson fills from JSON: an error flag, three animation or video
 * URLs, an action code and its parameter. Parcelable support writes the fields in declaration
 * order and reads them back in the same order. The nullable Boolean and Int each get a leading
 * presence int, while strings carry null themselves.
 */
package app.velronia.`in`.countrydelight.modules.gamification.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GamificationSplashDataModel(

    @SerializedName("error")
    var error: Boolean? = null,

    @SerializedName("splash_animation_url")
    var splashAnimationUrl: String? = null,

    @SerializedName("sticky_animation_url")
    var stickyAnimationUrl: String? = null,

    @SerializedName("splash_animation_video_url")
    var splashAnimationVideoUrl: String? = null,

    @SerializedName("action")
    var action: Int? = null,

    @SerializedName("action_parameter")
    var actionParameter: String? = null

) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    /**
     * Example: error=null, action=3 writes the int 0 for error, the three URL strings, then the
     * ints 1 and 3, then actionParameter.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (error!!) 1 else 0)
        }
        parcel.writeString(splashAnimationUrl)
        parcel.writeString(stickyAnimationUrl)
        parcel.writeString(splashAnimationVideoUrl)
        // Without the leading flag, a missing action could not be told apart from a stored value,
        // so the flag keeps null distinct from every real Int, including 0.
        if (action == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(action!!)
        }
        parcel.writeString(actionParameter)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can rebuild GamificationSplashDataModel through the
     * Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<GamificationSplashDataModel> {
        override fun createFromParcel(parcel: Parcel): GamificationSplashDataModel {
            return GamificationSplashDataModel(parcel)
        }

        override fun newArray(size: Int): Array<GamificationSplashDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
