// Stand-in for the MoEngage cards module, which no registry here serves: only the members its vendored UI calls; no MoEngage account is initialised here, so there are no cards and every call is a no-op or empty.
package com.moengage.cards.core

import android.app.Activity
import android.content.Context
import com.moengage.cards.core.internal.CardInstanceProvider
import com.moengage.cards.core.internal.repository.CardParser
import com.moengage.cards.core.internal.repository.CardsBL
import com.moengage.cards.core.listener.SyncCompleteListener
import com.moengage.cards.core.model.Card
import com.moengage.cards.core.model.CardData
import com.moengage.cards.core.model.SyncCompleteData
import com.moengage.cards.core.model.enums.SyncType
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.model.AccountMeta

object MoECardHelper {

    private fun instance(appId: String? = null) =
        if (appId.isNullOrBlank()) SdkInstanceManager.getDefaultInstance() else SdkInstanceManager.getInstanceForAppId(appId)

    fun cardShown(context: Context, card: Card) {
        val sdkInstance = instance() ?: return
        CardsBL(sdkInstance).onCardShown(context, card)
    }

    fun cardClicked(activity: Activity, card: Card, widgetId: Int) {
        val sdkInstance = instance() ?: return
        card.metaData.campaignState.isClicked = true
        CardsBL(sdkInstance).updateCardState(activity, card)
    }

    fun deleteCard(context: Context, card: Card) {
        val sdkInstance = instance() ?: return
        CardInstanceProvider.getRepositoryForInstance(context, sdkInstance).deleteCard(card.cardId)
        CardInstanceProvider.getCacheForInstance(sdkInstance).deletedCards.add(card.cardId)
    }

    fun getCardCategories(context: Context, appId: String): List<String> {
        val sdkInstance = instance(appId) ?: return emptyList()
        return CardInstanceProvider.getRepositoryForInstance(context, sdkInstance).getCategories()
    }

    fun isAllCategoryEnabled(context: Context, appId: String): Boolean {
        val sdkInstance = instance(appId) ?: return false
        return CardInstanceProvider.getRepositoryForInstance(context, sdkInstance).isShowAllTabEnabled()
    }

    /** The category "All" gives every card. */
    fun getCardsForCategory(context: Context, category: String, appId: String): CardData {
        val sdkInstance = instance(appId) ?: return CardData(AccountMeta(appId), emptyList())
        val repository = CardInstanceProvider.getRepositoryForInstance(context, sdkInstance)
        val entities = if (category == "All") repository.getCards() else repository.getCardsForCategory(category)
        val parser = CardParser(sdkInstance.logger)
        return CardData(AccountMeta(appId), entities.mapNotNull { parser.cardFromEntity(it) })
    }

    /** No server can be asked here, so the refresh reports that nothing changed. */
    fun refreshCards(context: Context, appId: String, listener: SyncCompleteListener) {
        listener.onSyncComplete(SyncCompleteData(AccountMeta(appId), SyncType.PULL_TO_REFRESH, false))
    }
}
