/*
 * Builds InboxViewModel objects that share the repository given to this factory, for use with
 * ViewModelProvider.
 */
package com.moengage.inbox.ui.internal.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.moengage.core.internal.logger.Logger
import com.moengage.inbox.ui.internal.InboxUiRepository

internal class InboxViewModelFactory(private val inboxUiRepository: InboxUiRepository):
  ViewModelProvider.Factory {

  private val tag = "InboxUi_2.2.0_InboxViewModelFactory"

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    try {
      // Only InboxViewModel or one of its supertypes is served here, so the new object is an
      // instance of modelClass and the unchecked cast to T holds.
      if (modelClass.isAssignableFrom(InboxViewModel::class.java)) {
        return InboxViewModel(inboxUiRepository) as T
      }
    } catch (e: Exception) {
      Logger.print(1, e) { "$tag create() : " }
    }
    return create(modelClass)
  }
}
