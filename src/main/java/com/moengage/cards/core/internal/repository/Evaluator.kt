/*
 * Decides whether a card may be shown and whether syncs are due. canShowCard applies three checks
 * in order: show limit, daily time slot and expiry. getCardsEligibleForDisplay filters a list with
 * it. The sync checks compare lastSyncTime plus an interval against currentTime.
 */
package com.moengage.cards.core.internal.repository

import com.moengage.cards.core.internal.model.CardMeta
import com.moengage.cards.core.model.Showtime
import com.moengage.core.internal.CoreEvaluator
import com.moengage.core.internal.logger.Logger
import java.util.Calendar

internal class Evaluator(val logger: Logger) {


    val tag = "CardsCore_1.2.0_Evaluator"


    /**
     * check whether card can be shown based on different parameters
     */
    fun canShowCard(card: CardMeta, currentTime: Long): Boolean {
        // A maxCount of -1 means no limit; for example, maxCount 3 with totalShowCount 3 fails.
        if (card.displayControl.maxCount != -1L &&
            card.campaignState.totalShowCount >= card.displayControl.maxCount
        ) {
            logger.log(3) { "$tag canShowCard() : Cannot show card, already shown max times. Card-id: ${card.cardId}" }
            return false
        }
        if (!canShowCardNow(card.displayControl.showtime)) {
            logger.log(3) { "$tag canShowCard() : Cannot show card, not in the time slot. Card-id: ${card.cardId}" }
            return false
        }

        // currentTime is in millis, and deletionTime is compared against it in seconds. For
        // example, deletionTime 1000 and currentTime 1000500 give 1000 < 1000, so the card still
        // shows.
        if (card.deletionTime != -1L && card.deletionTime < currentTime / 1000) {
            logger.log(3) { "$tag canShowCard() : Card has expired. Card-id: ${card.cardId}" }
            return false
        }
        return true
    }

    /**
     * filter cards meeting the display criteria.
     * @param currentTime - Time in millis
     */
    fun getCardsEligibleForDisplay(cardList: List<CardMeta>, currentTime: Long): List<CardMeta> {
        val eligibleCards = mutableListOf<CardMeta>()
        cardList.forEach { if (canShowCard(it, currentTime)) eligibleCards.add(it) }
        return eligibleCards
    }

    /**
     * Check if a fresh API call should be made to get card updates
     */
    fun isCardSyncRequired(
        hasSynced: Boolean,
        syncInterval: Long,
        lastSyncTime: Long,
        currentTime: Long
    ): Boolean {
        // The comparison is strict: lastSyncTime 100, interval 5 and currentTime 105 give false,
        // while 106 gives true. Never having synced always gives true.
        return !hasSynced || lastSyncTime + syncInterval < currentTime
    }

    /**
     * Check if stats sync should be done
     */
    fun isStatSyncRequired(syncInterval: Long, lastSyncTime: Long, currentTime: Long): Boolean {
        return lastSyncTime + syncInterval < currentTime
    }

    fun canShowCardNow(showtime: Showtime): Boolean {
        // A slot missing either end places no time restriction on the card.
        if (showtime.endTime.isEmpty() || showtime.startTime.isEmpty()) return true
        // "HH:MM" becomes HH*100+MM; for example, "09:30" gives 930. A value without a colon, or
        // with non-digits, throws.
        val start = showtime.startTime.split(":").let { it[0].toInt() * 100 + it[1].toInt() }.toLong()
        val end = showtime.endTime.split(":").let { it[0].toInt() * 100 + it[1].toInt() }.toLong()
        val calendar = Calendar.getInstance()
        return CoreEvaluator().canShowCampaignNow(
            start, end, calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE]
        )
    }
}
