package app.velronia.`in`.countrydelight.modules.wallet.view.fragments

import android.app.Dialog
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.velronia.`in`.countrydelight.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

// the fragment initialization parameters
private const val ARG_PARAM1 = "param1"

/**
 * A simple [Fragment] subclass.
 * Use the [FaqTncFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class FaqTncFragment : BottomSheetDialogFragment() {
    /**
     * HTML string taken from the arguments. When it is null, the WebView is left empty.
     */
    private var param1: String? = null

    /**
     * Opens the sheet fully expanded instead of at peek height. If the sheet view is missing, it
     * is left alone, and exceptions are printed, not thrown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener { dialogInterface ->
            try {
                val d = dialogInterface as BottomSheetDialog
                val bottomSheetInternal =
                    d.findViewById<View>(R.id.design_bottom_sheet) ?: return@setOnShowListener

                BottomSheetBehavior.from(bottomSheetInternal).state =
                    BottomSheetBehavior.STATE_EXPANDED
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        return dialog
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null when the fragment is created without newInstance.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_faq_tnc, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        param1?.let {
            // The MIME type declares UTF-8 so the HTML is read with that charset.
            requireView().findViewById<WebView>(R.id.web_view).loadData(Base64.encodeToString(it.toByteArray(Charsets.UTF_8), Base64.NO_WRAP), "text/html; charset=utf-8", "base64");
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment FaqTncFragment.
         */
        @JvmStatic
        fun newInstance(param1: String) =
            FaqTncFragment().apply {
                // Kept in the arguments so the string survives fragment recreation.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }
}
