/*
 * Confirms the deletion of one saved card in a bottom sheet that opens fully expanded. The card's
 * PaymentMethodModel travels through the arguments from newInstance to onCreate, and onViewCreated
 * shows its image and title. Delete closes the sheet and passes the card to the host through
 * DeleteCardFragmentListener, which is set in onAttach. Cancel only closes the sheet.
 */
package app.velronia.`in`.countrydelight.payment.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentDeleteCardBinding
import app.velronia.`in`.countrydelight.payment.data.models.PaymentMethodModel
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class DeleteCardFragment : BottomSheetDialogFragment() {

    /**
     * Null until onCreate reads the arguments. The view setup reads it with safe calls, while the
     * delete handler asserts that it is present.
     */
    private var cardModel: PaymentMethodModel? = null

    private lateinit var binding: FragmentDeleteCardBinding

    private lateinit var listener: DeleteCardFragmentListener

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * Takes the listener from the attaching context, so the host activity itself must implement
     * DeleteCardFragmentListener to receive the delete tap.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = when (context) {
            is DeleteCardFragmentListener -> context
            else -> return
        }
    }

    /**
     * Opens directly in the expanded state; with skipCollapsed set, dragging the sheet down hides
     * it instead of collapsing it.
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
            cardModel = it.getSerializable(ARG_PARAM1) as PaymentMethodModel
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentDeleteCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Glide shows ic_cards until the card image loads. Calling Glide.with on the view scopes
        // the request to the lifecycle of whatever hosts that view.
        Glide.with(binding.imgCard).load(cardModel?.image).placeholder(R.drawable.ic_cards)
            .into(binding.imgCard)
        // The card's title is the text the confirmation shows in the card-number field.
        binding.cardNumber.text = cardModel?.title
        binding.delete.setOnClickListener {
            dismiss()
            // The sheet is dismissed first, and the host then performs the actual deletion;
            // nothing is removed in this class.
            listener.onDeleteCardClickFromFragment(cardModel!!)
        }
        // Cancel closes the sheet without any callback, so the host is not told about it.
        binding.cancel.setOnClickListener {
            dismiss()
        }
    }

    interface DeleteCardFragmentListener {
        fun onDeleteCardClickFromFragment(cardModel: PaymentMethodModel)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment DeleteCardFragment.
         */
        @JvmStatic
        fun newInstance(param1: PaymentMethodModel) =
            DeleteCardFragment().apply {
                arguments = Bundle().apply {
                    // Stored as a Serializable in the arguments, so the card is restored with the
                    // fragment after recreation.
                    putSerializable(ARG_PARAM1, param1)
                }
            }
    }
}
