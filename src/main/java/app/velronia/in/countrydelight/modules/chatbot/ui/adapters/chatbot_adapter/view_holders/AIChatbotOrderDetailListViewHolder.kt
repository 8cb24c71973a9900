/*
 * Binds one chatbot order-detail card: it hands the item, its properties and the event listener to
 * data binding, then fills the nested product list from productsInfo with null entries dropped.
 * The component type picks the mode. ORDER_DETAIL_LIST can show a two-product preview with a
 * more-products label and an optional click overlay. ORDER_DETAIL_VIEW shows the products without
 * the label or any click handlers. Nothing is set up when the item or its product list is null.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.view_holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.CellAiOrderDetailListItemLayoutBinding
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.Properties
import app.velronia.`in`.countrydelight.modules.chatbot.data.models.SubSectionsItem
import app.velronia.`in`.countrydelight.modules.chatbot.listeners.ChatbotEventListeners
import app.velronia.`in`.countrydelight.modules.delivery_module.models.DeliveryDataModel
import app.velronia.`in`.countrydelight.utils.generic_recyclerview.RecyclerAdapter

class AIChatbotOrderDetailListViewHolder(
    private val bindingAiOrderDetailListItem: CellAiOrderDetailListItemLayoutBinding
) : RecyclerView.ViewHolder(bindingAiOrderDetailListItem.root) {


    private var boundItem: SubSectionsItem? = null


    fun bind(
        item: SubSectionsItem?,
        propertiesInfo: Properties?,
        listener: ChatbotEventListeners
    ) {
        if (item != null) {
            bindingAiOrderDetailListItem.propertiesModel = propertiesInfo
            bindingAiOrderDetailListItem.model = item
            bindingAiOrderDetailListItem.listener = listener
            val products = item.data?.productsInfo?.filterNotNull()
            if (products != null) {
                val adapter = lazy {
                    RecyclerAdapter<DeliveryDataModel.Deliveries.Product>(R.layout.cell_new_delivered_prod)
                }
                // This writes back to the item: more than two products marks it expandable. With
                // five products in an ORDER_DETAIL_LIST, the adapter gets the first two, and the
                // label shows while the item is not expanded. With two products, all are shown and
                // the label is hidden.
                item.isExpandable = products.size > 2

                adapter.value.addItems(
                    if (item.isExpandable
                        && item.viewComponent?.componentType == "ORDER_DETAIL_LIST"
                    ) products.take(2) else products
                )
                bindingAiOrderDetailListItem.rvChatbotRecentOrders.adapter = adapter.value
                // The overlay's handler is cleared first so a recycled holder does not keep the
                // handler from an earlier item. It is set again only for clickable list cards.
                bindingAiOrderDetailListItem.viewClickOverlay.setOnClickListener(null)
                if (item.viewComponent?.componentType == "ORDER_DETAIL_LIST") {
                    val showProducts =
                        if (item.isExpandable && !item.isExpanded) View.VISIBLE else View.GONE
                    bindingAiOrderDetailListItem.textViewMoreProductCount.visibility =
                        showProducts
                    if (item.viewComponent?.clickable == true) {
                        bindingAiOrderDetailListItem.viewClickOverlay.setOnClickListener {
                            // The position is read when the click happens, not at bind time, so it
                            // matches the row's current place in the adapter.
                            listener.onItemClicked(
                                absoluteAdapterPosition,
                                item,
                                it
                            )
                        }
                    }
                } else if (item.viewComponent?.componentType == "ORDER_DETAIL_VIEW") {
                    bindingAiOrderDetailListItem.textViewMoreProductCount.visibility = View.GONE
                    bindingAiOrderDetailListItem.lytOrderDetailList.setOnClickListener(null)
                    bindingAiOrderDetailListItem.rvChatbotRecentOrders.setOnTouchListener(null)
                }
            }

        }
    }


}
