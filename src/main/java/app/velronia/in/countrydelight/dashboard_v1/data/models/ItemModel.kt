/*
 * Holds one dashboard card's content, pricing, media, countdown and list-placement data as read by
 * Gson, plus runtime view state kept beside it. Fields marked @Transient are left out of Gson's
 * reading and writing, so they keep their Kotlin defaults or values set at runtime. The card
 * reaches its enclosing list through the parentModel it inherits. getProdCalculatedSpanCount reads
 * that list's span count and caps it against size, and getOrientation turns an angle into a
 * gradient direction.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.data.models

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.utils.generic_recyclerview.AbstractModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.Job
import java.util.Calendar

/**
 * As a data class, equals, hashCode and copy take in every constructor property, including
 * itemView, countDownJob and the startCountDownTimer lambda, which compare by reference.
 */
data class ItemModel(
    val id: String?,
    val name: String?,
    val type: String?,
    val header: String?,
    val icon_url: String?,
    val moodshot_url: String?,
    val label_level_1: String?,
    val label_level_2: String?,
    val label_level_3: String?,
    val cta_action: Int?,
    val cta_text: String?,
    val cta_parameter: String?,
    val url: String?,
    val show_bg: Boolean?,
    val sequence: String? = "",
    val display_button: Boolean?,
    val IS_PRODUCT: Boolean?,
    val price_info: DashboardProductInfo?,
    val offer_label_info: OfferLabelInfo?,
    val product_label_info: ProductLabelInfo?,
    @SerializedName("to_multiply_by_quantity") var toMultiplyByQuantity : Boolean? = null,
    @SerializedName("multiplier_unit") var multiplierUnit : Double? = null,
    @SerializedName("multiply_unit") var multiplyUnit : String? = null,
    val media_type: Int? = null,
    val media_url: String?,
    val media_image_url: String? = null,
    val icon_width: Int,
    val icon_height: Int,
    val media_width: Double,
    val media_height: Double,
    val carousel_speed: Long?,
    val media_control: Boolean?,
    val full_screen: Boolean?,
    var elementType: String? = null,
    var tracking_type: String? = null,
    val add_allowed: Boolean,
    val subscribable: Boolean,
    val max_order_unit: Int?,
    var timer_till: String? = "18:10:25",
    val product_id: Int?,
    @SerializedName("time_left_in_seconds") var timeLeftInSeconds: Int? = null,
    @SerializedName("time_text") var timeText: String? = null,
    var quantity: Int? = 0,
    @SerializedName("basketName")
    val basketName: String?,
    @SerializedName("products")
    val products: ArrayList<ProductResponseModel.Category.Product>? = ArrayList(),
    @SerializedName("recommended")
    val recommended: Boolean? = false,
    @SerializedName("labelText")
    val labelText: String? = null,
    @Transient
    var stepperVisibility: Int? = View.INVISIBLE,
    @Transient
    var addBtnVisibility: Int? = View.VISIBLE,
    @Transient
    var bottomViewBackground: Drawable? = null,
    var imageloadSize : Int?,
    var videoPlayUrl : String? = null,
    var expiredBannerTime: Long = 0L,
    @Expose(deserialize = false, serialize = false) @Transient
    var itemView: View? = null,
    @Expose(deserialize = false, serialize = false) @Transient
    var countDownJob: Job? = null,
    @Expose(deserialize = false, serialize = false) @Transient
    var startCountDownTimer: (List<FrameLayout>,
                              List<FrameLayout>,
                              List<FrameLayout>,
                              View,
                              TextView) -> Unit = { _, _, _, _, _ ->  },
    var currentCalendarRunningTime : Calendar? = null,
    val gradients: List<String>? = null,
    val gradients_type: String? = null,
    val gradients_orientation: String? = null,
    val corners: Int? = null,
) : AbstractModel() {

    // A null or zero quantity gives GONE, so the stepper shows only once at least one unit is in
    // the basket; for example, quantity 3 gives VISIBLE.
    private val initialStepperVisibility: Int
        get() = if (quantity != null && (quantity ?: 0) > 0) View.VISIBLE else View.GONE

    // This is always the opposite of initialStepperVisibility, so exactly one of the add button
    // and the stepper is visible: quantity 3 gives GONE, and quantity 0 or null gives VISIBLE.
    private val initialAddBtnVisibility: Int
        get() = if (quantity != null && (quantity ?: 0) > 0) View.GONE else View.VISIBLE

    // This returns null when the card has no parent.
    val listModel: ListModel?
        get() {
        if (parentModel == null) {
            return null
        }
        // The cast is unchecked, so a parent that is not a ListModel throws ClassCastException
        // here instead of yielding null.
        return parentModel as ListModel
    }

    // The gradient direction for an angle as the card's gradients_orientation names it: 90 top to
    // bottom, 270 bottom to top, 225 top-right to bottom-left, 180 bottom-right to top-left, 135
    // bottom-left to top-right, 0 top-left to bottom-right. Any other angle reads as 180.
    fun getOrientation(angle: Float): GradientDrawable.Orientation = when (angle) {
        // The when matches exact float values, so 90.0f maps here, while 89.9f falls through to
        // BR_TL.
        90f -> GradientDrawable.Orientation.TOP_BOTTOM
        270f -> GradientDrawable.Orientation.BOTTOM_TOP
        225f -> GradientDrawable.Orientation.TR_BL
        135f -> GradientDrawable.Orientation.BL_TR
        0f -> GradientDrawable.Orientation.TL_BR
        else -> GradientDrawable.Orientation.BR_TL
    }

    // Span count from the parent list, capped below the item size when it would cover all items
    fun getProdCalculatedSpanCount(): Int {
        // With no parent list or a null span_count, the span is 0.
        val span = listModel?.span_count ?: 0
        // The cap applies only above two items. For example, size 5 with span 6 returns 4, while
        // size 2 with span 4 returns 4 unchanged.
        if (size > 2 && span >= size) {
            return size - 1
        }
        return span
    }

}
