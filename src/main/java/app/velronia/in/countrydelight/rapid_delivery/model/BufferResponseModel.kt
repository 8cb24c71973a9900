/*
 * Holds a response made of an error flag and a message wrapped around a BufferModel. The
 * BufferModel has count, page_size, a list of orders, an optional order entry used when there is
 * no data, and a help section. Each order can carry an order detail listing its products. Each
 * product turns its numeric quantity into a display string.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.model

import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveryDataModel
import java.text.DecimalFormat

data class BufferResponseModel(
    val error: Boolean,
    val message: String?,
    val data: BufferModel,
) {

    data class BufferModel(
        val count: Int,
        val page_size: Int,
        val order_list: List<BufferOrderModel>,
        val no_data_info: BufferOrderModel?,
        val help_section: DeliveryDataModel.Deliveries.HelpSection
    ) {

        /**
         * Only feedback_cta_details is a var, so it can be reassigned after construction; every
         * other field is fixed.
         */
        data class BufferOrderModel(
            val total_amount: Double?,
            val total_mrp: Double?,
            val status: Int?,
            val show_track: Boolean?,
            val show_help: Boolean?,
            val order_detail: OrderDetailBufferModel?,
            val date: String?,
            val selected_date: String? = null,
            val current_status: String?,
            val cta_text: String?,
            val cta_param: Int?,
            val title: String?,
            val message: String?,
            val cta_bg_color: String?,
            val tags: List<String>?,
            var feedback_cta_details: DeliveryDataModel.FeedbackCtaDetails?,
            val order_status_icon: Int? = null,
        ) {

            data class OrderDetailBufferModel(
                val id: Long,
                val products: List<ProductListBufferModel>
            ) {

                data class ProductListBufferModel(
                    val id: Long,
                    val name: String,
                    val display_name: String,
                    val unit_type: String,
                    val unit_size: String,
                    val quantity: Double,
                    val franchise_id: Long,
                    val image: String?,
                    val tag: String?,
                    val is_freebie: Boolean?
                ) {

                    /**
                     * Worked out again on each read. The pattern 0.# keeps at most one fraction
                     * digit and drops a zero fraction, so 2.0 gives "2" and 1.5 gives "1.5"; the
                     * decimal separator follows the default locale.
                     */
                    val quant: String
                        get() = try {
                            DecimalFormat("0.#").format(quantity)
                        } catch (e: Exception) {
                            // If formatting throws any Exception, it falls back to
                            // Double.toString, so 2.0 would show as "2.0".
                            quantity.toString()
                        }
                }
            }

        }
    }
}
