/*
 * Refreshes the calendar adapter, then toggles the Done button depending on whether an end date is
 * chosen.
 */
package app.velronia.`in`.countrydelight.modules.pause_subscription.view.fragments

import app.velronia.`in`.countrydelight.pause_subscription.ui.fragments.CurrentMonthViewFragment
import app.velronia.`in`.countrydelight.R

fun CurrentMonthViewFragment.setChangesOnUiUpdate() {
    // Rebinds every calendar cell before the button state is set.
    adapter.notifyDataSetChanged()
    // A chosen end date enables Done with the green background.
    if (endDate != null) {
        binding.btnDone.isClickable = true
        binding.btnDone.isEnabled = true
        binding.btnDone.setBackgroundResource(R.drawable.bg_rectangle_green_auto_renew)
    }else{
        // Without an end date, Done is unclickable, disabled and shown with the other background.
        binding.btnDone.isClickable = false
        binding.btnDone.isEnabled = false
        binding.btnDone.setBackgroundResource(R.drawable.bg_clicked_faq)
    }
}
