package com.moengage.cards.core.model

/**
 * @property localShowCount Number of times a card is seen on the device from the SDK
 * @property isClicked Specifies whether a card is clicked or not
 * @property totalShowCount Number of times a card is seen across all registered platforms
 */
class CampaignState(
        @get:JvmName("getLocalShowCount")
        var localShowCount: Long,
        var isClicked: Boolean,
        @get:JvmName("getFirstReceived")
        val firstReceived: Long,
        @get:JvmName("getFirstSeen")
        var firstSeen: Long,
        @get:JvmName("getTotalShowCount")
        var totalShowCount: Long
) {

    /**
     * firstReceived is the only fixed value; the counters, isClicked and firstSeen can change
     * after construction, so this shows their values at call time.
     */
    override fun toString(): String {
        return "CampaignState(localShowCount=$localShowCount, isClicked=$isClicked, " +
            "firstReceived=$firstReceived, firstSeen=$firstSeen, totalShowCount=$totalShowCount)"
    }
}
