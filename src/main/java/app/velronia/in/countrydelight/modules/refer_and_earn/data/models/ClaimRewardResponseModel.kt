/*
 * Carries the claim-reward reply, which Gson fills from JSON by the serialized names, and lets it
 * pass through an Android Parcel. writeToParcel and CREATOR.createFromParcel must keep the same
 * sequence: a flag-and-value pair for error, five strings, a flag-and-value pair for action, then
 * action_parameter. If the order or count changes in one and not the other, every later read is
 * shifted.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ClaimRewardResponseModel(

    @SerializedName(value = "error")
    val error: Boolean?,

    @SerializedName(value = "message")
    val message: String?,

    @SerializedName(value = "pop_animation")
    val pop_animation: String?,

    @SerializedName(value = "title")
    val title: String?,

    @SerializedName(value = "description")   
    val description: String?,

    @SerializedName(value = "button_text")
    val button_text: String?,

    @SerializedName(value = "action")   
    val action: Int?,

    @SerializedName(value = "action_parameter")
    val action_parameter: String?,



): Parcelable{
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value
        if (error == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean is stored as the int 1 or 0, and createFromParcel turns any nonzero
            // value back into true.
            out.writeInt(if (error) 1 else 0)
        }
        out.writeString(message)
        out.writeString(pop_animation)
        out.writeString(title)
        out.writeString(description)
        out.writeString(button_text)
        if (action == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(action)
        }
        out.writeString(action_parameter)
    }

    companion object CREATOR : Parcelable.Creator<ClaimRewardResponseModel>{
        override fun createFromParcel(parcel: Parcel): ClaimRewardResponseModel {
            val type = ClaimRewardResponseModel(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
            return type
        }

        override fun newArray(size: Int): Array<ClaimRewardResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
