/*
 * A serializable product record, with mostly snake_case JSON field names, plus helpers that turn
 * its price_info into rupee strings and decide whether labels should show. Most price helpers
 * multiply frequency by quantity by one unit price, then format the result through
 * Utils.getTrimmedValue with an optional rounding flag and prefix "₹". getItemLevelProductPrice
 * builds a styled span that pairs the bold offer price with a struck-through original price.
 * Several fields, such as price_info, display_name, quantity and the subscription fields, are var
 * and can be changed after the object is built.
 */
package app.velronia.`in`.countrydelight.products.data.models

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan

import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIResponseModel
import app.velronia.`in`.countrydelight.modules.products.utils.SubscriptionUtils
import app.velronia.`in`.countrydelight.utils.Utils

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class ProductModel(
    val id: Int,
    val name: String,
    val description: String,
    val division: String,
    val is_prepaid: Boolean,
    val is_subscriable: Boolean,
    val multi_image: List<String>,
    val unit_size: Double,
    val unit_type: String,
    var max_order_unit: Int,
    var display_name: String,
    val display_unit: String,
    val delivery_dates: List<String>,
    val buy_membership_popup: BuyMemberShipPopup?,
    var price_info: PriceModel,
    var image: String = "",
    val label_info: LabelModel?,
    val product_label_info: ProductLabelModel?,
    val offer_label_info: OfferLabelModel?,
    val frequencies: List<FrequencyModel1>,
    val share_text: String,
    val share_image: String,
    val sub_products: List<SubProductsModel>? = null,
    val task_offers: GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.TaskOffers? = null,
    val recommendation_header: String?,
    val category_name: String?,
    var category_id: String?,
    var prefill_quantity: String?,
    var isFromRecomm: Boolean = false,
    var product_count: Int = 0,
    var division_id: String = "",
    //subscription
    var subscription_type : String? = null,
    var subscription_quantity : String? = null,
    var plan_subscription_model_id: String? = null,
    var card_text : String? = null,
    @SerializedName(value = "product_media") var productMedia : ArrayList<ProductMedia>? = arrayListOf(),
    @SerializedName(value = "is_custom_sku_product") var isCustomSKUProduct : Boolean? = false,
    @SerializedName(value = "header_text") val headerText: String?,
    @SerializedName(value = "bottom_text") val bottomText: String?,
    var isSelectedForExperimentalSubscription : Boolean? = false,
    var is_dynamic_savings : Boolean? = false,
    var quantity:Int = 1
) : Serializable {

    // True only when the offer price is strictly lower than the price; equal prices return false.
    fun showMrp(): Boolean {
        return price_info.offer_price < price_info.price
    }
    // For example, quantity 2, frequency 3 and price 25.0 give 150.0 before trimming and the "₹"
    // prefix.
    fun rupifyPrice(quantity: Int=1, frequency: Int=1, isAmountRounded: Boolean = false): String {
        return "₹" + Utils.getTrimmedValue((frequency * quantity * price_info.price), isAmountRounded)
    }

    fun rupifyOfferPrice(quantity: Int=1, frequency: Int=1, isAmountRounded: Boolean = false): String {
        return "₹" + Utils.getTrimmedValue(frequency * quantity * price_info.offer_price, isAmountRounded)
    }

    fun rupifySellingPrice(quantity: Int=1, frequency: Int=1, isAmountRounded: Boolean = false): String {
        // Unlike its siblings, this method multiplies no field itself: it passes the combined
        // count frequency*quantity and this product to SubscriptionUtils.calculateChuPrice.
        return "₹" + Utils.getTrimmedValue(SubscriptionUtils.calculateChuPrice(frequency * quantity, this), isAmountRounded)
    }

    // Compares the formatted strings of price and offer_price rather than the raw doubles, so two
    // totals that trim to the same text count as equal.
    fun sellingPriceComparison(quantity: Int=1, frequency: Int=1, isAmountRounded: Boolean = false): Boolean {
        val sellingPrice = Utils.getTrimmedValue(frequency * quantity * price_info.price, isAmountRounded)
        val offerPrice = Utils.getTrimmedValue(frequency * quantity * price_info.offer_price, isAmountRounded)
        return sellingPrice == offerPrice
    }

    fun rupifyMemberPrice(quantity: Int=1, frequency: Int=1, isAmountRounded: Boolean = false): String {
        return "₹" + Utils.getTrimmedValue(frequency * quantity * price_info.membership_price, isAmountRounded)
    }

    // A label counts as available when either its text or its icon is non-empty; a null label, or
    // one with both empty, gives false.
    fun isLabelAvailable(): Boolean {
        return label_info != null && (!label_info.label_text.isNullOrEmpty() || !label_info.label_icon.isNullOrEmpty())
    }

    // Uses the same text-or-icon rule as isLabelAvailable, applied to product_label_info.
    fun isProductLabelAvailable(): Boolean {
        return product_label_info != null && (!product_label_info.label_text.isNullOrEmpty() || !product_label_info.label_icon.isNullOrEmpty())
    }

    // Uses the same text-or-icon rule, applied to offer_label_info.
    fun isOfferLabelAvailable(): Boolean {
        return offer_label_info != null && (!offer_label_info.label_text.isNullOrEmpty() || !offer_label_info.label_icon.isNullOrEmpty())
    }

    // Returns the per-unit saving, price minus offer_price; for example, 60.0 - 52.5 = 7.5. The
    // value is not clamped, so it goes negative if offer_price exceeds price.
    fun membershipLabelMrpPrice(isAmountRounded: Boolean = false): String {
        val difference = price_info.price - price_info.offer_price
        return "₹"+ Utils.getTrimmedValue(difference, isAmountRounded)
    }

    // Formats membership_price for a single unit as it stands; no subtraction is done.
    fun rupifyMembershipPrice(isAmountRounded: Boolean = false): String {
        val difference = price_info.membership_price
        return "₹"+ Utils.getTrimmedValue(difference, isAmountRounded)
    }

    fun getItemLevelProductPrice(isAmountRounded: Boolean = false): SpannableStringBuilder {
        // String.format uses the device's default locale, so the decimal separator in this text
        // depends on that locale before the string overload of getTrimmedValue processes it.
        val currentPriceValue =  String.format("%.2f", price_info.offer_price)
        val originalPriceValue = String.format("%.2f", price_info.price)
        val currentPrice = "₹"+ Utils.getTrimmedValue(currentPriceValue, isAmountRounded)
        val originalPrice = "₹"+ Utils.getTrimmedValue(originalPriceValue, isAmountRounded)

        // Colours the current price black and makes it bold across its whole length;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended at either edge from taking on the style.
        val spannableCurrentPrice = SpannableString(currentPrice).apply {
            setSpan(ForegroundColorSpan(Color.parseColor("#000000")), 0, currentPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), 0, currentPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Shows the original price in grey with a strikethrough. It is built whatever showMrp
        // returns, so equal prices still appear twice.
        val spannableOfferedPrice = SpannableString(originalPrice).apply {
            setSpan(StrikethroughSpan(), 0, originalPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(Color.parseColor("#666666")), 0, originalPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Puts the current price first, then one unstyled space, then the struck-through original
        // price.
        return SpannableStringBuilder().apply {
            append(spannableCurrentPrice)
            append(" ")
            append(spannableOfferedPrice)
        }
    }
}
