/*
 * Holds a server response that Gson fills from JSON: an error flag, two amounts, a message and
 * optional express-checkout display content. It also implements Android Parcelable so the whole
 * object can be written to a Parcel and rebuilt. writeToParcel writes the fields in declaration
 * order, and the Parcel constructor reads them back in exactly that order. The two must change
 * together, or every later field is read from the wrong position. The nested ExpressCheckout is
 * written inline after its flag, not through writeParcelable, so reading continues in the same
 * parcel stream.
 */
package app.velronia.`in`.countrydelight.modules.gamification.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GamificationExpressCheckoutResponseModel(
    @SerializedName("error")
    var error: Boolean? = null,

    @SerializedName("amount")
    var amount: Double? = null,

    @SerializedName("order_amount")
    var order_amount: Double? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("express_checkout")
    val express_checkout: ExpressCheckout?

) : Parcelable {
    /**
     * Display content for the express checkout step; all five fields are nullable strings and
     * carry no presence flags, since writeString and readString carry null themselves.
     */
    data class ExpressCheckout(

        @SerializedName("animation_url")
        var animationUrl: String?,

        @SerializedName("title")
        var title: String?,

        @SerializedName("sub_title")
        var subTitle: String?,

        @SerializedName("cta_text")
        var ctaText: String?,

        @SerializedName("cta_bg_color")
        var ctaBgColor: String?,

        ) : Parcelable {
        /**
         * Reads the five strings in the order writeToParcel writes them; reordering either side
         * swaps field values, for example title and subTitle.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(animationUrl)
            parcel.writeString(title)
            parcel.writeString(subTitle)
            parcel.writeString(ctaText)
            parcel.writeString(ctaBgColor)

        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion must be named CREATOR for the Android framework to find it when rebuilding
         * ExpressCheckout from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<ExpressCheckout> {
            override fun createFromParcel(parcel: Parcel): ExpressCheckout {
                return ExpressCheckout(parcel)
            }

            override fun newArray(size: Int): Array<ExpressCheckout?> {
                return arrayOfNulls(size)
            }
        }
    }



    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() != 0) ExpressCheckout(parcel) else null
    )

    /**
     * Example: error=true, amount=null, order_amount=50.0 writes the ints 1, 1 for error, the int
     * 0 for amount, then the int 1 and the double 50.0, then the message string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean travels as an int (1 for true, 0 for false), and the constructor turns
            // any nonzero value back into true.
            parcel.writeInt(if (error!!) 1 else 0)
        }
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount!!)
        }
        if (order_amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(order_amount!!)
        }
        parcel.writeString(message)
        // The nested object's fields follow its flag directly with no class name or length, so the
        // constructor must call ExpressCheckout(parcel) right after reading the flag.
        if (express_checkout == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            express_checkout.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GamificationExpressCheckoutResponseModel> {
        override fun createFromParcel(parcel: Parcel): GamificationExpressCheckoutResponseModel {
            return GamificationExpressCheckoutResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<GamificationExpressCheckoutResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
