package com.moengage.cards.core.model

import com.moengage.core.model.AccountMeta
import com.moengage.core.model.BaseData

/**
 * Collection of [Card] data with account related details
 *
 * @property accountMeta Instance of [AccountMeta]
 * @property cards List of [Card]
 */
class CardData(
    accountMeta: AccountMeta,
    @get:JvmName("getCards")
    val cards: List<Card>
) : BaseData(accountMeta) {

    /**
     * Every card is printed in full, so the output grows with the size of cards.
     */
    override fun toString(): String {
        return "CardData(accountMeta=$accountMeta, cards=$cards)"
    }
}
