/*
 * Shows a transparent-themed bottom sheet with an address button and a cancel icon. The address
 * button calls the optional listener and then dismisses the sheet. The listener must be set
 * through setClickListener before the user taps the button.
 */
package app.velronia.`in`.countrydelight.address.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.address.interfaces.AddressClickListener
import app.velronia.`in`.countrydelight.databinding.BottomsheetMissingAddressBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MissingAddressBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomsheetMissingAddressBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetMissingAddressBinding.inflate(inflater, container, false)
        initUi()
        handleClicks()
        return binding.root
    }

    private fun initUi() {
        // The safe calls leave the window background unchanged if the dialog or its window is
        // null.
        dialog?.window?.setBackgroundDrawableResource(R.color.dialog_transparent)

    }

    private fun handleClicks() {
        binding.btnAddress.setOnClickListener {
            // The listener runs first, while the sheet is still showing, and dismiss follows.
            addressClickListener?.onAddressClick()
            dismiss()
        }
        // Cancel only closes the sheet; the address action is the address button's.
        binding.imgCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Optional. When it is unset, the address button only dismisses the sheet.
     */
    private var addressClickListener: AddressClickListener? = null
    fun setClickListener(listener: AddressClickListener) {
        addressClickListener = listener
    }

    /**
     * BottomSheetDialogFragment builds its dialog with this style, together with the transparent
     * window background set in initUi.
     */
    override fun getTheme(): Int = R.style.MyTransparentBottomSheetDialogTheme
}
