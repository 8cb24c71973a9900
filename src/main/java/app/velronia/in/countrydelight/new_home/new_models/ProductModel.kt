/*
 * Describes one product with its pricing, delivery, label and sharing details, and converts it
 * into a ProductOrderModel for ordering. Gson fills the properties from JSON. maxOrderFixed reads
 * maxOrder on every access, so any later change to maxOrder shows up there. For example, a
 * maxOrder of 0 gives 25.
 */
package app.velronia.`in`.countrydelight.new_home.new_models

import app.velronia.`in`.countrydelight.new_home.product_with_grocery.ProductOrderModel
import app.velronia.`in`.countrydelight.products.data.models.ProductMedia

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Most properties keep snake_case names, so Gson matches them to JSON keys as written. Only
 * productMedia is mapped, from "product_media".
 */
data class ProductModel(
    var minStartDate:String,

        var delivery_charge: Int,

        var subscription: Boolean,

        var category: String,

        var is_not_onetime: Boolean,
        var is_prepaid: Boolean,
        var id: Int,

        var serial: Int,

        var name: String,

        var image: String,
        var multi_image: String?,

        var description: String?,

        var price: Double,

        var retail_price: Double,
        var offer: Offers?,

        var unit: String,


        var quantity: Int  = 0,

        val unit_size: Int?  =1,

        val unity_type : String? = "",

        var maxOrder : Int = 40,
        val delivery_dates: String,

        var time_slot: List<TimeSlot>,

        var preferred_timeslot: String,
        val label_text: String?,
        val label_text_color: String?,
        val label_background_color: String?,
        val label_icon: String?,
        val share_text: String,
        val share_image: String,
    @SerializedName("product_media")
    var productMedia: ArrayList<ProductMedia>? = arrayListOf()
    ) : Serializable {
    /**
     * Copies the shared fields across: category becomes division, and name fills both name and
     * displayName. unitSize is set to an empty string rather than taken from unit_size, and offer,
     * quantity and the delivery fields are not carried over.
     */
    fun toProductOrderModel(): ProductOrderModel {
        return ProductOrderModel(
                division = category,
                image = image,
                unit = unit,
                name = name,
                unitSize = "",
                price = price,
                displayName = name,
                is_prepaid = is_prepaid,
                id = id,
                retail_price = retail_price)
    }

    // Falls back to 25 when no positive limit is set
    val maxOrderFixed: Int
        get() = if(maxOrder>0) maxOrder else 25
}
