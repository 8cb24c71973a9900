package app.velronia.`in`.countrydelight.utils

import android.widget.TextView
import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R

/**
 * Labels a total by the customer's membership status: member price, non-member price, or a plain
 * total when membership pricing does not apply (status unknown).
 */
fun TextView.setTotalText() {
    text = when (CountryDelightApplication.getAppInstance().getAppSettings().customerMembershipStatus()) {
        true -> resources.getString(R.string.text_total_membership_price)
        false -> resources.getString(R.string.text_total_non_membership_price)
        null -> resources.getString(R.string.text_total)
    }
}
