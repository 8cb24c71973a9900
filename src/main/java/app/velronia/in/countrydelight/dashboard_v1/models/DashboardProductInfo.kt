/*
 * Serializable product price details, with a check for whether the offer price should be shown
 * apart from the price.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DashboardProductInfo(
    val price: String,
    val membership_price: String,
    val offer_price: String,
    val division_id: Double,
    val is_customer_member: Boolean?,
    val mrp_price_title: String?
) : Serializable {
    /**
     * Compares as text, ignoring case, so "99" against "99" gives false and "99" against "79"
     * gives true.
     */
    fun showOfferPrice(): Boolean {
        return !price.equals(offer_price, true)
    }
}
