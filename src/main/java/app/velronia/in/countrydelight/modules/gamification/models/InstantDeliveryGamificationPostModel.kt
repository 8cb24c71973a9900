/*
 * Holds a list of products, an optional game task id and an optional task-of-the-day flag, with
 * JSON keys set through Gson annotations, and is passed between Android components as a
 * Parcelable. When written to a parcel, the outer model writes the product count, then each
 * Product through Product's own writeToParcel. Each Product may in turn write a nested FlashOffer.
 * Every nullable Int or Boolean is stored as a presence int (0 for null, 1 for present) followed
 * by its value. Each reader must therefore consume fields in exactly the order its writer produced
 * them.
 */
package app.velronia.`in`.countrydelight.modules.gamification.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigInteger

data class InstantDeliveryGamificationPostModel(

    @SerializedName("product_list")
    var productList: ArrayList<Product> = arrayListOf(),

    @SerializedName("game_task_id")
    var gameTaskId: Int? = null,

    @SerializedName("task_of_the_day")
    var taskOfTheDay: Boolean? = null

): Parcelable  {

    // Reads the product count, the products, then each nullable value behind a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { count ->
            ArrayList<Product>(count).apply {
                // The count comes from productList.size in writeToParcel. Each Product read here
                // moves the shared parcel position forward, so all products must be read before
                // the two optional fields that follow them.
                for (i in 0 until count) {
                    add(Product.createFromParcel(parcel))
                }
            }
        },
        when (parcel.readInt()) {
            // Any nonzero flag counts as present, and reading the value then uses up the next int.
            0 -> null
            else -> parcel.readInt()
        },
        when (parcel.readInt()) {
            // The Boolean was stored as 1 or 0, so a present taskOfTheDay=false comes back from
            // ints 1, 0.
            0 -> null
            else -> parcel.readInt() != 0
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: no products, gameTaskId=7 and taskOfTheDay=false write the ints 0, 1, 7, 1, 0.
        parcel.writeInt(productList.size)
        productList.forEach {
            it.writeToParcel(parcel, flags)
        }
        when (gameTaskId) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(gameTaskId!!)
            }
        }
        when (taskOfTheDay) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (taskOfTheDay!!) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class Product(

        @SerializedName("product")
        var productId: Int? = null,

        @SerializedName("product_franchise_detail_id")
        var productFranchiseDetailId: Int? = null,

        @SerializedName("quantity")
        var quantity: Int? = null,

        @SerializedName("flash_offer")
        var flashOffer: FlashOffer? = null

    ): Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Fields are written in the order productId, productFranchiseDetailId, quantity,
            // flashOffer, which matches the argument order in CREATOR.createFromParcel. For
            // example, productId=5 with the rest null writes 1, 5, 0, 0, 0.
            when (productId) {
                null -> {
                    parcel.writeInt(0)
                }

                else -> {
                    parcel.writeInt(1)
                    parcel.writeInt(productId!!)
                }
            }
            when (productFranchiseDetailId) {
                null -> {
                    parcel.writeInt(0)
                }

                else -> {
                    parcel.writeInt(1)
                    parcel.writeInt(productFranchiseDetailId!!)
                }
            }
            when (quantity) {
                null -> {
                    parcel.writeInt(0)
                }
                else -> {
                    parcel.writeInt(1)
                    parcel.writeInt(quantity!!)
                }
            }
            when(flashOffer) {
                null -> {
                    parcel.writeInt(0)
                }
                else -> {
                    parcel.writeInt(1)
                    // The FlashOffer's fields go into the same parcel right after its flag, so the
                    // reader passes the parcel to FlashOffer.createFromParcel at that same
                    // position.
                    flashOffer!!.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product {

                return Product(
                    when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    },
                    when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    },
                    when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readInt()
                    },
                    when (parcel.readInt()) {
                        0 -> null
                        else -> FlashOffer.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }

        data class FlashOffer(
            @SerializedName("applied_quantity")
            var appliedQuantity: Int? = null,

            @SerializedName("id")
            var id: BigInteger? = null
        ): Parcelable {

            /**
             * The id is read with readSerializable, which returns null when writeSerializable was
             * given null, so the id needs no separate presence flag.
             */
            constructor(parcel: Parcel) : this(
                when(parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                },
                parcel.readSerializable() as BigInteger?
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Inside the when, writeInt(1) runs before the outer writeInt receives
                // appliedQuantity. A present value of 3 therefore writes 1 then 3, while null
                // writes only 0, matching the constructor's read order.
                parcel.writeInt(when(appliedQuantity) {
                    null -> 0
                    else -> {
                        parcel.writeInt(1)
                        appliedQuantity!!
                    }
                })
                parcel.writeSerializable(id)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<FlashOffer> {
                override fun createFromParcel(parcel: Parcel): FlashOffer {
                    return FlashOffer(parcel)
                }

                override fun newArray(size: Int): Array<FlashOffer?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Android finds CREATOR to rebuild the model from a parcel, and it passes the parcel to the
     * secondary constructor above.
     */
    companion object CREATOR : Parcelable.Creator<InstantDeliveryGamificationPostModel> {
        override fun createFromParcel(parcel: Parcel): InstantDeliveryGamificationPostModel {
            return InstantDeliveryGamificationPostModel(parcel)
        }

        override fun newArray(size: Int): Array<InstantDeliveryGamificationPostModel?> {
            return arrayOfNulls(size)
        }
    }
}
