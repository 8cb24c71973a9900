// Stand-in for the MoEngage cards module, which no registry here serves: only the members its vendored sources call.
package com.moengage.cards.core.internal.model

import com.moengage.cards.core.model.CampaignState
import com.moengage.cards.core.model.DisplayControl

/** What the evaluator and the delivery tracking need of a stored card. */
class CardMeta(
    val cardId: String,
    val category: String,
    val campaignState: CampaignState,
    val displayControl: DisplayControl,
    val deletionTime: Long,
    val isNewCard: Boolean,
    val metaData: Map<String, Any>
)
