/*
 * A bottom sheet whose single button passes each tap to the listener given through setListener,
 * with the sheet styled by BottomSheetDialogTheme; the sheet itself neither cancels anything nor
 * closes.
 */
package app.velronia.`in`.countrydelight.profile.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.AutopayMenuBottomSheetFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Options menu of the autopay screen. Its one entry, cancel autopay, is handed to the listener;
 * the caller dismisses the sheet.
 */
class AutopayMenuBottomSheetDialogFragment : BottomSheetDialogFragment() {

    interface MenuClickListener {
        fun onCancelAutopayClick()
    }

    private lateinit var binding: AutopayMenuBottomSheetFragmentBinding
    /**
     * Held only by this instance, so a new instance of the sheet has no listener until setListener
     * is called on it.
     */
    private var listener: MenuClickListener? = null

    fun setListener(listener: MenuClickListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AutopayMenuBottomSheetFragmentBinding.inflate(inflater, container, false)
        // The listener is read at tap time, so setListener may come before or after the view is
        // made; with none set, a tap does nothing.
        binding.btnCancelAutopay.setOnClickListener {
            listener?.onCancelAutopayClick()
        }
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
}
