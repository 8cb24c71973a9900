// Stand-in for the MoEngage cards module, which no registry here serves: only the members its vendored sources call.
package com.moengage.cards.core.internal.model

import org.json.JSONArray

class SyncData(
    val cardCategories: JSONArray,
    val syncInterval: SyncInterval?,
    val deletedCardIdList: Set<String>,
    val cardList: List<CardEntity>,
    val showAllTab: Boolean
)
