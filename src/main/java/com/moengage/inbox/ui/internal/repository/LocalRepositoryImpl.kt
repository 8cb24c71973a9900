/*
 * Reads inbox messages for one SDK instance through the inbox core helper, keyed by that
 * instance's id. It never returns null: when the helper yields nothing, it returns an InboxData
 * with the instance's account meta and an empty message list.
 */
package com.moengage.inbox.ui.internal.repository

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.accountMetaForInstance
import com.moengage.inbox.core.MoEInboxHelper
import com.moengage.inbox.core.model.InboxData

internal class LocalRepositoryImpl(
  private val context: Context,
  private val sdkInstance: SdkInstance
) : LocalRepository {

  private val tag = "InboxUi_2.2.0_LocalRepositoryImpl"

  override fun fetchAllMessages(): InboxData {
    return MoEInboxHelper.getInstance().fetchAllMessages(context, sdkInstance.instanceMeta.instanceId)
        ?: InboxData(accountMetaForInstance(sdkInstance), emptyList())
  }

  /**
   * The tag is passed on unchanged, and an empty result falls back the same way as in
   * fetchAllMessages.
   */
  override fun fetchMessagesByTag(msgTag: String): InboxData {
    return MoEInboxHelper.getInstance()
        .fetchMessagesByTag(context, msgTag, sdkInstance.instanceMeta.instanceId)
        ?: InboxData(accountMetaForInstance(sdkInstance), emptyList())
  }
}
