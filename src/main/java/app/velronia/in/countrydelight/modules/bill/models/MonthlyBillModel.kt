/*
 * Maps a monthly bill JSON response onto Kotlin objects through Gson's SerializedName keys. The
 * data nests as bill, then categories, then deliveries, then products, with bill-level totals and
 * a product summary beside them. DeliveryTotalInfo and Product are each used at two levels. Every
 * property is nullable, so a JSON key that is absent comes back as null.
 */
package app.velronia.`in`.countrydelight.modules.bill.models

import com.google.gson.annotations.SerializedName

/**
 * The bill-level discounts and total amount are Strings, while the matching Delivery fields are
 * Doubles, so callers must parse these before doing arithmetic.
 */
data class MonthlyBillModel(
    @SerializedName("categories")
    val categories: List<Category?>?,
    @SerializedName("delivery_total_info")
    val deliveryTotalInfo: List<DeliveryTotalInfo?>?,
    @SerializedName("product_discount")
    val productDiscount: String?,
    @SerializedName("total_discount")
    val totalDiscount: String?,
    @SerializedName("product_summary")
    val productSummary: List<Product?>?,
    @SerializedName("total_amount")
    val totalAmount: String?,
    @SerializedName("bill_link")
    val billLink: String?,
) {
    /**
     * Groups a category's deliveries under its id, name and icon.
     */
    data class Category(
        @SerializedName("category_id")
        val categoryId: Int?,
        @SerializedName("category_name")
        val categoryName: String?,
        @SerializedName("deliveries")
        val deliveries: List<Delivery?>?,
        @SerializedName("icon_image")
        val iconImage: String?,



        ) {
        /**
         * Holds one dated delivery's charges, discounts, totals and products, along with display
         * texts for the delivery and packaging charges.
         */
        data class Delivery(
            @SerializedName("date")
            val date: String?,
            @SerializedName("delivery_charge_text")
            val deliveryChargeText: String?,
            @SerializedName("delivery_charges")
            val deliveryCharges: Double?,
            @SerializedName("delivery_total_info")
            val deliveryTotalInfo: List<DeliveryTotalInfo?>?,
            @SerializedName("membership_discount")
            val membershipDiscount: Double?,
            @SerializedName("packaging_charge_text")
            val packagingChargeText: String?,
            @SerializedName("packaging_charges")
            val packagingCharges: Double?,
            @SerializedName("product_discount")
            val productDiscount: Double?,
            @SerializedName("products")
            val products: List<Product>?,
            @SerializedName("total_amount")
            val totalAmount: Double?,
            @SerializedName("total_price")
            val totalPrice: Double?,




            )
    }

    /**
     * Used both for the bill-level list and for each Delivery's list of titled amount lines.
     */
    data class DeliveryTotalInfo(
        @SerializedName("amount")
        val amount: Double?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("title")
        val title: String?,
    )

    /**
     * Used both in the bill's productSummary and in each Delivery's products; isFree is read from
     * the JSON key is_freebie.
     */
    data class Product(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("image")
        val image: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("quantity")
        val quantity: Double?,
        @SerializedName("total_price")
        val totalPrice: Double?,
        @SerializedName("unit")
        val unit: String?,
        @SerializedName("is_freebie")
    val isFree: Boolean?,
    )



}
