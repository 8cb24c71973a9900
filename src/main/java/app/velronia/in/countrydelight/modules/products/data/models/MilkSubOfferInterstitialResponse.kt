/*
 * Wraps an error flag, a message and an optional interstitial configuration from a Gson response,
 * and makes them Parcelable. The error flag and the nested configuration each follow a 0/1
 * presence marker. The configuration is written by its own writeToParcel and read back through its
 * CREATOR, in the same position.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MilkSubOfferInterstitialResponse(
    @SerializedName("error")
    val error: Boolean?,
    @SerializedName("message")
    val message: String,
    @SerializedName("interstitial_config_app_dto")
    val interstitialConfigAppDto: InterstitialConfigAppDTO?
) : Parcelable {
    /**
     * message is declared non-null, so the string read back is asserted with !! and throws if the
     * parcel holds null at that position.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else InterstitialConfigAppDTO.CREATOR.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (error == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (error) 1 else 0)
        }
        parcel.writeString(message)
        // The nested DTO's fields come right after the marker 1, and the constructor expects them
        // at that point.
        if (interstitialConfigAppDto == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            interstitialConfigAppDto.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MilkSubOfferInterstitialResponse> {
        override fun createFromParcel(parcel: Parcel): MilkSubOfferInterstitialResponse {
            return MilkSubOfferInterstitialResponse(parcel)
        }

        override fun newArray(size: Int): Array<MilkSubOfferInterstitialResponse?> {
            return arrayOfNulls(size)
        }
    }

}
