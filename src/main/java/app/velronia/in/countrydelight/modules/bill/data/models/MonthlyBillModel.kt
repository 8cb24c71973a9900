/*
 * Describes a monthly bill as parsed from JSON by Gson, each property bound to its key through
 * SerializedName. A bill holds categories, each with dated deliveries, each listing products; the
 * product and delivery-total types serve both the bill-level summary and each delivery. Every
 * property is nullable, so a missing key leaves null for readers to handle.
 */
package app.velronia.`in`.countrydelight.modules.bill.data.models

import app.velronia.`in`.countrydelight.base.models.TotalDetailedInfoModel
import com.google.gson.annotations.SerializedName

/**
 * Bill-wide amounts such as totalAmount and totalDiscount are Strings while per-delivery amounts
 * are Doubles, so they need converting before arithmetic. The disclaimer_msg property reads the
 * key info_msgs.
 */
data class MonthlyBillModel(
    @SerializedName("categories")
    val categories: List<Category>?,
    @SerializedName("delivery_total_info")
    val deliveryTotalInfo: List<DeliveryTotalInfo>?,
    @SerializedName("product_discount")
    val productDiscount: String?,
    @SerializedName("total_discount")
    val totalDiscount: String?,
    @SerializedName("product_summary")
    val productSummary: List<Product>?,
    @SerializedName("total_amount")
    val totalAmount: String?,
    @SerializedName("bill_link")
    val billLink: String?,
    @SerializedName("info_msgs")
    val disclaimer_msg: String?,
) {

    /**
     * One line of a totals breakdown, used both in the bill-level list and in each Delivery's
     * list.
     */
    data class DeliveryTotalInfo(
        @SerializedName("amount")
        val amount: Double?,
        @SerializedName("strike_through_amount")
        val strikeThroughAmount: Double?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("is_free")
        val isFree: Boolean?
    )

    /**
     * Groups deliveries under one category id and name.
     */
    data class Category(
        @SerializedName("category_id")
        val categoryId: Int?,
        @SerializedName("category_name")
        val categoryName: String?,
        @SerializedName("deliveries")
        val deliveries: List<Delivery>?,
        @SerializedName("icon_image")
        val iconImage: String?,
    ) {

        /**
         * Charges, discounts and totals for one dated delivery, plus its products and the object
         * read from total_detailed_info.
         */
        data class Delivery(
            @SerializedName("date")
            val date: String?,
            @SerializedName("delivery_charge_text")
            val deliveryChargeText: String?,
            @SerializedName("delivery_charges")
            val deliveryCharges: Double?,
            @SerializedName("delivery_total_info")
            val deliveryTotalInfo: List<DeliveryTotalInfo>?,
            @SerializedName("total_detailed_info")
            val totalDetailedInfoModel: TotalDetailedInfoModel?,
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
            val totalPrice: Double?
        )
    }

    /**
     * isFree reads the key is_freebie. The null defaults on freebietext and amount take effect
     * when the class is constructed in Kotlin code; a missing key yields null either way.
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
        @SerializedName("nominal_fee")
        val nominal_fee: NominalFee?,
        @SerializedName("freebie_text")
        val freebietext: String? = null,
        @SerializedName("amount")
        val amount: Double? = null,
    ){
        /**
         * Optional title, remark and call-to-action text for a product's nominal fee.
         */
        data class NominalFee(
            @SerializedName("remark")
            val remark:String?,
            @SerializedName("title")
            val title:String?,
            @SerializedName("cta_text")
            val cta_text:String?
        )
    }
}
