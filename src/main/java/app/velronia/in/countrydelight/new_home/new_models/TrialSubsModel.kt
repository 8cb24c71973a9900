/*
 * Holds one trial subscription choice for a product and passes it between Android components as a
 * Parcelable. Its five fields are written and read in one fixed order. getRequestModel turns the
 * choice into a TrialRequestModel, sending an empty end date as null.
 */
package app.velronia.`in`.countrydelight.new_home.new_models

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class TrialSubsModel(
    var product: ProductModel,
    var quantity: Int = 0,
    var startDate: String = "",
    var endDate: String = "",
    var subsType: String = "daily"
) : Parcelable, Serializable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. A null string becomes empty
     * here, not the constructor's defaults, so a null subsType comes back as "" rather than
     * "daily".
     */
    constructor(source: Parcel) : this(
        source.readSerializable() as ProductModel,
        source.readInt(),
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: ""
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeSerializable(product)
        writeInt(quantity)
        writeString(startDate)
        writeString(endDate)
        writeString(subsType)
    }

    /**
     * Both branches pass the same product id, quantity, start date, type and final 13. Only the
     * end date differs: an empty endDate is sent as null.
     */
    fun getRequestModel(): TrialRequestModel {
        return if (endDate.isNotEmpty()) TrialRequestModel(
            product.id,
            quantity,
            startDate,
            endDate,
            subsType,
            13
        ) else TrialRequestModel(product.id, quantity, startDate, null, subsType, 13)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrialSubsModel> = object : Parcelable.Creator<TrialSubsModel> {
            override fun createFromParcel(source: Parcel): TrialSubsModel = TrialSubsModel(source)
            override fun newArray(size: Int): Array<TrialSubsModel?> = arrayOfNulls(size)
        }
    }
}
