// Stand-in for the MoEngage cards module, which no registry here serves: only the members its vendored sources call.
package com.moengage.cards.core.internal.repository

import com.moengage.cards.core.internal.model.CardEntity
import com.moengage.cards.core.internal.model.CardMeta
import com.moengage.cards.core.model.Card
import com.moengage.cards.core.model.DisplayControl
import com.moengage.cards.core.model.MetaData
import com.moengage.cards.core.model.Showtime
import com.moengage.cards.core.model.VisibilityStatus
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.utils.MoEUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * Cards as the sync answer carries them: "card_id", "category", "updated_at" (seconds),
 * "display_controls", "meta_data" and "template_data"; the whole object is kept as the payload.
 */
internal class CardParser(private val logger: Logger) {

    fun cardDataFromResponse(cards: JSONArray): List<CardEntity> {
        val list = mutableListOf<CardEntity>()
        for (index in 0 until cards.length()) {
            try {
                val json = cards.getJSONObject(index)
                val controls = displayControlFrom(json)
                list.add(
                    CardEntity(
                        -1, json.getString("card_id"), VisibilityStatus.SHOW, json.optString("category", ""),
                        json.optLong("updated_at", 0L), json, controls.isPinned, campaignStateFromJson(null),
                        controls.expireAt, true, false, json.optInt("priority", 0)
                    )
                )
            } catch (e: Exception) {
                logger.log(1, e) { "CardParser cardDataFromResponse() : " }
            }
        }
        return list
    }

    fun cardMetaFromEntity(entities: List<CardEntity>): List<CardMeta> = entities.map {
        CardMeta(
            it.cardId, it.category, it.campaignState, displayControlFrom(it.campaignPayload), it.deletionTime,
            it.isNewCard, MoEUtils.jsonToMap(it.campaignPayload.optJSONObject("meta_data"))
        )
    }

    fun cardFromEntity(entity: CardEntity): Card? {
        val templateJson = entity.campaignPayload.optJSONObject("template_data") ?: return null
        val template = TemplateParser(templateJson, logger).parse() ?: return null
        val metaData = MetaData(
            entity.isPinned, entity.campaignState, entity.deletionTime, displayControlFrom(entity.campaignPayload),
            MoEUtils.jsonToMap(entity.campaignPayload.optJSONObject("meta_data")), entity.isNewCard,
            entity.lastUpdatedTime, entity.campaignPayload
        )
        return Card(entity.id, entity.cardId, entity.category, template, metaData)
    }

    private fun displayControlFrom(payload: JSONObject): DisplayControl {
        val json = payload.optJSONObject("display_controls") ?: JSONObject()
        val showTime = json.optJSONObject("show_time") ?: JSONObject()
        return DisplayControl(
            json.optLong("expire_at", -1L), json.optLong("expire_after_seen", -1L),
            json.optLong("expire_after_delivered", -1L), json.optLong("max_times_to_show", -1L),
            json.optBoolean("is_pin", false),
            Showtime(showTime.optString("start_time", ""), showTime.optString("end_time", ""))
        )
    }
}
