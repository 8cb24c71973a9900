package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.view.View
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseFragment
import app.velronia.`in`.countrydelight.event.models.Event
import app.velronia.`in`.countrydelight.event.utils.EntityType
import app.velronia.`in`.countrydelight.event.utils.EventType
import app.velronia.`in`.countrydelight.event.utils.TargetEntity
import app.velronia.`in`.countrydelight.modules.products.data.models.CartValueModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductResponseModel.Category.Product.Frequency.DayQuantity
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductSubscriptionRequestModel
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductSubscriptionRequestModel.ProductSubscription
import app.velronia.`in`.countrydelight.modules.products.data.models.ProductSubscriptionRequestModel.ProductSubscription.ProductOrder
import app.velronia.`in`.countrydelight.modules.products.listeners.ResumeSubsLinstner
import app.velronia.`in`.countrydelight.modules.products.utils.PriceUtils
import app.velronia.`in`.countrydelight.modules.products.utils.ProductFrequencyType
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.CalendarDialogFragment
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthAdapter
import app.velronia.`in`.countrydelight.modules.products.utils.calendar.MonthViewFragment
import app.velronia.`in`.countrydelight.new_wallet.interfaces.PaymentStatusListener
import app.velronia.`in`.countrydelight.utils.DateTimeUtils
import app.velronia.`in`.countrydelight.utils.Utils

