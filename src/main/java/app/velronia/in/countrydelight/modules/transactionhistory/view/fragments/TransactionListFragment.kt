/*
 * Shows a paged transaction history list backed by a TransactionViewModel shared with the host
 * activity. onViewCreated resets the view model's paging when the local list is empty, observes
 * transactionHistoryData and asks for a page. Each successful page is appended to transactionList,
 * deduplicated by transaction_id, and announced to the adapter from lastItemPos onward. A scroll
 * listener asks for more pages after a user drag reaches the end and keeps the month header in
 * step with the visible rows. Row taps route by transaction type to delivery, rapid tracking or a
 * detail fragment shown by the host activity.
 */
package app.velronia.`in`.countrydelight.modules.transactionhistory.view.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.velronia.`in`.countrydelight.CountryDelightApplication
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.common.retrofit.Result
import app.velronia.`in`.countrydelight.databinding.FragmentTransactionListBinding
import app.velronia.`in`.countrydelight.event.utils.ReferralPage
import app.velronia.`in`.countrydelight.modules.delivery_module.view.activities.DeliveryActivity
import app.velronia.`in`.countrydelight.modules.products.view.activities.ProductsActivity
import app.velronia.`in`.countrydelight.modules.transactionhistory.data.models.TransactionHistoryResponseModel
import app.velronia.`in`.countrydelight.modules.transactionhistory.view.activities.TransactionsHistoryActivity
import app.velronia.`in`.countrydelight.modules.transactionhistory.view.adapters.TransactionListAdapter
import app.velronia.`in`.countrydelight.modules.transactionhistory.viewmodels.TransactionViewModel
import app.velronia.`in`.countrydelight.new_wallet.WalletActivity
import app.velronia.`in`.countrydelight.rapid_delivery.RapidTrackActivity
import app.velronia.`in`.countrydelight.utils.DateTimeUtils

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class TransactionListFragment : Hilt_TransactionListFragment(), TransactionListAdapter.OnItemsClickListener {
    /**
     * activityViewModels gives the host activity and its other fragments this same instance, so
     * page, layout flags and screen title set here are seen by them too.
     */
    private val viewModel by activityViewModels<TransactionViewModel>()
    /**
     * Assigned in onCreateView; any use before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTransactionListBinding

   /**
    * The adapter holds this same list instance, so each change here needs a matching notify call
    * before the rows update.
    */
   val transactionList = arrayListOf<TransactionHistoryResponseModel.Data.Transaction>()
    /**
     * Built lazily on first use in onViewCreated, with this fragment as its click listener.
     */
    val adapter by lazy {
        TransactionListAdapter(transactionList, this)
    }




    /**
     * Set only when a drag starts and cleared after a page request, so each further page needs a
     * fresh user drag.
     */
    var isScrolling = false
    var isLastPage = false
    var isLoading = false
    /**
     * Count of rows the adapter has already been told about; the next page notifies insertions
     * from this index up to the new size.
     */
    var lastItemPos = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_transaction_list, container, false)
        binding.transactionViewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model outlives a fragment made again (rotation): its empty list starts again
        // from page 1, without the last page the old list was shown.
        if (transactionList.isEmpty()) {
            viewModel.page = 0
            viewModel.transactionHistoryMutableData.value = Result.Loading
        }
        observeTransactionHistoryData(viewModel.transactionHistoryData)
        // Called on every view creation, even when transactionList already has rows; arriving rows
        // are merged and deduplicated.
        viewModel.loadTransactionListData()
        binding.recyclerViewMonthData.adapter = adapter
        handleView()
    }

    private fun handleView() {
        // The == true check treats a null setting like false and shows the generic balance label.
        val isCdMoneyName =
            CountryDelightApplication.getAppInstance().appSettings.getIsShowCDMoneyText()
        if (isCdMoneyName == true) {
            binding.tvMoreItem.text = getString(R.string.txt_current_cd_money_balance)
        } else {
            binding.tvMoreItem.text = getString(R.string.current_balance)
        }
        // The listener is one field object, but each view creation brings a new RecyclerView, so
        // it is attached once per view.
        binding.recyclerViewMonthData.addOnScrollListener(scrollListner)
        binding.btnExploreProducts.setOnClickListener {
            val intent = Intent(requireContext(), ProductsActivity::class.java)
            intent.putExtra("event_referral_type", ReferralPage.TRANSACTION_HISTORY)
            startActivity(intent)
        }
        binding.buttonAddMoney.setOnClickListener {
            val intent = Intent(context, WalletActivity::class.java)
            intent.putExtra("screenName", getString(R.string.txt_others))
            context?.startActivity(intent)
        }
    }

    /**
     * Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and added
     * again by the next onViewCreated; Loading changes nothing on screen.
     */
    private fun observeTransactionHistoryData(apiResponse: LiveData<Result<TransactionHistoryResponseModel>>) {
        apiResponse.observe(
            viewLifecycleOwner
        ) { response ->
            when (response) {
                is Result.Loading -> {

                }

                is Result.Success -> {
                    response.data?.let { transactionHistoryResponseModel ->
                        binding.viewModel = transactionHistoryResponseModel
                        // If a response has both no_data_info and transactions, the block below
                        // runs after this one and the list layout wins.
                        if (transactionHistoryResponseModel.data?.no_data_info != null) {
                            this.viewModel.showLayoutNoDataInfo.set(true)
                            this.viewModel.showLayoutTransactionHistory.set(false)
                        }
                        // Even an empty transactions list switches to the list layout; only a
                        // non-empty one changes the rows.
                        transactionHistoryResponseModel.data?.transactions?.let {
                            viewModel.showLayoutNoDataInfo.set(false)
                            viewModel.showLayoutTransactionHistory.set(true)
                            // lifecycleScope runs on the main dispatcher, so the list and adapter
                            // are changed on the main thread.
                            lifecycleScope.launch {
                                if (it.isNotEmpty()) {

                                    // Appending and then filtering keeps the first row for each
                                    // transaction_id in order: [A1, B2] plus page [B2, C3] gives
                                    // [A1, B2, C3]; among rows with a null id only the first is
                                    // kept.
                                    transactionList.addAll(it)
                                    val uniqueSet = HashSet<Long?>() // Track unique IDs
                                    val list =
                                        ArrayList<TransactionHistoryResponseModel.Data.Transaction>()

                                    transactionList.filter { uniqueSet.add(it.transaction_id) }
                                        .toCollection(list)
                                    transactionList.clear()
                                    transactionList.addAll(list)

                                    // With lastItemPos 2 and a new size of 3 this notifies index 2
                                    // only; if deduplication dropped every new row, nothing is
                                    // notified.
                                    for (i in lastItemPos until transactionList.size) {
                                        adapter.notifyItemInserted(i)
                                    }
                                    lastItemPos = transactionList.size
                                    // The page was non-empty, so the list has at least one row and
                                    // lastItemPos - 1 is a valid index; the header shows the last
                                    // row's month.
                                    binding.tvMonth.text =
                                        DateTimeUtils.getMonthName(transactionList[lastItemPos - 1].date.toString())
                                }
                            }

                        }

                    }
                }

                is Result.Error -> {
                    // The view model asks for the failed page again on the next load.
                    Toast.makeText(requireContext(), response.error.errorMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private val scrollListner = object : RecyclerView.OnScrollListener(){
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = binding.recyclerViewMonthData.layoutManager as LinearLayoutManager
            val firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition()
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount

            // With first visible 15, 5 children and 20 items, 15 + 5 ≥ 20, so the end is reached.
            val hasRechedPageEnd =
                visibleItemCount + firstVisibleItemPos >= totalItemCount
            // findFirstVisibleItemPosition returns NO_POSITION (-1) when nothing is laid out; this
            // excludes that case, not the top of the list.
            val isNotAtBeginning = firstVisibleItemPos >= 0
            val shouldPagination =
                hasRechedPageEnd && isNotAtBeginning && isScrolling
            // dy > 0 limits loads to downward scrolls; clearing isScrolling stops further requests
            // until the next drag.
            if (!isLoading && !isLastPage && shouldPagination && dy > 0) {
                viewModel.loadTransactionListData()
                isScrolling = false
            }
            // The last visible row sets the month only when it is the list's final row; otherwise
            // the first visible row does.
            val lastVisibleItemPos = layoutManager.findLastVisibleItemPosition()
            if (transactionList.size > 0) {
                if ((transactionList.lastIndex) == lastVisibleItemPos) {
                    binding.tvMonth.text =
                        DateTimeUtils.getMonthName(transactionList[lastVisibleItemPos].date.toString())
                } else {
                    binding.tvMonth.text =
                        DateTimeUtils.getMonthName(transactionList[firstVisibleItemPos].date.toString())
                }
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Only a drag arms pagination; flinging or settling alone does not.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING){
                isScrolling = true
            }
        }
    }

    override fun onInfoClick(
        position: Int,
        model: TransactionHistoryResponseModel.Data.Transaction
    ) {
        // Type 1 opens deliveries for the row's date, type 2 opens rapid tracking only when
        // order_id is present and does nothing otherwise, and every other type opens the detail
        // fragment; the !! on date and transaction_id throw when those are null.
        when(model.type){
            1->{
                val intent = Intent(context, DeliveryActivity::class.java)
                intent.putExtra("date", DateTimeUtils.parseDateUserFormat(model.date!!))
                intent.putExtra("isRapidTrue",false);
                intent.putExtra("isFromPage"," Transaction History Screen");
                context?.startActivity(intent);
            }
            2->{
                model.order_id?.let {
                    val intent = Intent(context, RapidTrackActivity::class.java)
                    intent.putExtra("orderId",it.toString())
                    startActivity(intent)
                }
            }
            else-> {
                // The cast requires the host activity to be TransactionsHistoryActivity, or it
                // throws ClassCastException.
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
        // Set on every resume so the shared title and back icon return to this screen's values,
        // for example after the detail fragment; postValue applies them on a later main-thread
        // pass.
        viewModel.screenTitle.postValue(getString(R.string.transaction_history))
        viewModel.setdrawable.postValue(R.drawable.ic_baseline_arrow_back_grey)
        viewModel.showHelpButton.set(false)
    }
}
