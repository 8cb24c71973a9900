/*
 * Passes a spin wheel request between Android components as a Parcelable. writeToParcel and
 * createFromParcel must use the same field order: productId as a long, spinId as a Serializable,
 * spinName as a string, then a presence flag and the optional price info.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import android.os.Parcel
import android.os.Parcelable
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import java.math.BigInteger

data class SpinWheelRequestData(
    var productId: Long,
    var spinId: BigInteger,
    var spinName: String,
    var newPriceInfo: ProductResponseModel.Category.Product.PriceInfo?
) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(productId)
        parcel.writeSerializable(spinId)
        parcel.writeString(spinName)
        // A 0 or 1 int marks whether price info follows. The reader checks this same flag, so a
        // null price info writes only the flag.
        if (newPriceInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            newPriceInfo!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object through the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<SpinWheelRequestData> {
        override fun createFromParcel(parcel: Parcel): SpinWheelRequestData {
            return SpinWheelRequestData(
                parcel.readLong(),
                parcel.readSerializable() as BigInteger,
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Price info is read from the current parcel position, right after the flag,
                    // as writeToParcel wrote it.
                    ProductResponseModel.Category.Product.PriceInfo.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<SpinWheelRequestData?> {
            return arrayOfNulls(size)
        }
    }
}
