/*
 * Shows the inbox message list for one SDK instance, optionally filtered by a tag. Arguments built
 * by newInstance choose the instance and the filter. onCreate resolves the instance and obtains an
 * InboxViewModel through the factory. onCreateView inflates the list and empty-state views and
 * wires the list adapter. Between onStart and onStop, the fragment observes the view model's live
 * data, and each posted result goes through onMessagesReceived. onCreate must run first, because
 * the later callbacks use the instance and the view model it sets.
 */
package com.moengage.inbox.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.moengage.core.exceptions.SdkNotInitializedException
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance
import com.moengage.inbox.core.model.InboxData
import app.velronia.`in`.countrydelight.R
import com.moengage.inbox.ui.adapter.InboxAdapter
import com.moengage.inbox.ui.adapter.InboxListAdapter
import com.moengage.inbox.ui.internal.InboxUiInstanceProvider
import com.moengage.inbox.ui.internal.adapter.DefaultInboxAdapter
import com.moengage.inbox.ui.internal.viewmodels.InboxViewModel
import com.moengage.inbox.ui.internal.viewmodels.InboxViewModelFactory

open class InboxFragment : Fragment() {

  private val logTag = "InboxUi_2.2.0_InboxFragment"
  private lateinit var inboxRecyclerView: RecyclerView
  private lateinit var inboxEmptyTextView: TextView
  private lateinit var adapter: InboxListAdapter

  private lateinit var sdkInstance: SdkInstance

  /**
   * An empty value means no filter, and the view model then loads all messages instead of a tagged
   * subset.
   */
  private var filterTag: String = ""

  private lateinit var viewModel: InboxViewModel

  // Observer to observe the livedata in viewmodel
  private val observer = Observer<InboxData> {
    onMessagesReceived(it)
  }

  companion object {

    /**
     * onCreate reads back the two argument keys written here, and an empty appId makes it fall
     * back to the default SDK instance.
     */
    fun newInstance(appId: String, filter: String): InboxFragment {
      val fragmentObj = InboxFragment()
      val inputBundle = Bundle()
      inputBundle.putString("filter", filter)
      inputBundle.putString("moe_app_id", appId)
      fragmentObj.arguments = inputBundle
      return fragmentObj
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    Logger.print { "$logTag onCreate() : " }
    // To make fragment still alive on configuration change
    retainInstance = true
    val arguments = arguments
    // Without the key, filterTag stays empty, so all messages are loaded.
    if (arguments?.containsKey("filter") == true) {
      filterTag = arguments.getString("filter", "")
    }
    val appId = arguments?.getString("moe_app_id", "") ?: ""
    // Throws SdkNotInitializedException when no matching instance exists, so every later callback
    // can rely on sdkInstance being set.
    sdkInstance = if (appId.isBlank()) {
      // App id is not passed, use the default instance
      SdkInstanceManager.getDefaultInstance() ?: throw SdkNotInitializedException(
          "Either pass instance Id or initialise default Instance"
      )
    } else {
      SdkInstanceManager.getInstanceForAppId(appId)
        ?: throw SdkNotInitializedException("SDK not initialised with given App-id")
    }
    val inboxRepository = InboxUiInstanceProvider
        .getRepositoryForInstance(requireContext(), sdkInstance)
    val viewModelFactory =
        InboxViewModelFactory(inboxRepository)
    // ViewModelProvider returns the model already stored for this fragment if there is one, so the
    // factory is used only when none exists yet.
    viewModel = ViewModelProvider(this, viewModelFactory).get(InboxViewModel::class.java)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    Logger.print { "$logTag onCreateView() : " }
    val view: View = inflater.inflate(R.layout.moe_fragment_inbox, container, false)
    try {
      inboxEmptyTextView = view.findViewById(R.id.moeInboxEmpty)
      // RecyclerView Code
      inboxRecyclerView = view.findViewById(R.id.moeInboxRecyclerView)
      // An adapter cached for this SDK instance takes precedence, and DefaultInboxAdapter is used
      // only when the cache holds none.
      val inboxAdapter: InboxAdapter =
        InboxUiInstanceProvider.getCacheForInstance(sdkInstance).adapter
            ?: DefaultInboxAdapter(sdkInstance)
      adapter = InboxListAdapter(requireContext(), sdkInstance, inboxAdapter)
      inboxRecyclerView.adapter = adapter
    } catch (e: Exception) {
      Logger.print(1, e) {
        "$logTag onCreateView(): "
      }
    }
    return view
  }

  override fun onStart() {
    super.onStart()
    Logger.print { "$logTag onStart() : " }
    try {
      // The same observer field is added here and removed in onStop. Each start also queues a
      // fresh background load, whose posted result reaches onMessagesReceived.
      viewModel.getInboxMessagesLiveData().observe(this, observer)
      viewModel.loadInboxMessages(filterTag)
    } catch (e: Exception) {
      Logger.print(1, e) { "$logTag onStart(): " }
    }
  }

  override fun onStop() {
    super.onStop()
    try {
      Logger.print { "$logTag onStop() : " }
      viewModel.getInboxMessagesLiveData().removeObserver(observer)
    } catch (e: Exception) {
      Logger.print(1, e) {
        "$logTag onStop(): "
      }
    }
  }

  private fun onMessagesReceived(inboxData: InboxData?) {
    try {
      // Null or empty data hides the list and shows the empty-state text. The adapter keeps
      // whatever items it held before.
      if (inboxData == null || inboxData.inboxMessages.isEmpty()) {
        Logger.print {
          "$logTag onMessagesReceived(): List is empty, no messages to show."
        }
        inboxRecyclerView.visibility = View.GONE
        inboxEmptyTextView.visibility = View.VISIBLE
        return
      } else {
        Logger.print {
          "$logTag onMessagesReceived(): messages count = ${inboxData.inboxMessages.size}, " +
              " will show the messages."
        }
        inboxRecyclerView.visibility = View.VISIBLE
        inboxEmptyTextView.visibility = View.GONE
        // toMutableList hands the adapter a new list rather than the one held inside InboxData.
        adapter.setInboxList(inboxData.inboxMessages.toMutableList())
      }

    } catch (e: Exception) {
      Logger.print(1, e) {
        "$logTag onMessagesReceived() : "
      }
    }
  }
}
