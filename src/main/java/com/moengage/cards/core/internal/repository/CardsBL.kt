/*
 * Turns stored cards into analytics events and keeps card state and session caches in step.
 * trackCardDelivered parses repository entities into CardMeta and asks Evaluator which new cards
 * may be shown. onCardShown updates the in-memory Card, records it in the session sets, persists
 * it through updateCardState and then tracks an impression. onLogout flushes pending deletions and
 * stats, clears stored data and empties those sets. trackCardDelivered, onLogout and
 * updateCardState log any exception instead of throwing it.
 */
package com.moengage.cards.core.internal.repository

import android.content.Context
import com.moengage.cards.core.internal.CardInstanceProvider
import com.moengage.cards.core.internal.addMetaToEventProperties
import com.moengage.cards.core.model.Card
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.currentMillis
import com.moengage.core.internal.utils.currentSeconds

internal class CardsBL(val sdkInstance: SdkInstance) {

    val tag = "CardsCore_1.2.0_CardsBL"

    fun trackCardDelivered(context: Context) {
        try {
            sdkInstance.logger.log { "$tag trackCardDelivered() : " }

            val cardCache = CardInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            val cardEntityList = cardCache.getCards()
            if (cardEntityList.isEmpty()) {
                return
            }

            val cards = CardParser(sdkInstance.logger).cardMetaFromEntity(cardEntityList)
            val evaluator = Evaluator(sdkInstance.logger)
            val currentTime = currentMillis()
            cards.forEach {
                // Cards that are not flagged new, are over maxCount, are outside the time slot or
                // have expired are skipped. The try wraps the whole loop, so an exception on one
                // card stops every card after it.
                if (!it.isNewCard || !evaluator.canShowCard(it, currentTime)){
                    return@forEach
                }
                val properties = Properties()
                addMetaToEventProperties(it.metaData, it.category, properties)
                properties.setNonInteractive()
                MoEAnalyticsHelper.trackEvent(context, "MOE_CARD_DELIVERED",
                    properties,
                    sdkInstance.instanceMeta.instanceId
                )
                // Clearing the new flag keeps a later call from reporting the same card again.
                cardCache.updateNewCardState(it.cardId, false)
            }
        } catch (exception: Exception) {
            sdkInstance.logger.log(1, exception) { "$tag trackCardDelivered() : " }
        }
    }

    fun onLogout(context: Context) {
        try {
            sdkInstance.logger.log { "$tag onLogout() : " }

            val cardRepository = CardInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            // Deletions and stats are persisted and synced before clearData runs.
            cardRepository.persistAndSyncDeletedCards()
            cardRepository.persistAndSyncCardStats()
            cardRepository.clearData()
            // Emptying these sets lets onCardShown count every card again afterwards.
            with(CardInstanceProvider.getCacheForInstance(sdkInstance)) {
                deletedCards.clear()

                appSessionCards.clear()
                inboxSessionCards.clear()
            }
        } catch (exception: Exception) {
            sdkInstance.logger.log(1, exception) { "$tag onLogout() : " }
        }
    }

    fun updateCardState(context: Context, card: Card) {
        try {
            sdkInstance.logger.log { "$tag updateCardState() : $card" }

            // Only the campaign state, pin flag and deletion time are written.
            with(CardInstanceProvider.getRepositoryForInstance(context, sdkInstance)) {
                updateCardState(
                    card.cardId,
                    card.metaData.campaignState,
                    card.metaData.isPinned,
                    card.metaData.deletionTime
                )
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "$tag updateCardState() : " }
        }
    }

    fun onCardShown(context: Context, card: Card) {
        sdkInstance.logger.log { "$tag onCardShown() : Card $card" }
        val cache = CardInstanceProvider.getCacheForInstance(sdkInstance)
        // A card already recorded in this inbox session is not counted, persisted or tracked
        // again.
        if (cache.inboxSessionCards.contains(card.cardId)) {
            return
        }

        // The passed Card is changed in place; for example, counts of 2 and 5 become 3 and 6.
        card.metaData.campaignState.localShowCount++
        card.metaData.campaignState.totalShowCount++

        if (card.metaData.campaignState.firstSeen == -1L) {
            // A firstSeen of -1 marks a card that has never been seen, so the first-seen time and
            // expiry are set only once.
            updateFirstSeen(card)
        }
        cache.inboxSessionCards.add(card.cardId)
        cache.appSessionCards.add(card.cardId)
        updateCardState(context, card)
        trackCardImpression(context, card)
    }

    fun updateFirstSeen(card: Card) {
        // For example, firstSeen 1000 with expireAfterSeen 600 gives deletionTime 1600. With
        // expireAfterSeen of -1, the existing deletionTime stays.
        card.metaData.campaignState.firstSeen = currentSeconds()
        if (card.metaData.displayControl.expireAfterSeen != -1L) {
            card.metaData.deletionTime =
                card.metaData.campaignState.firstSeen + card.metaData.displayControl.expireAfterSeen
        }
    }

    fun trackCardImpression(context: Context, card: Card) {
        val properties = Properties()
        // Uses the overload that takes the whole Card, unlike the delivered event, which passes
        // metaData and category.
        addMetaToEventProperties(card, properties)
        properties.setNonInteractive()
        MoEAnalyticsHelper.trackEvent(context, "MOE_CARD_IMPRESSION",
            properties,
            sdkInstance.instanceMeta.instanceId
        )
    }
}
