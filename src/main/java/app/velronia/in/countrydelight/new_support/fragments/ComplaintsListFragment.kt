/*
 * Shows the user's complaint history as a list, or an empty-state message when there is none.
 * onCreate creates a ComplaintHistoryViewModel scoped to this fragment, and onCreateView binds it
 * to the layout. onViewCreated then attaches the adapter and registers the observers, and only
 * after that asks the view model to load. That order means results and errors reach observers that
 * already exist. The observers use viewLifecycleOwner, so they are dropped with the view and added
 * again each time the view is recreated.
 */
package app.velronia.`in`.countrydelight.new_support.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentComplaintsHistoryBinding
import app.velronia.`in`.countrydelight.new_support.adapters.ComplaintHistoryAdapter
import app.velronia.`in`.countrydelight.new_support.models.Complaint
import app.velronia.`in`.countrydelight.new_support.viewmodel.ComplaintHistoryViewModel

class ComplaintsListFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance() = ComplaintsListFragment()
    }

    private val TAG = ComplaintsListFragment::class.simpleName
    private lateinit var binding: FragmentComplaintsHistoryBinding
    private lateinit var viewModel: ComplaintHistoryViewModel

    private val complaintHistoryClickListener = object : ComplaintHistoryAdapter.OnComplaintItemClickListener {
        override fun onComplaintItemClickEvent(complaint: Complaint) {
        }
    }

    /**
     * Built once per fragment instance, on first use in initViews, so the same adapter is
     * reattached to each new RecyclerView after the view is recreated.
     */
    val adapter by lazy {
        ComplaintHistoryAdapter(complaintHistoryClickListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ComplaintHistoryViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentComplaintsHistoryBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    private fun observeLiveData() {
        // Only a true value shows the toast; false is ignored.
        viewModel.isError.observe(viewLifecycleOwner) {
            if (it) {
                Log.d(TAG, "Network Error")
                Toast.makeText(activity as Context, R.string.internet_error, Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.complaintHistory.observe(viewLifecycleOwner) {
            // A null or empty list only turns the empty message on and leaves the adapter's
            // earlier items in place; a non-empty list hides the message and replaces the adapter
            // data.
            if (it == null || it.isEmpty()) {
                viewModel.showNoComplaintsMessage.set(true)
            } else {
                viewModel.showNoComplaintsMessage.set(false)
                adapter.setComplaintHistory(it)
            }
        }

    }

    private fun initViews() {
        // The progress flag goes up on the bound view model before onViewCreated starts the load.
        viewModel.showProgressBar.set(true)
        binding.recyclerViewComplaintHistory.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeLiveData()
        // Called last, after the observers exist, so the first result or error is handled by them.
        viewModel.loadComplaintsData()
    }
}
