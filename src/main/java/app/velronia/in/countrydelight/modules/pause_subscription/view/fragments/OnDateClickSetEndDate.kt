/*
 * Shows the clicked calendar day as the chosen end date in the end-date label.
 */
package app.velronia.`in`.countrydelight.modules.pause_subscription.view.fragments

import app.velronia.`in`.countrydelight.pause_subscription.ui.fragments.CurrentMonthViewFragment
import app.velronia.`in`.countrydelight.modules.pause_subscription.models.RangeMonthStatusModel
import app.velronia.`in`.countrydelight.utils.Utility

fun CurrentMonthViewFragment.onDateClickSetEndDate(monthStatusModel: RangeMonthStatusModel) {
    // The label text comes from Utility.getStringFromDateCal on the clicked model's date; this
    // extension only updates the label.
    binding.tvEndDate.text = Utility.getStringFromDateCal(monthStatusModel.date)
}
