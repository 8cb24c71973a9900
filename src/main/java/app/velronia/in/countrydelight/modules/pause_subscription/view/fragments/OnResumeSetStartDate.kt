/*
 * Restores the start-date label from the fragment's stored startDate on resume.
 */
package app.velronia.`in`.countrydelight.modules.pause_subscription.view.fragments

import app.velronia.`in`.countrydelight.pause_subscription.ui.fragments.CurrentMonthViewFragment
import app.velronia.`in`.countrydelight.utils.Utility

fun CurrentMonthViewFragment.onResumeSetStartDate() {
    // When startDate is null, the label keeps whatever text it already shows.
    if (startDate != null)
        binding.tvStartDate.text = Utility.getStringFromDateCal(startDate!!)
}
