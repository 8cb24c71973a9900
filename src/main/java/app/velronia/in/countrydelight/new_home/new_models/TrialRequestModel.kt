/*
 * Describes one trial subscription line: product, quantity, type, time_slot and date strings;
 * end_date alone may be null.
 */
package app.velronia.`in`.countrydelight.new_home.new_models

data class TrialRequestModel(

    var product: Int,
    var quantity: Int,
    var start_date: String,
    var end_date: String?,
    var subscription_type: String,
    var time_slot: Int
): java.io.Serializable
