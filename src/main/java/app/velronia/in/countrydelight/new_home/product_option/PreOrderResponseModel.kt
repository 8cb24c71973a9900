package app.velronia.`in`.countrydelight.new_home.product_option

/**
 * Body of v1/customer/preOrders as NewEditSubsActivity's PreOrderCallback reads it: the
 * customer's pre-orders, in the shape AllSubscriptionModel carries them.
 */
data class PreOrderResponseModel(private val preorders: List<PreOrderModel>?) {
    fun getPreOrders(): List<PreOrderModel>? = preorders
}
