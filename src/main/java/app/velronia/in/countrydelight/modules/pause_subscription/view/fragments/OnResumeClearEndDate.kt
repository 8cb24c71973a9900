/*
 * Resets the end-date label to its placeholder prompt when the fragment resumes.
 */
package app.velronia.`in`.countrydelight.modules.pause_subscription.view.fragments

import app.velronia.`in`.countrydelight.pause_subscription.ui.fragments.CurrentMonthViewFragment

fun CurrentMonthViewFragment.onResumeClearEndDate() {
    // Hardcoded text, not a string resource.
    binding.tvEndDate.text = "Select End Date"
}
