package app.velronia.`in`.countrydelight.TabIndicator

abstract class OnPageChangeListenerHelper {
    // Cached value
    private var lastLeftPosition = -1

    // Cached value
    private var lastRightPosition = -1

    fun onPageScrolled(
        position: Int, positionOffset: Float
    ) { // Prevent outOfBounds
        var position = position
        var moveToSide = -1
        var selectedPosition = position + positionOffset
        val lastPageIndex = pageCount.toFloat() - 1
        // Nudges the offset just below the last page so position never reaches it. With 4 pages,
        // 3.0 becomes 2.9999, giving position 2 and next 3.
        if (selectedPosition == lastPageIndex) {
            selectedPosition = lastPageIndex - 0.0001f
        }
        position = selectedPosition.toInt()
        // Acts only when a next page exists.
        if (position + 1 <= lastPageIndex && position != moveToSide) {
            var nextPosition = position + 1

            // Calculate offset
            var selectedSlideOffset: Float = selectedPosition % 1
            // Change selected position & offset
            onPageScrolled(position, nextPosition, selectedSlideOffset)
            // Skipped on the first scroll, when there is nothing cached to reset.
            if (lastLeftPosition != -1) {
                // Update left side after user want to come back to right
                if (position > lastLeftPosition) {
                    // Moved right: pages left of the new left page go back to unselected.
                    for (i in lastLeftPosition until position) {
                        resetPosition(i)
                    }
                }
                // Update right side after user want to come back to left
                if (nextPosition < lastRightPosition) {
                    resetPosition(lastRightPosition)
                    for (i in nextPosition + 1..lastRightPosition) {
                        resetPosition(i)
                    }
                }
            }
            // Cached for the next call's comparison.
            lastLeftPosition = position
            lastRightPosition = nextPosition
        }
    }

    // Number of pages
    internal abstract val pageCount: Int

    // Method which lets to change selected position
    internal abstract fun onPageScrolled(
        selectedPosition: Int, nextPosition: Int, positionOffset: Float
    )

    // Method which let to reset unselected pages
    internal abstract fun resetPosition(position: Int)
}
