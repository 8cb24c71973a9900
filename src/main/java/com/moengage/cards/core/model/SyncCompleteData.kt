package com.moengage.cards.core.model

import com.moengage.cards.core.model.enums.SyncType
import com.moengage.core.model.AccountMeta
import com.moengage.core.model.BaseData

/**
 * Complete data related to the sync
 *
 * @property syncType Instance of [SyncType]
 * @property hasUpdates Specifies whether there are any updates in sync
 */
class SyncCompleteData(
    accountMeta: AccountMeta,
    @get:JvmName("getSyncType")
    val syncType: SyncType,
    val hasUpdates: Boolean
) : BaseData(accountMeta) {

    /**
     * hasUpdates has no JvmName, so Java reads it through the default getHasUpdates() getter;
     * accountMeta comes from BaseData.
     */
    override fun toString(): String {
        return "SyncCompleteData(accountMeta=$accountMeta, " +
            "syncType=$syncType, hasUpdates=$hasUpdates)"
    }
}
