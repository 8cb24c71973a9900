/*
 * Shows a paged list of transactions in a RecyclerView. It requests more pages as the user drags
 * toward the end and keeps a month header in step with the visible rows. The view model is shared
 * with the host activity. onViewCreated starts observing its transaction LiveData before asking
 * for the first page. Each successful response is merged into transactionList, de-duplicated by
 * transaction_id, and reported to the adapter as insertions from lastItemPos onward. The scroll
 * listener reads the same list and flags to decide when to ask for the next page, and row taps are
 * routed by transaction type.
 */
package app.velronia.`in`.countrydelight.modules.orderandtransactionhistory.view.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.databinding.FragmentTransactionListBinding
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.modules.delivery_module.view.activities.DeliveryActivity
import app.velronia.`in`.countrydelight.modules.orderandtransactionhistory.data.models.TransactionHistoryResponseModel
import app.velronia.`in`.countrydelight.modules.orderandtransactionhistory.data.models.TransactionHistoryResponseModel.Data.Transaction
import app.velronia.`in`.countrydelight.modules.orderandtransactionhistory.view.activities.TransactionsHistoryActivity
import app.velronia.`in`.countrydelight.modules.orderandtransactionhistory.view.adapters.TransactionListAdapter
import app.velronia.`in`.countrydelight.modules.orderandtransactionhistory.viewmodels.TransactionViewModel
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.rapid_delivery.RapidTrackActivity
import app.velronia.`in`.countrydelight.utils.DateTimeUtils

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class TransactionListFragment : Hilt_TransactionListFragment(),
    TransactionListAdapter.OnItemsClickListener {

    /**
     * Scoped to the host activity, so the title, icon and layout flags set here are the ones the
     * activity reads, and the loaded data outlives this fragment's view.
     */
    private val viewModel: TransactionViewModel by activityViewModels()
    internal lateinit var binding: FragmentTransactionListBinding
    /**
     * Backing list handed to the adapter by reference; it is changed in place and the adapter
     * learns of changes only through notify calls, so replacing this object would detach it from
     * the adapter.
     */
    val transactionList = arrayListOf<Transaction>()
    /**
     * Set when the user starts a drag and cleared after a page request, so one drag asks for at
     * most one page.
     */
    var isScrolling = false
    var isLastPage = false
    var isLoading = false
    /**
     * Count of rows the adapter has already been told about; rows from this index on are announced
     * as inserted.
     */
    var lastItemPos = 0
    internal val adapter by lazy { TransactionListAdapter(transactionList, this) }

    private val scrollListner = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = binding.recyclerViewMonthData.layoutManager as LinearLayoutManager
            val firstVisibleIndex = layoutManager.findFirstVisibleItemPosition()
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount

            if (!isLoading && !isLastPage) {
                // Asks for the next page when the last row is on screen during a downward drag.
                // Example: with 6 rows visible starting at index 14 of 20, 6 + 14 = 20 reaches the
                // total, so a load is requested if dy is positive.
                if (visibleItemCount + firstVisibleIndex >= totalItemCount && firstVisibleIndex >= 0 && isScrolling && dy > 0) {
                    viewModel.loadTransactionListData()
                    isScrolling = false
                }
            }

            val lastVisibleIndex = layoutManager.findLastVisibleItemPosition()

            // The header month comes from the last row once the end of the list is visible,
            // otherwise from the top visible row.
            if (transactionList.size > 0) {
                if (transactionList.lastIndex == lastVisibleIndex) {
                    binding.tvMonth.text =
                        DateTimeUtils.getMonthName(transactionList[lastVisibleIndex].date.toString())
                } else {
                    binding.tvMonth.text =
                        DateTimeUtils.getMonthName(transactionList[firstVisibleIndex].date.toString())
                }
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Only a user drag arms paging; a fling or programmatic scroll alone does not set the
            // flag.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                isScrolling = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transaction_list, container, false)
        // Exposes the shared view model's observable layout flags to the layout.
        binding.transactionViewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is attached before the first load so the result of the load on the next
        // line reaches it.
        observeTransactionHistoryData(viewModel.transactionHistoryData)
        viewModel.loadTransactionListData()
        binding.recyclerViewMonthData.adapter = adapter
        handleView()
    }

    private fun handleView() {

        binding.recyclerViewMonthData.addOnScrollListener(scrollListner)


        binding.btnExploreProducts.setOnClickListener {
            val intent = Intent(requireContext(), ProductsActivity::class.java)
            intent.putExtra("event_referral_type", ReferralPage.TRANSACTION_HISTORY)
            startActivity(intent)
        }

        binding.buttonAddMoney.setOnClickListener {
            val intent = Intent(context, WalletActivity::class.java)
            context?.startActivity(intent)
        }

    }

    private fun observeTransactionHistoryData(data: LiveData<Result<TransactionHistoryResponseModel>>) {

        // Tied to the view lifecycle, so a recreated view gets one fresh observer instead of
        // observers piling up on the fragment.
        data.observe(viewLifecycleOwner) {


            when (it) {

                is Result.Loading -> {

                }

                is Result.Success -> {


                    it.data?.let { responseModel ->

                        binding.apply {

                            // Inside binding.apply, viewModel names the binding's own variable,
                            // which receives the response; the shared view model is therefore
                            // reached through the qualified fragment reference below.
                            viewModel = responseModel


                                // A non-null no_data_info shows the empty-state layout; if
                                // transactions is also non-null, the block below runs afterwards
                                // and the history layout is shown instead.
                                responseModel.data.no_data_info?.let {

                                    this@TransactionListFragment.viewModel.showLayoutNoDataInfo.set(true)
                                    this@TransactionListFragment.viewModel.showLayoutTransactionHistory.set(false)
                                }

                                responseModel.data.transactions?.let {

                                    this@TransactionListFragment.viewModel.showLayoutNoDataInfo.set(false)
                                    this@TransactionListFragment.viewModel.showLayoutTransactionHistory.set(true)

                                    lifecycleScope.launch {

                                        // An empty page changes nothing, which also keeps
                                        // lastItemPos - 1 below from indexing an empty list.
                                        if (it.size > 0) {

                                        transactionList.addAll(it)


                                        // HashSet.add returns false for an id already seen, so
                                        // only the first row for each transaction_id survives, in
                                        // its original order; a null id counts as one key as well.
                                        val set = HashSet<Long?>()

                                        // keeps the first entry for each transaction_id
                                        val listDistinctBy =
                                            arrayListOf<Transaction>()


                                        transactionList.forEach {
                                            if (set.add(it.transaction_id)) {
                                                listDistinctBy.add(it)
                                            }
                                        }


                                        transactionList.clear()
                                        transactionList.addAll(listDistinctBy)

                                        // Example: with ids 1 to 10 already shown and a page
                                        // bringing 9 to 15, the merged list holds 1 to 15 and
                                        // lastItemPos is 10, so rows 10 to 14 are announced and
                                        // lastItemPos becomes 15.
                                        var n = lastItemPos
                                        val count = transactionList.size
                                        while (n < count) {
                                            adapter.notifyItemInserted(n)
                                            n++
                                        }

                                        lastItemPos = transactionList.size

                                        // After a load the header shows the month of the last
                                        // loaded row.
                                        tvMonth.text =
                                            DateTimeUtils.getMonthName(transactionList[lastItemPos - 1].date.toString())
                                        }
                                    }

                                }
                        }
                    }

                }

                is Result.Error -> {

                }


            }


        }
    }

    override fun onInfoClick(position: Int, model: Transaction) {

        // Type 1 opens the delivery screen for the transaction's date. Type 2 opens rapid order
        // tracking only when an order id is present. Any other type shows the detail fragment,
        // which requires this fragment to be hosted by TransactionsHistoryActivity.
        when (model.type) {

            1 -> {
                val intent = Intent(context, DeliveryActivity::class.java)
                intent.putExtra("date", DateTimeUtils.parseDateUserFormat(model.date!!))
                intent.putExtra("isRapidTrue", false)
                context?.startActivity(intent)
            }

            2 -> {

                if (model.order_id != null) {

                    val intent = Intent(context, RapidTrackActivity::class.java)
                    intent.putExtra("orderId", model.order_id.toString())
                    startActivity(intent)
                }

            }

            else -> {

                val fragment = TransactionDetailFragment.newInstance(model.transaction_id!!)
                (activity as TransactionsHistoryActivity).replaceMyFragment(
                    fragment,
                    "TransactionDetail"
                )


            }
        }

    }

    override fun onResume() {
        super.onResume()
        viewModel.apply {
            // Posted on every resume so the host's shared title, back icon and help button match
            // this screen again.
            screenTitle.postValue(getString(R.string.transaction_history))
            setdrawable.postValue(R.drawable.ic_baseline_arrow_back_grey)
            showHelpButton.set(false)
        }
    }

}
