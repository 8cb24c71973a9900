/*
 * Checks DateTimeUtils' delivery-date helpers against dates from getCalculatedDate, so every case
 * is relative to today. It covers the next delivery date after a chosen day, which days may be
 * picked, and day arithmetic across month and year ends.
 */
package app.velronia.`in`.countrydelight.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The delivery dates a product or subscription can start on (subscription and basket screens).
@RunWith(RobolectricTestRunner::class)
class DateTimeUtilsTest {
    private fun day(fromToday: Int) = DateTimeUtils.getCalculatedDate(fromToday)

    @Test
    fun nextAvailableIsTheFirstDeliveryDateAfterTheChosenOne() {
        val dates = listOf(day(0), day(3), day(5))
        // day(1) falls between day(0) and day(3), so the first later delivery date, day(3), is
        // returned.
        assertEquals(day(3), DateTimeUtils.getNextAvailableForSubscription(day(1), dates))
        // no later delivery date: eight days from now
        assertEquals(day(8), DateTimeUtils.getNextAvailableForSubscription(day(6), dates))
        assertEquals(day(8), DateTimeUtils.getNextAvailableForSubscription(day(1), emptyList()))
    }

    @Test
    fun withinAWeekOnlyDeliveryDatesCanBeChosen() {
        val dates = listOf(day(2), day(4))
        assertTrue(DateTimeUtils.isExist(day(2), dates))
        assertFalse(DateTimeUtils.isExist(day(3), dates))
        // Nine days out is beyond a week, so any day passes; with a null list, every day passes.
        assertTrue(DateTimeUtils.isExist(day(9), dates))
        assertTrue(DateTimeUtils.isExist(day(3), null))
    }

    @Test
    fun addDayRollsOverMonthAndYear() {
        assertEquals("01-01-2025", DateTimeUtils.addDay("31-12-2024", 1))
        // 2024 is a leap year, so one day back from 1 March is 29 February.
        assertEquals("29-02-2024", DateTimeUtils.addDay("01-03-2024", -1))
    }
}
