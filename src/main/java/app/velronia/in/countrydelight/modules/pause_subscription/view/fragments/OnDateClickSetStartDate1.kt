/*
 * Shows the clicked calendar day as the chosen start date in the start-date label.
 */
package app.velronia.`in`.countrydelight.modules.pause_subscription.view.fragments

import app.velronia.`in`.countrydelight.pause_subscription.ui.fragments.CurrentMonthViewFragment
import app.velronia.`in`.countrydelight.modules.pause_subscription.models.RangeMonthStatusModel
import app.velronia.`in`.countrydelight.utils.Utility

fun CurrentMonthViewFragment.onDateClickSetStartDate1(monthStatusModel: RangeMonthStatusModel) {
    // The label text comes from Utility.getStringFromDateCal on the clicked model's date; this
    // extension only updates the label.
    binding.tvStartDate.text = Utility.getStringFromDateCal(monthStatusModel.date)
}
