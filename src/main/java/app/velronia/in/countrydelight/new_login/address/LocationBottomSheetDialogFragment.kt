/*
 * Shows a bottom sheet with an address passed in through its arguments, and forwards two button
 * taps to a listener set by the host. newInstance builds the argument Bundle. onCreate then reads
 * the address, and onViewCreated puts it in the text view. onCreateDialog applies the theme from
 * getTheme and fully expands the sheet once it appears. Taps reach no one until setListener has
 * been called.
 */
package app.velronia.`in`.countrydelight.new_login.address

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.velronia.`in`.countrydelight.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LocationBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var listener: OkExploreListener? = null
    private var addressText: String? = ""
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme resolves through getTheme, so this dialog uses R.style.BottomSheetDialogTheme.
        val dialog: Dialog = BottomSheetDialog(requireContext(), theme)
        // Expand the sheet fully once it is shown
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            try {
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                // design_bottom_sheet is the Material container view; forcing STATE_EXPANDED opens
                // it fully instead of at peek height.
                val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: Exception) {
                // A failed cast or lookup is only logged, leaving the sheet in its default state.
                e.printStackTrace()
            }
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addressText = arguments?.getString("addressText", "")
        var isFromLogin = arguments?.getBoolean("isFromLogin",false)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_location_bottomsheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both null and "" show the fixed label, since newInstance may store a null address.
        if(addressText.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.tv_current_location).text = "Your location"
        }else{
            view.findViewById<TextView>(R.id.tv_current_location).text = addressText
        }
        view.findViewById<Button>(R.id.buttonChangeLocation).setOnClickListener {
            // Dismisses before notifying, so the listener runs while the sheet is already closing.
            dismiss()
            listener?.onChangeClick()
        }

        // Unlike the change button, this leaves the sheet open.
        view.findViewById<Button>(R.id.buttonViewProducts).setOnClickListener {
            listener?.onExploreClick()
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(isFromLogin: Boolean, addressText: String?, sourceScreen: String? = null): LocationBottomSheetDialogFragment {
            val fragment = LocationBottomSheetDialogFragment()
            // The keys here must match those read in onCreate.
            val args = Bundle()
            args.putBoolean("isFromLogin",isFromLogin)
            args.putString("addressText",addressText)
            args.putString("source_screen",sourceScreen)
            fragment.arguments = args
            return fragment
        }
    }

    fun setListener(okExploreListener: OkExploreListener) {
        listener = okExploreListener
    }
    //define callback interface
    interface OkExploreListener {
        fun onExploreClick()
        fun onChangeClick()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

}
