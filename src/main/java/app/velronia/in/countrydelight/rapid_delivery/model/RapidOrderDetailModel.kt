/*
 * Holds one order's tracking state: its ETAs, status, steps, timer and interrupt flags, and
 * feedback details. It also supplies two Compose color matrices, a gray one and an identity one,
 * for drawing images. The feedback field is the only mutable one.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import androidx.compose.ui.graphics.ColorMatrix
import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveryDataModel
import java.io.Serializable

data class RapidOrderDetailModel(
    val current_eta: Double?,
    val original_eta: Double,
    val delivery_time: String,
    val order_time: String,
    val status: Int,
    val order_info: OrderInfoModel,
    val tracking_steps: List<TrackingStepsModel>,
    val selected_date: String?=null,
    val display_timer: Boolean = true,
    val display_interrupt_message: Boolean = false,
    val show_help: Boolean,
    val interrupt_message: String?,
    var feedback_cta_details:DeliveryDataModel.FeedbackCtaDetails?,
    val threshold_time: Long? = null,
    val reset_time: Long? = null
): Serializable
{
   // Each of R, G and B becomes 0.44×(R+G+B), and alpha is kept; for example, pure red (1,0,0)
   // turns gray (0.44,0.44,0.44).
   fun grayScaleMatrix(): ColorMatrix = ColorMatrix(
        floatArrayOf(
            0.44f, 0.44f, 0.44f, 0f, 0f,
            0.44f, 0.44f, 0.44f, 0f, 0f,
            0.44f, 0.44f, 0.44f, 0f, 0f,
            0f, 0f, 0f, 1f, 0f
        )
    )

    // An identity matrix, so every channel passes through unchanged.
    fun actualMatrix(): ColorMatrix = ColorMatrix(
        floatArrayOf(
            1f, 0f, 0f, 0f, 0f,
            0f, 1f, 0f, 0f, 0f,
            0f, 0f, 1f, 0f, 0f,
            0f, 0f, 0f, 1f, 0f
        )
    )
}
