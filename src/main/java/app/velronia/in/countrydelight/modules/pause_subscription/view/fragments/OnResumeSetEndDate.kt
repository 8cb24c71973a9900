/*
 * Restores the end-date label from the fragment's stored endDate on resume.
 */
package app.velronia.`in`.countrydelight.modules.pause_subscription.view.fragments

import app.velronia.`in`.countrydelight.pause_subscription.ui.fragments.CurrentMonthViewFragment
import app.velronia.`in`.countrydelight.utils.Utility

fun CurrentMonthViewFragment.onResumeSetEndDate() {
    // When endDate is null, the label keeps whatever text it already shows.
    if (endDate != null)
        binding.tvEndDate.text = Utility.getStringFromDateCal(endDate!!)
}
