/*
 * Shows a bottom sheet that offers two ways to pay by card: add a new card or pick a saved one.
 * The host creates it through newInstance, which packs a string and the saved-card list into the
 * arguments. onCreate unpacks them, and onViewCreated and onResume hide the saved-card row when
 * that list is empty. A tap on either row closes the sheet and then passes the choice to the host,
 * which must implement CardOptionsFragmentListener and is picked up in onAttach.
 */
package app.velronia.`in`.countrydelight.payment.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentCardOptionsBinding
import app.velronia.`in`.countrydelight.payment.data.models.PaymentMethodModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class CardOptionsFragment : BottomSheetDialogFragment() {

    private var param1: String? = null
    /**
     * Starts empty, so the saved-card row stays hidden if no arguments were set. onCreate replaces
     * it with the list passed to newInstance.
     */
    private var savedCardList: ArrayList<PaymentMethodModel> = arrayListOf()

    private lateinit var binding: FragmentCardOptionsBinding

    private lateinit var listener: CardOptionsFragmentListener

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * Uses the theme from getTheme and opens the sheet fully expanded. Because skipCollapsed is
     * set, dragging the sheet down hides it instead of stopping at the collapsed height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            // The list comes back from getSerializable, so its element type is known only through
            // this unchecked cast.
            savedCardList = it.getSerializable(ARG_PARAM2) as ArrayList<PaymentMethodModel>
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentCardOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Visibility follows the list size. With 0 cards the row is GONE and takes no space; with
        // 1 or more cards it is shown.
        if (savedCardList.size > 0) {
            binding.savedCardLayout.visibility = View.VISIBLE
        } else {
            binding.savedCardLayout.visibility = View.GONE
        }
        // Each handler dismisses first and only then calls the host, so the sheet is already
        // closing when the host reacts.
        binding.addCardLayout.setOnClickListener {
            dismiss()
            listener.onAddCardClickFromFragment()
        }
        binding.savedCardLayout.setOnClickListener {
            dismiss()
            // Hands back the same list that arrived in the arguments, so the host does not have to
            // look it up again.
            listener.onSavedCardClickFromFragment(savedCardList)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = when (context) {
            is CardOptionsFragmentListener -> context
            else -> return
        }
    }

    /**
     * Applies the same visibility rule as onViewCreated again each time the sheet returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        if (savedCardList.size > 0) {
            binding.savedCardLayout.visibility = View.VISIBLE
        } else {
            binding.savedCardLayout.visibility = View.GONE
        }
    }

    /**
     * Host callbacks, one for each row of the sheet.
     */
    interface CardOptionsFragmentListener {
        fun onSavedCardClickFromFragment(savedCardList: ArrayList<PaymentMethodModel>)
        fun onAddCardClickFromFragment()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment CardOptionsFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: ArrayList<PaymentMethodModel>) =
            CardOptionsFragment().apply {
                // Kept in the arguments bundle so the values are restored along with the fragment
                // instead of living only in fields.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putSerializable(ARG_PARAM2, param2)
                }
            }
    }
}
