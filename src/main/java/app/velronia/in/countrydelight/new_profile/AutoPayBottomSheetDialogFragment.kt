/*
 * Presents a bottom sheet of reasons and reports the checked one, along with any typed text, to a
 * ReasonClickListener. newInstance stores the list in the arguments Bundle, onCreate reads it
 * back, and onViewCreated hands it to a lazily built ReasonsAdapter. The adapter's callbacks keep
 * reason and userReason current. btnCancelSubs forwards them through applyReason only when the
 * reason is checked.
 */
package app.velronia.`in`.countrydelight.new_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.BottomSheetAutopayOffersBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable

/**
 * Bundle key under which newInstance stores the list and onCreate reads it back.
 */
private const val ARG_PARAM1 = "reasonsList"

class AutoPayBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetAutopayOffersBinding
    private var listener: ReasonClickListener? = null
    private val reasonsAdapter: ReasonsAdapter by lazy {
        // Ignores isSelected and re-reads the adapter's reason, so reason follows both selection
        // and deselection.
        ReasonsAdapter(object : ReasonsAdapter.SelectedReasonListener{
            override fun onReasonSelected(isSelected: Boolean) {
                reason = reasonsAdapter.getReason()
            }

            override fun onTextChanged(text: String) {
                userReason = text
            }

        })
    }
    private var reason: ReasonsModel? = null
    private var reasonsList: List<ReasonsModel> = emptyList()
    private var userReason:String = ""


    companion object {
        @JvmStatic
        fun newInstance(reasonsList: List<ReasonsModel>) = AutoPayBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    // The cast throws ClassCastException if the passed List implementation is not
                    // Serializable.
                    putSerializable(ARG_PARAM1, reasonsList as Serializable)

                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            reasonsList = it.getSerializable(ARG_PARAM1) as List<ReasonsModel>
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_autopay_offers, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textViewTitle.text = getString(R.string.are_you_sure)
        binding.rvReasons.adapter = reasonsAdapter
        reasonsAdapter.setReasonsList(reasonsList)
        initViews()
    }

    private fun initViews() {
        // Reads the adapter once after setReasonsList, so reason is set even if no selection
        // callback ever fires.
        reason = reasonsAdapter.getReason()
        binding.btnCancelSubs.setOnClickListener {
            // With a null or unchecked reason, pressing does nothing and the sheet stays open.
            if (reason?.isChecked == true){
                applyReason(reason)
                dismiss()
            }
        }

        // Closes without calling the listener.
        binding.btnConfirm.setOnClickListener {
            dismiss()
        }
    }


    private fun applyReason(checkedItem: ReasonsModel?) {
        checkedItem?.let {
            // If setListener was never called, nothing is reported but the sheet still closes.
            listener?.onReasonClick(it.id, it.reason, userReason)
            dismiss()
        }
    }

    fun setListener(listener: ReasonClickListener) {
        this.listener = listener
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
}
