/*
 * Holds one product's catalogue data and turns its price_info into display strings. Most price
 * helpers multiply orderQty by unitCount and one price_info amount (price, offer_price or
 * membership_price), then put the rupee sign before the value formatted by
 * UtilitySecond.getTrimmedValue. The selling price comes from SubscriptionUtils.calculateChuPrice
 * instead. Three label checks report whether a label has text or an icon. Many properties are var,
 * so holders of the instance can change them after it is built.
 */
package app.velronia.`in`.countrydelight.products

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import app.velronia.`in`.countrydelight.modules.gamification.models.GamificationAPIResponseModel
import app.velronia.`in`.countrydelight.modules.products.utils.SubscriptionUtils
import app.velronia.`in`.countrydelight.utils.UtilitySecond
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import app.velronia.`in`.countrydelight.products.data.models.BuyMemberShipPopup
import app.velronia.`in`.countrydelight.products.data.models.ProductLabelModel
import app.velronia.`in`.countrydelight.products.data.models.OfferLabelModel
import app.velronia.`in`.countrydelight.products.data.models.FrequencyModel
import app.velronia.`in`.countrydelight.products.data.models.ProductMedia

/**
 * Java serialization of this object succeeds only if every non-null nested value it holds, such as
 * PriceModel, the label models, media and frequencies, is itself Serializable.
 */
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
    val buy_membership_popup: BuyMemberShipPopup,
    var price_info: PriceModel,
    var image: String = "",
    val label_info: LabelModel?,
    val product_label_info: ProductLabelModel?,
    val offer_label_info: OfferLabelModel?,
    val frequencies: List<FrequencyModel>,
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
    var subscription_type: String? = null,
    var subscription_quantity: String? = null,
    var plan_subscription_model_id: String? = null,
    var card_text: String? = null,

    @SerializedName("product_media")
    var productMedia: ArrayList<ProductMedia>? = arrayListOf(),
    @SerializedName("is_custom_sku_product")
    var isCustomSKUProduct: Boolean? = false,
    var isSelectedForExperimentalSubscription : Boolean? = false,
    var is_dynamic_savings : Boolean? = false,
    var quantity: Int = 1
) : Serializable {
    // True only when the offer price is strictly below the price, so equal prices give false; e.g.
    // price 60 and offer 50 give true.
    fun showMrp(): Boolean {
        return price_info!!.offer_price < price_info!!.price
    }

    /* Price */
    fun rupifyPrice(unitCount: Int = 1, orderQty: Int = 1,isDecimalNeeded : Boolean = false): String {
        // Total is orderQty × unitCount × price; e.g. unitCount 2, orderQty 3 and price 50.0 give
        // 300.0 before formatting.
        return "\u20B9" + UtilitySecond.getTrimmedValue(orderQty * unitCount * price_info!!.price,isDecimalNeeded)
    }

    fun rupifyOfferPrice(unitCount: Int = 1, orderQty: Int = 1,isDecimalNeeded : Boolean = false): String {
        return "\u20B9" + UtilitySecond.getTrimmedValue((orderQty * unitCount * price_info!!.offer_price),isDecimalNeeded)
    }

    fun rupifySellingPrice(unitCount: Int = 1, orderQty: Int = 1,isDecimalNeeded : Boolean = false): String {
        // The quantity product and this model go to calculateChuPrice, so the amount is decided
        // there and not by a field read here.
        return "\u20B9" +  UtilitySecond.getTrimmedValue((SubscriptionUtils.calculateChuPrice(orderQty * unitCount,this)),isDecimalNeeded)
    }

    fun sellingPriceComparison(unitCount: Int = 1, orderQty: Int = 1,isDecimalNeeded : Boolean = false) : Boolean {
        // Compares the formatted strings rather than the raw doubles, so two totals count as equal
        // whenever getTrimmedValue renders them the same.
        return UtilitySecond.getTrimmedValue(price_info!!.price * (orderQty * unitCount),isDecimalNeeded) == UtilitySecond.getTrimmedValue((orderQty * unitCount * price_info!!.offer_price),isDecimalNeeded)
    }

    fun rupifyMemberPrice(unitCount: Int = 1, orderQty: Int = 1,isDecimalNeeded : Boolean = false): String {
        return "\u20B9" + UtilitySecond.getTrimmedValue((orderQty * unitCount * price_info!!.membership_price),isDecimalNeeded)
    }
    /* Price end */

    fun isLabelAvailable() : Boolean{
        // A null label_info gives false; otherwise a non-empty text or a non-empty icon is enough.
        // The two functions below apply the same rule to their own label.
        return label_info?.let {
            !it.label_text.isNullOrEmpty() || !it.label_icon.isNullOrEmpty()
        } ?: kotlin.run {
            false
        }
    }

    fun isProductLabelAvailable() : Boolean{
        return product_label_info?.let {
            !it.label_text.isNullOrEmpty() || !it.label_icon.isNullOrEmpty()
        } ?: kotlin.run {
            false
        }
    }

    fun isOfferLabelAvailable() : Boolean{
        return offer_label_info?.let {
            !it.label_text.isNullOrEmpty() || !it.label_icon.isNullOrEmpty()
        } ?: kotlin.run {
            false
        }
    }


    fun membershipLabelMrpPrice(isDecimalNeeded : Boolean = false): String {
        // Per-unit difference price − offer_price, not scaled by any quantity; e.g. 60 − 50 gives
        // 10.0, and it turns negative if the offer price is higher.
        return "\u20B9" + UtilitySecond.getTrimmedValue((price_info!!.price - price_info!!.offer_price),isDecimalNeeded)
    }
    fun rupifyMembershipPrice(isDecimalNeeded : Boolean = false): String {
        return "\u20B9" +  UtilitySecond.getTrimmedValue(price_info!!.membership_price,isDecimalNeeded)
    }

    // Each amount is first made a two-decimal string by String.format, which follows the default
    // locale, then passed to getTrimmedValue. The second price is appended even when both prices
    // are equal, since showMrp is not consulted here.
    fun getItemLevelProductPrice(isDecimalNeeded : Boolean = false): SpannableStringBuilder {
        // Offer price in bold black, followed by the struck-through MRP in grey
        val priceText = "\u20B9" + UtilitySecond.getTrimmedValue(String.format("%.2f",this.price_info.offer_price),isDecimalNeeded)
        val priceSpan = SpannableString(priceText)
        // Spans cover the whole text with SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at
        // either edge does not take the style.
        priceSpan.setSpan(ForegroundColorSpan(Color.parseColor("#000000")), 0, priceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        priceSpan.setSpan(StyleSpan(Typeface.BOLD), 0, priceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val oldPriceText = "\u20B9" + UtilitySecond.getTrimmedValue(String.format("%.2f", this.price_info.price),isDecimalNeeded)

        val oldPriceSpan = SpannableString(oldPriceText)

        oldPriceSpan.setSpan(StrikethroughSpan(), 0, oldPriceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        oldPriceSpan.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), 0, oldPriceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        // SpannableStringBuilder.append keeps each piece's spans with its text, which is why the
        // styling is set on the parts before they are joined.
        val boldItalicSpannableStringBuilder = SpannableStringBuilder()
        boldItalicSpannableStringBuilder.append(priceSpan)
        boldItalicSpannableStringBuilder.append(" ")
        boldItalicSpannableStringBuilder.append(oldPriceSpan)
        return boldItalicSpannableStringBuilder
    }

}
