/*
 * Shows three sort choices for the offer zone, pre-selects the one last stored in the
 * activity-scoped ProductViewModel, and on a tap stores the new index, passes a sort code to the
 * listener and closes. onCreateDialog builds a dialog that opens fully expanded and ignores taps
 * outside it. onCreateView inflates the binding. onViewCreated then runs initUI before
 * setListener. That order matters because setListener colours each button by whether it is
 * checked, and initUI sets the checked state.
 */
package app.velronia.`in`.countrydelight.modules.products.view.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.base.BaseBottomSheetDialogFragment
import app.velronia.`in`.countrydelight.databinding.FragmentOfferZoneSortByBottomSheetBinding
import app.velronia.`in`.countrydelight.modules.products.listeners.SortByClickListener
import app.velronia.`in`.countrydelight.modules.products.viewmodels.ProductViewModel
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class OfferZoneSortByBottomSheet : BaseBottomSheetDialogFragment() {
    private lateinit var binding: FragmentOfferZoneSortByBottomSheetBinding
    private var listener: SortByClickListener? = null
    /**
     * Scoped to the host activity, so the stored selection outlives this sheet and is read again
     * the next time it opens.
     */
    private val viewModel: ProductViewModel by activityViewModels()

    override fun getTheme(): Int {
        return R.style.BaseCustomBottomSheetDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme).apply {
            // With this off, only the cancel icon, a sort choice or other dismiss paths close the
            // sheet.
            setCanceledOnTouchOutside(false)
            // Expansion is applied on show, once the Material sheet view exists; if that view is
            // missing, the sheet keeps its default state, and any exception is only logged.
            setOnShowListener { dialogFace ->
                try {
                    val bottomSheetDialog = dialogFace as BottomSheetDialog
                    val bottomSheet: View? =
                        bottomSheetDialog.findViewById<View>(MaterialR.id.design_bottom_sheet)
                    if (bottomSheet != null) {
                        // STATE_EXPANDED shows the sheet at full height instead of its collapsed
                        // peek height.
                        BottomSheetBehavior.from(bottomSheet).state =
                            BottomSheetBehavior.STATE_EXPANDED
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOfferZoneSortByBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
        setListener()
    }

    companion object {
        /**
         * The listener is kept in a field, not in the arguments Bundle, so a sheet the system
         * recreates has a null listener and the listener?. calls below do nothing.
         */
        fun newInstance(sortByClickListener: SortByClickListener): OfferZoneSortByBottomSheet =
            OfferZoneSortByBottomSheet().apply {
                listener = sortByClickListener
            }
    }

    override fun initUI() {
        // Stored selection: 0 = discount high to low, 1 = price low to high, 2 = price high to low
        when (viewModel.getOfferZoneSortBySelection()) {
            0 -> {
                binding.rbDiscountHighToLow.isChecked = true
            }
            1 -> {
                binding.rbPriceLowToHigh.isChecked = true
            }
            2 -> {
                binding.rbPriceHighToLow.isChecked = true
            }
            else -> {
                // Any stored value other than 0, 1 or 2 leaves all three options unchecked.
                binding.rbDiscountHighToLow.isChecked = false
                binding.rbPriceLowToHigh.isChecked = false
                binding.rbPriceHighToLow.isChecked = false
            }
        }
    }

    override fun setListener() {
        binding.imgCancel.setOnClickListener {
            this.dismiss()
        }

        // Colours are set once at setup from the checked state; for example, a stored 1 checks
        // rbPriceLowToHigh, which turns dark while the other two are steel_grey.
        for (i in 0 until binding.radioGroupSortBy.childCount) {
            // The cast requires every child of the radio group to be a RadioButton; any other view
            // throws ClassCastException here.
            val button: RadioButton = binding.radioGroupSortBy.getChildAt(i) as RadioButton

            if (button.isChecked) {
                button.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark))
            } else {
                button.setTextColor(ContextCompat.getColor(requireContext(), R.color.steel_grey))
            }

            // The listener receives the sort code, which is the stored selection plus one
            button.setOnClickListener {
                // A RadioButton updates its checked state before its click listener runs, so this
                // id is the tapped button. Tapping the already checked one keeps the same id and
                // re-sends its code. An id that matches no branch does nothing and leaves the
                // sheet open.
                when (binding.radioGroupSortBy.checkedRadioButtonId) {
                    R.id.rb_discount_high_to_low -> {
                        viewModel.setOfferZoneSortBySelection(0)
                        listener?.onSortBySelected(1)
                        this.dismiss()
                    }
                    R.id.rb_price_low_to_high -> {
                        viewModel.setOfferZoneSortBySelection(1)
                        listener?.onSortBySelected(2)
                        this.dismiss()
                    }
                    R.id.rb_price_high_to_low -> {
                        viewModel.setOfferZoneSortBySelection(2)
                        // Example: "price high to low" stores 2 and sends 3.
                        listener?.onSortBySelected(3)
                        this.dismiss()
                    }
                }
            }
        }
    }
}
