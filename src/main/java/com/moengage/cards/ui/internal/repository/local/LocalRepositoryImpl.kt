/*
 * Fetches cards for a category and starts a card refresh through MoECardHelper, scoping both calls
 * to the SDK instance's id.
 */
package com.moengage.cards.ui.internal.repository.local

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.moengage.cards.core.MoECardHelper
import com.moengage.cards.core.model.CardData
import com.moengage.core.internal.model.SdkInstance

internal class LocalRepositoryImpl(
    private val context: Context,
    private val sdkInstance: SdkInstance
) : LocalRepository {

    /**
     * One shared instance, so every refreshCards caller gets the same LiveData and sees later
     * results.
     */
    private val refreshLiveData = MutableLiveData<Any>()

    override fun getCardsForCategory(category: String): CardData {
        return MoECardHelper.getCardsForCategory(context, category, sdkInstance.instanceMeta.instanceId)
    }

    override fun refreshCards(): LiveData<*> {
        MoECardHelper.refreshCards(context, sdkInstance.instanceMeta.instanceId) {
            // Posts true only when the result reports updates; a null result posts false.
            refreshLiveData.value = it?.hasUpdates ?: false
        }
        // Returned at once; the value arrives when the refresh callback runs.
        return refreshLiveData
    }
}
