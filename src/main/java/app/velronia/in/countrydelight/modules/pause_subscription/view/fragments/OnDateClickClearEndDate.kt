package app.velronia.`in`.countrydelight.modules.pause_subscription.view.fragments

/**
 * Replaces any shown end date with the prompt text.
 */
fun CurrentMonthViewFragment.onDateClickClearEndDate() {
    binding.tvEndDate.text = "Select End Date"
}
