// Stand-in for the MoEngage cards UI module, which no registry here serves: only the members its vendored sources call.
package com.moengage.cards.ui.internal.repository.local

import androidx.lifecycle.LiveData
import com.moengage.cards.core.model.CardData

internal interface LocalRepository {
    fun getCardsForCategory(category: String): CardData
    fun refreshCards(): LiveData<*>
}
