/*
 * Describes one order line that refers to its product by an Int id.
 */
package app.velronia.`in`.countrydelight.new_home.product_with_grocery

/**
 * end_date copies start_date when omitted; time_slot is the string "13" here but an Int in
 * GrocerySubsModel.
 */
data class Order(
    val start_date: String,
    val end_date: String? = start_date,
    val order_id: String?,
    val order_type: String? = "onetime",
    val quantity: Int,
    val product: Int,
    val time_slot: String = "13",
    val days: List<String> = emptyList(),
    val frequency: String? = " "
)
