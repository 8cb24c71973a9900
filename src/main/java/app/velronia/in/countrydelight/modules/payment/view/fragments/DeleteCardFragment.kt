/*
 * Asks the user to confirm removing one saved card, in a bottom sheet that opens fully expanded.
 * The card arrives from newInstance as a serialized PaymentMethodModel under "param1" and is read
 * in onCreate. onViewCreated loads the card's image with Glide, falling back to a card drawable,
 * shows its title and wires two buttons. Delete dismisses the sheet and passes the card to the
 * listener captured in onAttach; cancel only dismisses.
 */
package app.velronia.`in`.countrydelight.modules.payment.view.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentDeleteCardBinding
import app.velronia.`in`.countrydelight.modules.payment.models.PaymentMethodModel

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DeleteCardFragment : BottomSheetDialogFragment() {
    private var cardModel: PaymentMethodModel?=null
    private lateinit var binding:FragmentDeleteCardBinding
    /**
     * Set only in onAttach, when the host implements the interface; the delete handler reads it
     * without a null check.
     */
    private lateinit var listener:DeleteCardFragmentListener
    interface DeleteCardFragmentListener{
        fun onDeleteCardClickFromFragment(cardModel: PaymentMethodModel)
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is DeleteCardFragmentListener){
            listener=context
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.behavior.skipCollapsed = true
        // Same expanded, collapse-skipping setup as the card options sheet, so a drag down hides
        // the sheet directly.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            cardModel= it.getSerializable("param1") as PaymentMethodModel
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding= FragmentDeleteCardBinding.inflate(inflater,container,false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Glide is bound to the ImageView, so the load follows that view's lifecycle; the card
        // drawable shows while the image loads.
        Glide.with(binding.imgCard).load(cardModel?.image).placeholder(R.drawable.ic_cards).into(binding.imgCard)
        binding.cardNumber.text=cardModel?.title
        binding.delete.setOnClickListener {
            dismiss()
            // The sheet is dismissed before the host is told. cardModel!! relies on newInstance
            // having supplied the card.
            listener.onDeleteCardClickFromFragment(cardModel!!)
        }
        binding.cancel.setOnClickListener {
            // Cancel closes the sheet without calling the listener, so the host is never asked to
            // delete anything.
            dismiss()
        }
    }
    companion object {

        @JvmStatic
        fun newInstance(param1: PaymentMethodModel) =
            DeleteCardFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("param1",param1)
                }
            }
    }
}
