/*
 * Shows the user's past support conversations and reopens a chosen one in SupportMainActivity. It
 * uses the same ComplaintHistoryViewModel class as the complaints list, but the instance is scoped
 * to this fragment, so the two lists do not share a view model. onViewCreated attaches the
 * adapter, registers the observers on viewLifecycleOwner, and then calls loadConversationsData.
 * The observers either show the empty message or hand the list to the adapter.
 */
package app.velronia.`in`.countrydelight.new_support.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentConversationsHistoryBinding
import app.velronia.`in`.countrydelight.new_support.SupportMainActivity
import app.velronia.`in`.countrydelight.new_support.adapters.ConversationsHistoryAdapter
import app.velronia.`in`.countrydelight.new_support.models.ConversationData
import app.velronia.`in`.countrydelight.new_support.viewmodel.ComplaintHistoryViewModel
import java.io.Serializable

class ConversationsListFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance() = ConversationsListFragment()
    }


    private val TAG = ConversationsListFragment::class.simpleName
    private lateinit var binding: FragmentConversationsHistoryBinding
    private lateinit var viewModel: ComplaintHistoryViewModel

    /**
     * Starts SupportMainActivity with the tapped conversation as a Serializable extra under
     * keyPastConversation. The cast throws ClassCastException if the ConversationData instance is
     * not Serializable.
     */
    private val conversationsHistoryAdapter = object : ConversationsHistoryAdapter.OnChatItemClickListener {
        override fun onChatItemClickEvent(conversationData: ConversationData) {
            val intent = Intent(activity as Context, SupportMainActivity::class.java)
            intent.putExtra("keyPastConversation", conversationData as Serializable)
            startActivity(intent)
        }
    }

    /**
     * Created once per fragment instance when initViews first touches it, and reused across view
     * recreations.
     */
    val adapter by lazy {
        ConversationsHistoryAdapter(conversationsHistoryAdapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ComplaintHistoryViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConversationsHistoryBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    private fun observeLiveData() {
        // Network errors only produce a log line and a short toast; a false value does nothing.
        viewModel.isError.observe(viewLifecycleOwner) {
            if (it) {
                Log.d(TAG, "Network Error")
                Toast.makeText(activity as Context, R.string.internet_error, Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.conversationsHistory.observe(viewLifecycleOwner) {
            // A null or empty result shows the empty message without clearing what the adapter
            // already holds; otherwise the message is hidden and the adapter gets the new list.
            if (it == null || it.isEmpty()) {
                viewModel.showNoConversationsMessage.set(true)
            } else {
                viewModel.showNoConversationsMessage.set(false)
                adapter.setChatHistory(it)
            }
        }

    }

    private fun initViews() {
        // The progress flag is raised on the bound view model just before the load is requested.
        viewModel.showProgressBar.set(true)
        binding.recyclerViewConversationsHistory.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeLiveData()
        // Runs after the observers are registered, so the loaded data is delivered to them.
        viewModel.loadConversationsData()
    }
}
