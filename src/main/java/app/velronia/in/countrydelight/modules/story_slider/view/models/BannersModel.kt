/*
 * Holds one banner entry as Gson maps it from JSON, with a nested action and media info, and lets
 * it pass through Android Parcels. Each class writes its fields in a fixed order in writeToParcel
 * and reads them back in the same order in its Parcel constructor, so both sides must change
 * together. Nullable numbers and the nullable action are preceded by a 1 or 0 flag int.
 */
package app.velronia.`in`.countrydelight.modules.story_slider.view.models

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
	constructor(parcel: Parcel) : this(
		// a leading 0 marks a missing action
		if (parcel.readInt() == 0) null else Action.CREATOR.createFromParcel(parcel),
		MediaInfo.CREATOR.createFromParcel(parcel),
		parcel.readString(),
		parcel.readInt(),
		parcel.readInt()
	) {
	}

	data class Action(
		@SerializedName("action")
		val action: Int? = 0,
		@SerializedName("action_parameter")
		val actionParameter: String? = ""
	) : Parcelable {
		/**
		 * Reads the flag, then the action int only when the flag is nonzero, then the parameter
		 * string, matching writeToParcel below.
		 */
		constructor(parcel: Parcel) : this(
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString()
		) {
		}

		/**
		 * For action 7 and parameter "x" the parcel gets 1, 7, then "x"; for a null action it gets
		 * 0, then "x".
		 */
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			if (action == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(action)
			}
			parcel.writeString(actionParameter)
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR : Parcelable.Creator<Action> {
			override fun createFromParcel(parcel: Parcel): Action {
				return Action(parcel)
			}

			override fun newArray(size: Int): Array<Action?> {
				return arrayOfNulls(size)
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
		 * Mirrors writeToParcel: flag and double, flag and int, then url; a zero flag skips the
		 * value and yields null.
		 */
		constructor(parcel: Parcel) : this(
			if (parcel.readInt() == 0) null else parcel.readDouble(),
			if (parcel.readInt() != 0) parcel.readInt() else null,
			parcel.readString()
		) {
		}

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			if (aspectRatio == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeDouble(aspectRatio)
			}
			if (type == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(type)
			}
			parcel.writeString(url)
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR : Parcelable.Creator<MediaInfo> {
			override fun createFromParcel(parcel: Parcel): MediaInfo {
				return MediaInfo(parcel)
			}

			override fun newArray(size: Int): Array<MediaInfo?> {
				return arrayOfNulls(size)
			}
		}
	}

    override fun describeContents(): Int {
        return 0
    }

    /**
     * mediaInfo is non-null, so it is written with no flag, unlike action; the parcel constructor
     * reads its fields right after the action part.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (action == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            action.writeToParcel(parcel, flags)
        }
        mediaInfo.writeToParcel(parcel, flags)
        parcel.writeString(name)
        parcel.writeInt(time)
        parcel.writeInt(type)
    }

    /**
     * Parcelable readers use this CREATOR to rebuild a BannersModel through the parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<BannersModel> {
        override fun createFromParcel(parcel: Parcel): BannersModel {
            return BannersModel(parcel)
        }

        override fun newArray(size: Int): Array<BannersModel?> {
            return arrayOfNulls(size)
        }
    }
}
