package app.velronia.`in`.countrydelight.new_login.tabIndicators

/**
 * Helper class which make the setup of page change listener events easier.
 */
abstract class OnPageChangeListenerHelper {
    private var lastLeftPosition = -1
    private var lastRightPosition = -1

     fun onPageScrolled(position: Int, positionOffset: Float) {
        var modifiedPosition = (position + positionOffset)
        val maxPosition = (pageCount - 1).toFloat()

        // Hack for last position
        if (modifiedPosition == maxPosition) {
            // When the offset lands exactly on the last page, e.g. pageCount 5 with position 4 and
            // offset 0, 4.0 becomes 3.9999 so the pair is 3→4 at a fraction near 1 instead of an
            // out-of-range 4→5.
            modifiedPosition = maxPosition - 0.0001f
        }
        // toInt() truncates, so 2.7 gives left 2, right 3 and fraction 0.7.
        val leftPosition = modifiedPosition.toInt()
        val rightPosition = leftPosition + 1

        // If the position is larger than pageCount - 1 (or less than 0), return directly.
        if (rightPosition > maxPosition || leftPosition == -1) {
            // Covers pageCount 0 or 1, where there is no right-hand page to move to.
            return
        }

        onPageScrolled(leftPosition, rightPosition, modifiedPosition % 1)

        // The first event has no earlier pair, so nothing is reset.
        if (lastLeftPosition != -1) { // Skip the first scroll event
            if (leftPosition > lastLeftPosition) {
                for (i in lastLeftPosition until leftPosition) {
                    resetPosition(i) // Go through all positions that could be on the left
                }
            }
            // After moving left, the old right page and any further right ones are cleared so only
            // the current pair keeps scroll state.
            if (rightPosition < lastRightPosition) {
                resetPosition(lastRightPosition)
                // Right side is bigger than leftPosition+2
                for (i in leftPosition + 2..lastRightPosition) {
                    resetPosition(i) // Go through all positions that could be on the right
                }
            }
        }
        lastLeftPosition = leftPosition
        lastRightPosition = rightPosition
    }

    internal abstract fun onPageScrolled(selectedPosition: Int, nextPosition: Int, positionOffset: Float)

    internal abstract fun resetPosition(position: Int)

    internal abstract val pageCount: Int
}
