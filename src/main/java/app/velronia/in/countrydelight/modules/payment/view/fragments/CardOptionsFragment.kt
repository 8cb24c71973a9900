/*
 * Shows a bottom sheet with two card choices, adding a new card or using saved cards, and reports
 * the tap back to the hosting context. newInstance puts a label string and the saved-card list
 * into the arguments, and onCreate reads them back. onCreateView inflates the binding.
 * onViewCreated shows the saved-card row only when the list is non-empty and wires both rows. Each
 * tap dismisses the sheet first and then calls the listener captured in onAttach, which is set
 * only if the host context implements CardOptionsFragmentListener.
 */
package app.velronia.`in`.countrydelight.modules.payment.view.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentCardOptionsBinding
import app.velronia.`in`.countrydelight.modules.payment.models.PaymentMethodModel

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CardOptionsFragment : BottomSheetDialogFragment() {
    private var param1: String? = null

    /**
     * Starts as an empty list, so the visibility checks still work when no arguments were
     * supplied.
     */
    private var savedCardList: ArrayList<PaymentMethodModel> = ArrayList()
    private lateinit var binding: FragmentCardOptionsBinding
    private lateinit var listener:CardOptionsFragmentListener
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // With collapsed skipped and the sheet starting expanded, it opens at full height and a
        // downward drag hides it instead of stopping half-way.
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            // The cast expects an ArrayList stored under this key, as newInstance does.
            savedCardList = it.getSerializable("param2") as ArrayList<PaymentMethodModel>

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        binding= FragmentCardOptionsBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A list of size 0 sets the row to GONE, so it takes no space; one or more cards make it
        // visible.
        if(savedCardList.size>0){
            binding.savedCardLayout.visibility=View.VISIBLE
        }else{
            binding.savedCardLayout.visibility=View.GONE
        }
        binding.addCardLayout.setOnClickListener {
            dismiss()
            listener.onAddCardClickFromFragment()
        }
        binding.savedCardLayout.setOnClickListener {
            dismiss()
            listener.onSavedCardClickFromFragment(savedCardList)
        }
    }
    interface CardOptionsFragmentListener{
        fun onAddCardClickFromFragment()
        fun onSavedCardClickFromFragment(savedCardList:ArrayList<PaymentMethodModel>)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is CardOptionsFragmentListener){
            // Only a host context implementing the interface becomes the listener; this lateinit
            // field must be set here before either row is tapped.
            listener=context
        }
    }
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: ArrayList<PaymentMethodModel>) =
            CardOptionsFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putSerializable("param2", param2)
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Applies the same visibility rule as onViewCreated on every resume, using the
        // savedCardList set in onCreate.
        if(savedCardList.size>0){
            binding.savedCardLayout.visibility=View.VISIBLE
        }else{
            binding.savedCardLayout.visibility=View.GONE
        }
    }
}
