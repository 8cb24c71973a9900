/*
 * A bottom sheet that shows a serialized list of banks, with a strip of quick picks above a full
 * list sorted by title that the user can search. onCreate restores the list from the arguments,
 * and onViewCreated builds both adapters. It also ties the search field to the full list's filter
 * and hides the strip while a query is present. A pick from either list dismisses the sheet and
 * forwards the PaymentMethodModel to the host activity, which onAttach records when the activity
 * implements AllBankFragmentListener.
 */
package app.velronia.`in`.countrydelight.payment.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentAllBankBinding
import app.velronia.`in`.countrydelight.payment.data.models.PaymentMethodModel
import app.velronia.`in`.countrydelight.payment.data.models.UpiMethodModel
import app.velronia.`in`.countrydelight.payment.ui.adapters.AllBankAdapter
import app.velronia.`in`.countrydelight.payment.ui.adapters.HorizontalMethodsAdapter
import app.velronia.`in`.countrydelight.utils.afterTextChanged
import app.velronia.`in`.countrydelight.widgets.SimpleDividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable

/**
 * Bundle key under which newInstance stores the bank list and onCreate reads it.
 */
private const val ARG_PARAM1 = "bankList"

class AllBankFragment : BottomSheetDialogFragment(), AllBankAdapter.BankListClickListener,
    HorizontalMethodsAdapter.HorizontalMethodListener {

    private var bankList: List<PaymentMethodModel> = emptyList()

    private var listener: AllBankFragmentListener? = null

    private var adapter: AllBankAdapter? = null

    private lateinit var filterListAdapter: HorizontalMethodsAdapter

    private lateinit var binding: FragmentAllBankBinding

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * Uses the default bottom sheet behaviour, with no forced expansion.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // This is an unchecked cast, so the bundle must hold the list written by newInstance.
            bankList = it.getSerializable(ARG_PARAM1) as List<PaymentMethodModel>
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAllBankBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The strip gets the first five banks in their given order only when there are more than
        // five: 8 banks give 5 quick picks, and 4 banks give an empty strip.
        val limitList = if (bankList.size > 5) bankList.subList(0, 5) else emptyList()
        // The full list is sorted by title and does not depend on the strip's order.
        val sortedList = bankList.sortedBy {
            it.title
        }
        filterListAdapter = HorizontalMethodsAdapter(
            limitList,
            this@AllBankFragment
        )
        binding.rvHBanks.adapter = filterListAdapter
        adapter = AllBankAdapter(sortedList, this).apply {
            setPaymentMethodList(sortedList)
        }
        binding.rvBanks.addItemDecoration(SimpleDividerItemDecoration(context, true))
        binding.rvBanks.adapter = adapter
        binding.etSearch.afterTextChanged {
            // Each edit filters the full list again, and clearing the text brings the strip back.
            adapter?.filter?.filter(it)
            binding.rvHBanks.visibility = if (it.isNotEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AllBankFragmentListener)
            listener = context
    }

    companion object {
        @JvmStatic
        fun newInstance(bankList : List<PaymentMethodModel>) =
            AllBankFragment().apply {
                arguments = Bundle().apply {
                    // The cast requires the passed List implementation to be Serializable.
                    putSerializable(ARG_PARAM1, bankList as Serializable)
                }
            }
    }

    override fun onBankClick(method: PaymentMethodModel) {
        // The sheet dismisses before calling back, and the listener must have been set in
        // onAttach, or the !! throws.
        dismiss()
        listener!!.onBankSelected(method)
    }

    override fun onHorizontalMethodClick(methodModel: PaymentMethodModel) {
        dismiss()
        listener!!.onBankSelected(methodModel)
    }

    interface AllBankFragmentListener {
        fun onBankSelected(methodModel: PaymentMethodModel)
    }

    /**
     * Required by HorizontalMethodListener, and these clicks do nothing in this sheet.
     */
    override fun onAllUpiClick() {
    }

    override fun onNonBEUPIClick(upiMethodModel: UpiMethodModel) {
    }
}
