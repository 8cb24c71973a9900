package app.velronia.`in`.countrydelight.rapid_delivery.utils

import android.media.AudioManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.rapid_delivery.model.ProductLabelInfo
import app.velronia.`in`.countrydelight.rapid_delivery.model.RapidSubsModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.SpinWheelInfo
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.backgroundColor
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.merino
import app.velronia.`in`.countrydelight.rapid_delivery.ui.theme.textColor

/**
 * Small view helpers of the rapid screens: product names and stock, spin-wheel state, the VIP
 * daily charge, the product video's sound and the label colours.
 */
object RapidViewUtils {

    /** Top-to-bottom colours of the rapid banner card's background. */
    val gradientColor: List<Color> = listOf(merino, backgroundColor)

    /** The display name of the product with [productId], or "" when the list does not hold it. */
    fun getProductNameFromList(products: List<RapidSubsModel>, productId: Long): String =
        products.find { it.product.product_id == productId }?.product?.display_info?.name ?: ""

    fun inStock(subModel: RapidSubsModel): Boolean = subModel.product.validation_info.in_stock

    /** Whether the product's spin-wheel offer has been won, which the Add button animates. */
    fun isSpinWheelOfferUnlocked(rapidSub: RapidSubsModel): Boolean =
        rapidSub.spinWheelInfo?.isOfferUnlocked == true

    /** Whether the spin-wheel details passed in differ from the ones held and so replace them. */
    fun shouldUpdateSpinWheelDetails(incoming: SpinWheelInfo?, current: SpinWheelInfo?): Boolean =
        incoming != null && incoming != current

    /**
     * The VIP daily charge of this order: its price when the order uses membership benefit and
     * the store has a VIP daily charge, else 0.
     */
    fun getVipDailyPrice(membershipBenefit: Double): Double =
        if (membershipBenefit > 0) RapidConstants.vipDailyCharges?.price ?: 0.0 else 0.0

    /** The music-stream volume for the product video: 0 when muted, else half the maximum. */
    fun getVideoPlayerVolume(isMuted: MutableState<Boolean>, audioManager: AudioManager): Int =
        if (isMuted.value) 0 else audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2

    fun getVideoMuteIcon(isMuted: Boolean): Int =
        if (isMuted) R.drawable.ic_volume_off else R.drawable.ic_volume_up

    /** The label's own text colour ("#RRGGBB" or "#AARRGGBB"), else the text colour. */
    fun getLabelTextColor(productLabelInfo: ProductLabelInfo?): Color =
        runCatching { Color(android.graphics.Color.parseColor(productLabelInfo!!.label_text_color)) }
            .getOrDefault(textColor)
}
