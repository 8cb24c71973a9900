/*
 * Describes an order request body holding an order amount, a list of subscriptions, an optional
 * offer id and an optional flag. Gson maps each property to the JSON key in its @SerializedName,
 * and @Parcelize lets the whole nested tree travel as a Parcelable.
 */
package app.velronia.`in`.countrydelight.modules.gamification.models

import android.os.Parcelable
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The first three properties are var, so callers can change them after construction.
 */
@Parcelize
data class GamificationExpressCheckoutRequestModel(
    @SerializedName("order_amount")
    var orderAmount: Double,
    @SerializedName("subscriptions")
    var subscriptions: List<Subscription>,
    @SerializedName("product_offer_id")
    var productOfferId: Int?,
    @SerializedName("task_of_the_day")
    val taskOfTheDay: Boolean?
) : Parcelable {

    /**
     * When Kotlin code builds this without a source argument, it is set to "Android".
     */
    @Parcelize
    data class Subscription(
        @SerializedName("frequency")
        val frequency: Frequency,
        @SerializedName("order_start_date")
        val orderStartDate: String,
        @SerializedName("product")
        val product: Product,
        @SerializedName("source")
        val source: String = "Android"
    ) : Parcelable {

        @Parcelize
        data class Frequency(
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String
        ) : Parcelable

        @Parcelize
        data class Product(
            @SerializedName("id")
            val id: Int,
            @SerializedName("quantity")
            val quantity: Int,
            @SerializedName("price_info")
            val priceInfo: ProductResponseModel.Category.Product.PriceInfo
        ) : Parcelable
    }
}
