/*
 * Models a banner that Gson builds from the JSON keys named in the SerializedName annotations, and
 * makes it and its nested Action and MediaInfo Parcelable so they can be passed through Android
 * Parcels. Each writeToParcel writes its fields in a fixed order, and the matching Parcel
 * constructor reads them back in that same order. Each nullable value other than a string is
 * preceded by a 0/1 presence flag.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BannersModel(
    @SerializedName("action")
    val action: Action? = Action(),
    @SerializedName("mediaInfo")
    val mediaInfo: MediaInfo = MediaInfo(),
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("time")
    val time: Int = 0,
    @SerializedName("type")
    val type: Int = 0
) : Parcelable {
    // A leading int flag marks whether the nullable action follows.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel),
        MediaInfo.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * The order must mirror the Parcel constructor exactly: flag and action, then mediaInfo, name,
     * time and type. Any reordering shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (action == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            action.writeToParcel(dest, flags)
        }
        // mediaInfo is non-null, so it is written with no presence flag and the constructor reads
        // it unconditionally.
        mediaInfo.writeToParcel(dest, flags)
        // writeString accepts null, so the nullable name needs no separate flag.
        dest.writeString(name)
        dest.writeInt(time)
        dest.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism looks
         * up when unmarshalling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BannersModel> = object : Parcelable.Creator<BannersModel> {
            override fun createFromParcel(parcel: Parcel): BannersModel {
                return BannersModel(parcel)
            }

            override fun newArray(size: Int): Array<BannersModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Action(
        @SerializedName("action")
        val action: Int? = 0,
        @SerializedName("action_parameter")
        val actionParameter: String? = ""
    ) : Parcelable {
        /**
         * Reads the flag first: a 0 yields a null action without reading a value int, matching
         * writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        )

        /**
         * For action 5 and parameter "x" this writes 1, 5, "x"; for a null action it writes 0,
         * "x".
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (action == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(action)
            }
            dest.writeString(actionParameter)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Action> = object : Parcelable.Creator<Action> {
                override fun createFromParcel(parcel: Parcel): Action {
                    return Action(parcel)
                }

                override fun newArray(size: Int): Array<Action?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class MediaInfo(
        @SerializedName("aspectRatio")
        val aspectRatio: Double? = 0.0,
        @SerializedName("type")
        val type: Int? = 0,
        @SerializedName("url")
        val url: String? = ""
    ) : Parcelable {
        /**
         * Each nullable number is read as a flag and then its value, in the same order
         * writeToParcel writes aspectRatio and then type.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString()
        )

        /**
         * aspectRatio and type each get their own 0/1 flag, and the url string comes last and may
         * be null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (aspectRatio == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(aspectRatio)
            }
            if (type == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(type)
            }
            dest.writeString(url)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MediaInfo> = object : Parcelable.Creator<MediaInfo> {
                override fun createFromParcel(parcel: Parcel): MediaInfo {
                    return MediaInfo(parcel)
                }

                override fun newArray(size: Int): Array<MediaInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