class ProductDetailsFragment : BaseFragment(), View.OnClickListener,
    CalendarDialogFragment.CalendarDismissListener, MonthViewFragment.OnMonthChangeListener,
    MonthAdapter.DateClickListener, PaymentStatusListener, ResumeSubsLinstner {

    private var timeStamp: Long? = null
    private lateinit var cartValueModel: CartValueModel
    private lateinit var productModel: ProductResponseModel.Category.Product
    private var orderAmount = 0.0
    private var isOrderGettingCancelled = false
    private val listCartProduct = ArrayList<ProductResponseModel.Category.Product>()
    private var turnAutoRenew: Boolean? = null


    private fun prepareOrderPlacementRequest() {
        showProgress()
        val listProductSubscription = arrayListOf<ProductSubscription>()
        for (product in listCartProduct) {
            // Zero-quantity products are kept only when they had a previous order, so a quantity
            // of 0 is sent to change an existing order and is not just dropped.
            if (product.quantity > 0 || (product.previousOrderQuantity ?: 0) > 0) {
                val initialFrequency = product.frequency

                if (initialFrequency != null && !initialFrequency?.month_day_quantities.isNullOrEmpty()) {
                    // Every month day gets the current cart quantity, replacing any per-day
                    // values.
                    initialFrequency?.month_day_quantities!!.forEach {
                        it.quantity = product.quantity
                    }
                }

                // Holds the existing order to change; 0 means a new order.
                var changeSubsFrequency = 0
                if (product.quantity == 0 && (product.previousOrderQuantity
                        ?: 0) > 0 && product.orderId != 0
                ) {
                    changeSubsFrequency = product.orderId
                } else if (product.orderFrequency != null && product.orderFrequency?.id == 1) {
                    changeSubsFrequency = product.orderId
                }
                // A subscriptionInfo order id overrides both earlier choices, and a null id gives
                // 0.
                if (product.subscriptionInfo != null) {
                    changeSubsFrequency = product.subscriptionInfo?.orderId?.toInt() ?: 0
                    // This rewrites viewModel.orderDate, so the date and change date below, and
                    // every later product in the loop, use tomorrow.
                    if (DateTimeUtils.checkIfDateIsPastDate(viewModel.orderDate)) {
                        //Set tomorrow's Date if original Date is a past date
                        viewModel.orderDate = DateTimeUtils.getTomorrowsDate()
                    }
                }
                if (product.orderId != 0) {
                    // an existing order whose quantity did not change is not sent again
                    if (product.previousOrderQuantity == product.quantity) {
                        continue
                    }
                    if ((product.orderFrequency == null || product.orderFrequency?.id != ProductFrequencyType.ONE_TIME.frequencyId) && product.orderFrequency?.id != ProductFrequencyType.ONE_TIME.frequencyId) {
                    }
                }
                // The frequency name is reset from its id so that name and id stay consistent in
                // the request.
                if (product.frequency != null && product.frequency?.id == ProductFrequencyType.MONTHLY.frequencyId) {
                    product.frequency!!.name = ProductFrequencyType.MONTHLY.frequencyName
                }
                if (product.frequency != null && product.frequency?.id == ProductFrequencyType.WEEKLY.frequencyId) {
                    product.frequency!!.name = ProductFrequencyType.WEEKLY.frequencyName
                }

                // With no frequency set, the product is sent as frequency id 1, "One Time".
                val productOrder = ProductOrder(product.id, product.priceInfo)
                listProductSubscription.add(
                    ProductSubscription(
                        productOrder = productOrder,
                        date = DateTimeUtils.getOrderDate(viewModel.orderDate),
                        quantity = product.quantity,
                        frequency = product.frequency
                            ?: ProductResponseModel.Category.Product.Frequency(1, "One Time", null, null, null, null, null),
                        changeSubscriptionOrderId = changeSubsFrequency,
                        productFrequencyChangeDate = if (!viewModel.isSubscriptionOrder) DateTimeUtils.getOrderDate(
                            viewModel.orderDate
                        ) else null
                    )
                )
            }
        }
        val productSubscriptionRequestModel = ProductSubscriptionRequestModel(
            order_amount = viewModel.orderAmount,
            products = listProductSubscription,
            turnAutoRenew = turnAutoRenew,
            isVacationOverlapping = viewModel.productDetailsResponseModel.value?.product?.extraKeys?.onVacation,
            utc = timeStamp,
        )
        // The event also reads cartValueModel, which is lateinit and must be set before this
        // point.
        if (this::productModel.isInitialized) {
            val eventModel = Event(
                eventType = EventType.CLICK.type,
                entityType = EntityType.FEATURE.type,
                targetEntity = TargetEntity.SC_MORNING_CART_CTA.type,
                targetEntityId = TargetEntity.SC_MORNING_CART_CTA.id,
                screenName = "Product Listing",
                actualPrice = "${productModel.priceInfo.mrp}",
                offerPrice = "${productModel.priceInfo.offerPrice}",
                priceInfoId = "${productModel.id}",
                widgetRank = "${cartValueModel.totalItems}",
                generalApiAttributes = "1"
            )
            eventViewModel.insertEvent(eventModel)
        }
        // This is posted even when every product was skipped and the products list is empty.
        viewModel.postSubscriptionOrders(productSubscriptionRequestModel)
    }


    private fun cancelOrder() {
        // Nothing is changed or sent when offline, so the cart stays as it was.
        if (!Utils.isNetworkAvailable(requireContext())) {
            showToast(resources.getString(R.string.toast_no_internet_connectivity_message))
            return
        }
        if (!this::productModel.isInitialized) {
            return
        }
        // Marks the request as a subscription order before the cart is rebuilt.
        viewModel.isSubscriptionOrder = true
        // The cart is reduced to this one product, so the other items are dropped from
        // listCartProduct.
        listCartProduct.clear()
        // The old subscription frequency is restored so that the cancellation uses the existing
        // schedule.
        productModel.frequency = viewModel.oldSubsModel?.frequency
        productModel.quantity = 0
        listCartProduct.add(productModel)
        showProgress()
        cartValueModel =
            PriceUtils.getCartTotal(
                listCartProduct,
                viewModel.extraChargesList.value,
                useVIPBenefitToCalculatePrice = viewModel.useVIPBenefitToCalculatePrice
            )
        // This keeps the cart total, but the cancel request sends an order amount of 0.0.
        orderAmount = cartValueModel.totalCartValue ?: 0.0
        val listProductSubscription = arrayListOf<ProductSubscription>()
        for (product in listCartProduct) {
            // Per-day quantities are cleared so that the frequency is sent without any day
            // breakdown.
            product.frequency?.day_quantities = null
            product.frequency?.month_day_quantities = null
            val productOrder = ProductOrder(product.id, product.priceInfo)
            listProductSubscription.add(
                ProductSubscription(
                    productOrder = productOrder,
                    date = product.orderStartDate
                        ?: viewModel.subscriptionResponseModel.value?.date
                        ?: DateTimeUtils.getTomorrowsDateAsString(),
                    productFrequencyChangeDate = null,
                    quantity = 0,
                    // one time when the product has no frequency
                    frequency = product.frequency
                        ?: ProductResponseModel.Category.Product.Frequency(1, "One Time", null, null, null, null, null),
                    changeSubscriptionOrderId = product.orderId
                )
            )
            // With a single product, this is the orderId of productModel.
            viewModel.cancelOrderSubscriptionId = product.orderId
        }
        val productSubscriptionRequestModel = ProductSubscriptionRequestModel(
            order_amount = 0.0,
            products = listProductSubscription,
            reasonId = viewModel.cancelReasonId.value?.toInt() ?: -1,
            utc = timeStamp,
        )
        // This is set before posting so that the response can be treated as a cancellation.
        isOrderGettingCancelled = true
        viewModel.postSubscriptionOrders(productSubscriptionRequestModel)
    }


    /**
     * Returns a new list: month-day quantities for "monthly", day quantities for "weekly" or
     * "custom" (case-insensitive), and empty for other types or when there is no old model.
     */
    private fun getOldDaysQuantity(type: String): MutableList<DayQuantity> {
        val list = mutableListOf<DayQuantity>()
        try {
            viewModel.oldSubsModel?.let {
                when (type.lowercase()) {
                    "monthly" -> {
                        it.frequency?.month_day_quantities?.let {
                            list.addAll(it)
                        }
                    }
                    "weekly",
                    "custom" -> {
                        it.frequency?.day_quantities?.let {
                            list.addAll(it)
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            // Errors are swallowed, and the list is returned with whatever was added before the
            // failure.
            ex.printStackTrace()
        }
        return list
    }
}
