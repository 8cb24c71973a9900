/*
 * Models an order history response: an error flag and message wrapping a page of orders with count
 * and page size, an empty-state entry and a help section.
 */
package app.velronia.`in`.countrydelight.modules.transactionhistory.data.models

import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveryDataModel
import app.velronia.`in`.countrydelight.rapid_delivery.model.BufferResponseModel

data class OrderHistoryModel(
    val error: Boolean?,
    val message: String?,
    val data: DataModel?
) {
    /**
     * help_section is the only field declared non-null, and no_data_info reuses the order row
     * type.
     */
    data class DataModel(
        val count: Int?,
        val page_size: Int?,
        val no_data_info: DataListModel?,
        val order_list: List<DataListModel>?,
        val help_section: DeliveryDataModel.Deliveries.HelpSection
    )

    /**
     * Carries the same call-to-action and message fields as DataListModel, without order details;
     * cta_text is var so it can change after construction.
     */
    data class NoDataInfoModel(
        var cta_text: String?,
        val cta_param: Int?,
        val title: String?,
        val message: String?,
        val cta_bg_color: String?,
    )

    /**
     * One order row; order_status_icon and order_type_text have defaults when omitted in
     * constructor calls, and feedback_cta_details can be reassigned.
     */
    data class DataListModel(
        val date: String?,
        val display_date: String?,
        val price: String?,
        val items: Int?,
        val status: String?,
        val cta_text: String?,
        val order_id: Int?,
        val cta_param: Int?,
        val title: String?,
        val message: String?,
        val cta_bg_color: String?,
        val order_status_icon: Int? = null,
        val eta_redirection: Boolean?,
        val order_type_text: String? = "",
        var feedback_cta_details: DeliveryDataModel.FeedbackCtaDetails?,
        val products: List<BufferResponseModel.BufferModel.BufferOrderModel.OrderDetailBufferModel.ProductListBufferModel>?
    )

}
