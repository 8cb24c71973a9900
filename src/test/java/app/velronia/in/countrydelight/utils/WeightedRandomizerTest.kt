/*
 * Checks that weightedRandomSelection draws only values with nonzero weight, reaches every
 * weighted value over many draws, and rejects lists of unequal size.
 */
package app.velronia.`in`.countrydelight.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The spin-the-wheel segment is drawn with these weights (SpinWheelDialogFragment).
@RunWith(RobolectricTestRunner::class)
class WeightedRandomizerTest {
    @Test
    fun onlyWeightedNumbersAreDrawn() {
        repeat(200) {
            // Only 7 has any weight, so all 200 draws must give 7.
            assertEquals(7, WeightedRandomizer.weightedRandomSelection(listOf(3, 7, 9), listOf(0, 5, 0)))
        }
        // With equal weights, 500 draws that all land on one value are vanishingly unlikely.
        val drawn = (1..500).map { WeightedRandomizer.weightedRandomSelection(listOf(1, 2), listOf(1, 1)) }.toSet()
        assertEquals(setOf(1, 2), drawn)
    }

    @Test(expected = IllegalArgumentException::class)
    fun sizesMustMatch() {
        WeightedRandomizer.weightedRandomSelection(listOf(1, 2), listOf(1))
    }
}
