package com.moengage.inbox.ui.internal.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.moengage.core.internal.logger.Logger
import com.moengage.inbox.core.model.InboxData
import com.moengage.inbox.ui.internal.InboxUiRepository
import java.util.concurrent.Executors

/**
 * @suppress
 * Viewmodel for fragment that hold data and communicate with repository
 * The method used in viewmodel are called from View ie. fragment.
 * Livedata: Holds the data, invoked from viewmodel and then observed in the fragment
 * and ui is updated
 */
internal class InboxViewModel(private val inboxUiRepository: InboxUiRepository): ViewModel() {

  private val tag = "InboxUi_2.2.0_InboxViewModel"
  /**
   * A single worker thread runs fetches one at a time, so results are posted in the order the
   * loads were requested.
   */
  private val executors = Executors.newSingleThreadExecutor()

  private val inboxMessages: MutableLiveData<InboxData> = MutableLiveData()

  fun getInboxMessagesLiveData(): LiveData<InboxData> {
    Logger.print { "$tag getInboxMessagesLiveData() : Will fetch messages." }
    return inboxMessages
  }

  fun loadInboxMessages(filter: String) {
    Logger.print { "$tag loadInboxMessages() : " }
    try {
      executors.submit {
        // A blank filter, including the empty default, fetches every message instead of filtering
        // by tag.
        val inboxData: InboxData = if (filter.isBlank()) {
          inboxUiRepository.fetchAllMessages()
        } else {
          inboxUiRepository.fetchMessagesByTag(filter)
        }
        // postValue is needed because this runs on the worker thread. If several values are posted
        // before the main thread runs, observers see only the latest one.
        inboxMessages.postValue(inboxData)
      }
    } catch (e: Exception) {
      Logger.print(1, e) { "$tag loadInboxMessages() : " }
    }
  }

  override fun onCleared() {
    super.onCleared()
    executors.shutdown()
  }

}
