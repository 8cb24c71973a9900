/*
 * Models a spin-wheel configuration response whose JSON keys are bound through Gson SerializedName
 * annotations, and lets each per-product entry be passed between Android components as a
 * Parcelable. The Parcel constructor must read values in exactly the order writeToParcel writes
 * them, so adding, removing or reordering a field means changing both. A nullable productId is
 * sent as a presence int followed by the value, the BigInteger goes through Java serialization,
 * and price entries are handed to PriceInfo's own CREATOR.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigInteger

/**
 * Every parameter has a default, so Kotlin also gives this class a no-argument constructor and the
 * list starts empty rather than null.
 */
data class SpinWheelConfigAPIResponse(
    @SerializedName("error") var error: Boolean? = null,
    @SerializedName("product_spin_wheel_info") var productSpinWheelInfo: ArrayList<ProductSpinWheelInfo> = arrayListOf()
) {

    data class ProductSpinWheelInfo(
        @SerializedName("product_id") var productId: Int? = null,
        @SerializedName("spin_wheel_config_id") var spinWheelConfigId: BigInteger? = null,
        @SerializedName("spin_name") var spinName: String? = null,
        @SerializedName("podium_image") var podiumImage: String? = null,
        @SerializedName("plp_image_text") var plpImageText: String? = null,
        @SerializedName("plp_cta_text") var plpCTAText: String? = null,
        @SerializedName("black") var primaryText: String? = null,
        @SerializedName("color_button_disabled") var secondaryText: String? = null,
        @SerializedName("price_info") var priceInfo: ArrayList<ProductResponseModel.Category.Product.PriceInfo> = arrayListOf()
    ) : Parcelable {
        /**
         * A first int of 0 means productId is null and no value follows; for example id 42 arrives
         * as the ints 1 then 42.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readSerializable() as BigInteger?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            // Size followed by the items, each written without a null marker
            parcel.readInt().let { size ->
                ArrayList<ProductResponseModel.Category.Product.PriceInfo>(size).apply {
                    repeat(size) {
                        // Each call consumes the next item from the current parcel position, so
                        // PriceInfo must read back exactly what its writeToParcel wrote or every
                        // later item shifts.
                        add(ProductResponseModel.Category.Product.PriceInfo.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val id = productId
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            parcel.writeSerializable(spinWheelConfigId)
            parcel.writeString(spinName)
            parcel.writeString(podiumImage)
            parcel.writeString(plpImageText)
            parcel.writeString(plpCTAText)
            parcel.writeString(primaryText)
            parcel.writeString(secondaryText)
            // The count goes first so the reader knows how many items to read; an empty list
            // writes only 0.
            parcel.writeInt(priceInfo.size)
            for (info in priceInfo) {
                info.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
         * unmarshalling looks up.
         */
        companion object CREATOR : Parcelable.Creator<ProductSpinWheelInfo> {
            override fun createFromParcel(parcel: Parcel): ProductSpinWheelInfo {
                return ProductSpinWheelInfo(parcel)
            }

            /**
             * The framework fills the slots of this null-initialised array afterwards.
             */
            override fun newArray(size: Int): Array<ProductSpinWheelInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
