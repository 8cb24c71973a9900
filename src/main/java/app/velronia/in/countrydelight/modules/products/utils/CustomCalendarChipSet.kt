package app.velronia.`in`.countrydelight.modules.products.utils

import android.app.Activity
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import app.velronia.`in`.countrydelight.modules.products.view.fragments.CustomSubscriptionFragment

/**
 * Fills the monthly plan's chip group with one checkable chip per day of the month (1 to 30, the
 * month length the monthly plan counts with). The chips whose day is in selectedDays start
 * checked; each check change goes to the fragment's onChipClickListener.
 */
object CustomCalendarChipSet {

    fun setCalenderChipData(
        activity: Activity,
        chipGroup: ChipGroup,
        selectedDay: Int,
        dayInterval: Int,
        selectedDays: MutableList<Int>,
        maxSelection: Int,
        sortByDate: Boolean,
        today: Int,
        fragment: CustomSubscriptionFragment
    ) {
        chipGroup.removeAllViews()
        val days = (1..30).toMutableList()
        // Sorted by date, the month starts from today so the nearest days come first.
        if (sortByDate && today in days) {
            days.sortBy { if (it >= today) it - today else it + 30 }
        }
        for (day in days) {
            val chip = Chip(activity)
            chip.id = day
            chip.text = day.toString()
            chip.isCheckable = true
            chip.isChecked = day in selectedDays || day == selectedDay
            chip.setOnCheckedChangeListener { _, isChecked ->
                // A positive maxSelection caps how many days may be checked at once.
                if (isChecked && maxSelection > 0 && !selectedDays.contains(day) && selectedDays.size >= maxSelection) {
                    chip.isChecked = false
                    return@setOnCheckedChangeListener
                }
                if (isChecked) {
                    if (!selectedDays.contains(day)) selectedDays.add(day)
                } else {
                    selectedDays.remove(day)
                }
                fragment.onChipClickListener(isChecked, day, chip)
            }
            chipGroup.addView(chip)
        }
    }
}
