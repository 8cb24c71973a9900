package com.moengage.cards.core.model

import org.json.JSONObject

/**
 * @property isPinned If the card is pinned
 * @property campaignState CampaignState
 * @property deletionTime Time at which the card should be deleted
 * @property displayControl Display rules of the card
 * @property metaData Key/value pairs of additional data for a card
 * @property isNewCard true if the card is a newly added card
 * @property updatedTime Last updated time of the cards
 * @property campaignPayload Original payload received for this card
 */
class MetaData(
    var isPinned: Boolean,
    @get:JvmName("getCampaignState")
    val campaignState: CampaignState,
    @get:JvmName("getDeletionTime")
    var deletionTime: Long,
    @get:JvmName("getDisplayControl")
    val displayControl: DisplayControl,
    @get:JvmName("getMetaData")
    val metaData: Map<String, Any>,
    @get:JvmName("isNewCard")
    val isNewCard: Boolean,
    @get:JvmName("getUpdatedTime")
    val updatedTime: Long,
    @get:JvmName("getCampaignPayload")
    val campaignPayload: JSONObject,
) {

    /**
     * campaignPayload prints as the whole payload in JSON text, with metaData and campaignState
     * nested, so this can be long; isPinned and deletionTime show their current values.
     */
    override fun toString(): String {
        return "MetaData(isPinned=$isPinned, campaignState=$campaignState, " +
            "deletionTime=$deletionTime, displayControl=$displayControl, " +
            "metaData=$metaData, isNewCard=$isNewCard, updatedTime=$updatedTime, " +
            "campaignPayload=$campaignPayload)"
    }
}
