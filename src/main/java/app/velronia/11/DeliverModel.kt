package app.velronia.`11`

/**
 * Holds the next delivery alone and carries no other fields.
 */
data class DeliverModel(
    val next_orders: NextDeliveryModel
)
