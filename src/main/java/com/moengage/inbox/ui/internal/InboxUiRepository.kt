package com.moengage.inbox.ui.internal

import com.moengage.inbox.core.model.InboxData
import com.moengage.inbox.ui.internal.repository.LocalRepository

/**
 * The [InboxUiRepository] provides access to all the inbox data
 *
 *
 * The class is a thin wrapper on [LocalRepository]
 */
class InboxUiRepository(private val localRepository: LocalRepository) : LocalRepository {

    /**
     * Every call is passed on unchanged, so empty or failing reads behave exactly as in
     * localRepository.
     */
    override fun fetchAllMessages(): InboxData {
        return localRepository.fetchAllMessages()
    }

    override fun fetchMessagesByTag(msgTag: String): InboxData {
        return localRepository.fetchMessagesByTag(msgTag)
    }
}
