/*
 * Shows a bottom sheet for choosing a bank. newInstance serializes the list into arguments, and
 * onCreate restores it before any view exists. onViewCreated fills a horizontal strip with the
 * first five entries in their given order, and a vertical list with every entry sorted by title.
 * Typing in the search box passes the query to the vertical adapter's filter and hides the strip
 * while the query is non-empty. A tap in either list dismisses the sheet and reports the chosen
 * bank to the host through AllBankFragmentListener.
 */
package app.velronia.`in`.countrydelight.modules.payment.view.fragments

import app.velronia.`in`.countrydelight.utils.afterTextChanged
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.modules.payment.models.PaymentMethodModel
import app.velronia.`in`.countrydelight.modules.payment.models.UpiMethodModel
import app.velronia.`in`.countrydelight.modules.payment.view.adapters.AllBankAdapter
import app.velronia.`in`.countrydelight.modules.payment.view.adapters.HorizontalMethodsAdapter
import app.velronia.`in`.countrydelight.widgets.SimpleDividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable

class AllBankFragment : BottomSheetDialogFragment(), AllBankAdapter.BankListClickListener,
    HorizontalMethodsAdapter.HorizontalMethodListener {

    private var listener: AllBankFragmentListener? = null
    private var adapter: AllBankAdapter? = null
    /**
     * Empty until onCreate reads it from arguments. onViewCreated relies on it being filled by
     * then.
     */
    private var bankList:List<PaymentMethodModel> = listOf()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme)

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            bankList = it.getSerializable(ARG_BANK_LIST) as List<PaymentMethodModel>
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_all_bank, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Taken before sorting, so the strip keeps the caller's order. Its five entries are the
        // first five passed to newInstance, not the first five by title.
        val horiBankList = bankList.subList(0, 5)

        // sortedBy returns a new list, leaving bankList and the strip's order unchanged.
        val sortedList = bankList.sortedBy { it.title }

        requireView().findViewById<RecyclerView>(R.id.rv_h_banks)
            .adapter = HorizontalMethodsAdapter(horiBankList, this)

        // The sorted list is supplied both to the constructor and through setPaymentMethodList.
        adapter = AllBankAdapter(sortedList, this)
        adapter?.setPaymentMethodList(sortedList)
        requireView().findViewById<RecyclerView>(R.id.rv_banks)
            .addItemDecoration(SimpleDividerItemDecoration(context))
        requireView().findViewById<RecyclerView>(R.id.rv_banks).adapter = adapter

        requireView().findViewById<EditText>(R.id.et_search).afterTextChanged {
            // The query goes to the adapter's Filter on each edit. With an Android Filter, the
            // list updates once filtering has finished rather than at the moment of the call.
            adapter?.filter?.filter(it)
            if (it.isNotEmpty()) {
                // Hides the unfiltered strip while a query is active. Clearing the field back to
                // "" shows it again.
                requireView().findViewById<RecyclerView>(R.id.rv_h_banks).isVisible = false
            } else {
                requireView().findViewById<RecyclerView>(R.id.rv_h_banks).isVisible = true
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Nothing is assigned if the host does not implement AllBankFragmentListener.
        if (context is AllBankFragmentListener) {
            listener = context
        }
    }

    override fun onBankClick(method: PaymentMethodModel) {
        // The sheet is dismissed before the host is told, the same order used for a tap in the
        // strip.
        dismiss()
        listener!!.onBankSelected(method)
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param bankList Banks to choose from.
         * @return A new instance of fragment AllBankFragment.
         */
        @JvmStatic
        fun newInstance(bankList:List<PaymentMethodModel>) =
            AllBankFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_BANK_LIST, bankList as Serializable)
                }
            }

        private const val ARG_BANK_LIST = "bankList"
    }

    override fun onHorizontalMethodClick(methodModel: PaymentMethodModel) {
        dismiss()
        listener!!.onBankSelected(methodModel)
    }

    /**
     * Left empty, so these strip callbacks have no effect in this sheet.
     */
    override fun onAllUpiClick() {}

    override fun onNonBEUPIClick(upiMethodModel: UpiMethodModel) {}

    /**
     * The host implements this to receive the bank picked from either the strip or the full list.
     */
    interface AllBankFragmentListener {
        fun onBankSelected(paymentMethod: PaymentMethodModel)
    }
}
