/*
 * Holds a product's price strings, division id and membership details for the dashboard.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.data.models

data class DashboardProductInfo(
    val price: String,
    val membership_price: String,
    val offer_price: String,
    val division_id: Double,
    val is_customer_member: Boolean?,
    val mrp_price_title:String?
){
    fun showOfferPrice():Boolean{
        // Case-insensitive text comparison, so equal strings mean there is no separate offer price
        // to show.
        return !price.equals(offer_price,true)
    }
}
