package com.moengage.cards.core.model

/**
 * @property id Unique identifier for a card
 * @property cardId Unique identifier for a card. This is campaign Identifier.
 * @property template Details specified in the template section of a card
 * @property metaData Data related to a campaign
 *
 */
class Card(
    val id: Long,
    val cardId: String,
    val category: String,
    val template: Template,
    val metaData: MetaData
) {

    override fun toString(): String {
        return "Card(id=$id, cardId='$cardId', category='$category', template=$template, " +
            "metaData=$metaData)"
    }

    /**
     * Two cards are equal only when all five fields match; the id and string checks come first, so
     * those cards are rejected before template and metaData are compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Card) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (cardId != other.cardId) {
            return false
        }
        if (category != other.category) {
            return false
        }
        if (template != other.template) {
            return false
        }
        if (metaData != other.metaData) {
            return false
        }
        return true
    }

    /**
     * Uses the same five fields as equals, so equal cards hash alike; for example, id 1 and a
     * cardId hash of 2 give 31*1+2 = 33 before category.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + cardId.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + template.hashCode()
        result = 31 * result + metaData.hashCode()
        return result
    }
}
