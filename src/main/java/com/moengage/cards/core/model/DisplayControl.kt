package com.moengage.cards.core.model

/**
 * Display rules of a card
 *
 * @property expireAt Time at which the card expires
 * @property expireAfterSeen Duration for which the card is kept after it is seen
 * @property expireAfterDelivered Duration for which the card is kept after it is delivered
 * @property maxCount Number of times a message can be shown to the user on the device
 * @property isPinned If the card is pinned
 * @property showtime if the message is allowed to show in the set time range
 */
class DisplayControl(
        @get:JvmName("getExpireAt")
        val expireAt: Long,
        @get:JvmName("getExpireAfterSeen")
        val expireAfterSeen: Long,
        @get:JvmName("getExpireAfterDelivered")
        val expireAfterDelivered: Long,
        @get:JvmName("getMaxCount")
        val maxCount: Long,
        val isPinned: Boolean,
        @get:JvmName("getShowtime")
        val showtime: Showtime
) {

    /**
     * Times and counts print as raw Long values, with no unit conversion. isPinned has no JvmName,
     * so Java uses the Kotlin default getter isPinned().
     */
    override fun toString(): String {
        return "DisplayControl(expireAt=$expireAt, expireAfterSeen=$expireAfterSeen, " +
            "expireAfterDelivered=$expireAfterDelivered, maxCount=$maxCount, " +
            "isPinned=$isPinned, showtime=$showtime)"
    }
}
