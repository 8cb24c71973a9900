/*
 * Resets the end-date label to its placeholder prompt after a date click.
 */
package app.velronia.`in`.countrydelight.modules.pause_subscription.view.fragments

import app.velronia.`in`.countrydelight.pause_subscription.ui.fragments.CurrentMonthViewFragment

fun CurrentMonthViewFragment.onDateClickClearEndDate() {
    // Hardcoded text, not a string resource.
    binding.tvEndDate.text = "Select End Date"
}
