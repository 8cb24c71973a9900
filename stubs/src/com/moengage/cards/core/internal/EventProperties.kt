// Stand-in for the MoEngage cards module, which no registry here serves: only the members its vendored sources call.
package com.moengage.cards.core.internal

import com.moengage.cards.core.model.Card
import com.moengage.core.Properties

/** A card event carries the card's campaign meta data and its category. */
internal fun addMetaToEventProperties(metaData: Map<String, Any>, category: String, properties: Properties) {
    metaData.forEach { (key, value) -> properties.addAttribute(key, value) }
    properties.addAttribute("card_category", category)
}

internal fun addMetaToEventProperties(card: Card, properties: Properties) =
    addMetaToEventProperties(card.metaData.metaData, card.category, properties)
