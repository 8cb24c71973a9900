/*
 * Shows the available UPI apps in a bottom sheet, sorted by app name, and passes the chosen one to
 * the host. newInstance puts the list into the arguments, onCreate reads it back, and
 * onViewCreated builds an AllUpiAdapter with this fragment as its click listener. A click on an
 * item reaches onUpiClick, which closes the sheet and forwards the method to the AllUPIListener
 * captured in onAttach.
 */
package app.velronia.`in`.countrydelight.payment.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentUpiAppListBinding
import app.velronia.`in`.countrydelight.payment.data.models.UpiMethodModel
import app.velronia.`in`.countrydelight.payment.ui.adapters.AllUpiAdapter
import app.velronia.`in`.countrydelight.widgets.SimpleDividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable

private const val ARG_PARAM1 = "bankList"

class UpiAppListFragment : BottomSheetDialogFragment(), AllUpiAdapter.UpiListClickListener {
    interface AllUPIListener {
        fun onUpiClickFromList(methodModel: UpiMethodModel)
    }

    private lateinit var binding: FragmentUpiAppListBinding
    private var bankList: List<UpiMethodModel> = emptyList()
    /**
     * Set only when the attached context implements AllUPIListener; onUpiClick relies on it being
     * set.
     */
    private var listener: AllUPIListener? = null
    private var adapter: AllUpiAdapter? = null

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds the dialog directly with the transparent bottom-sheet style.
        return BottomSheetDialog(requireContext(), R.style.MyTransparentBottomSheetDialogTheme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Unchecked cast; an arguments Bundle without this key makes the cast throw.
            bankList = it.getSerializable(ARG_PARAM1) as List<UpiMethodModel>
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawableResource(R.color.dialog_transparent)
        binding = FragmentUpiAppListBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sorting makes a new list, so the order stored in the arguments stays unchanged.
        val list = bankList.sortedWith(compareBy { it.appName })
        binding.imgCancel.setOnClickListener {
            dismiss()
        }
        // When the list is empty, only the "none" message is shown and adapter stays null.
        if(list.isNotEmpty()) {
            adapter = AllUpiAdapter(list, this)
            binding.rvBanks.addItemDecoration(
                SimpleDividerItemDecoration(
                    context, true
                )
            )
            binding.rvBanks.adapter = adapter
        }else {
            binding.tVNone.visibility = View.VISIBLE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the hosting context is checked, so a parent fragment implementing the interface is
        // not picked up.
        if (context is AllUPIListener) {
            listener = context
        }
    }
    override fun onUpiClick(method: UpiMethodModel) {
        dismiss()
        // The host must implement AllUPIListener, or the !! throws after the sheet has been
        // dismissed.
        listener!!.onUpiClickFromList(method)
    }

    companion object {
        @JvmStatic
        fun newInstance(bankList: List<UpiMethodModel>) =
            UpiAppListFragment().apply {
                arguments = Bundle().apply {
                    // The list goes into the Bundle through this cast, so its runtime class must
                    // implement Serializable.
                    putSerializable(ARG_PARAM1, bankList as Serializable)
                }
            }
    }
}
