/*
 * Shows a bottom sheet that offers the camera or the gallery as a photo source and reports the
 * choice to a listener supplied by the caller. The dialog opens fully expanded. Each option click
 * calls its listener method and then dismisses the sheet, after which onDismiss calls onDismissed,
 * so a click produces two callbacks while a plain cancel produces only the last. addItemClick must
 * run before the sheet is shown.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.view.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentBottomSheetChatBotSelectPhotoSourceBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ChatBotSelectPhotoSourceBottomSheetFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentBottomSheetChatBotSelectPhotoSourceBinding
    /**
     * Set only through addItemClick; a click or dismissal before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: SelectSourceListener

    interface SelectSourceListener {
        fun onCameraClick()
        fun onGalleryClick()
        fun onDismissed()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), this.theme)
        // Runs once the dialog is on screen, when the sheet's container view exists, and forces
        // the sheet to the expanded state instead of its default peek height.
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            try {
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val bottomSheetInternal: View? =
                    bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
                if (bottomSheetInternal != null) {
                    val behaviour = BottomSheetBehavior.from(bottomSheetInternal)
                    behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: Exception) {
                // Any failure here is only printed, and the dialog still shows in its default
                // state.
                e.printStackTrace()
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBottomSheetChatBotSelectPhotoSourceBinding.inflate(inflater, container, false)

        // The listener hears the choice before dismiss starts the onDismissed callback.
        binding.clCamera.setOnClickListener {
            listener.onCameraClick()
            dismiss()
        }
        binding.clGallery.setOnClickListener {
            listener.onGalleryClick()
            dismiss()
        }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener.onDismissed()
    }

    fun addItemClick(clickListenerContext: SelectSourceListener) {
        listener = clickListenerContext
    }

    /**
     * onCreateDialog reads this through this.theme to style the dialog.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
}
