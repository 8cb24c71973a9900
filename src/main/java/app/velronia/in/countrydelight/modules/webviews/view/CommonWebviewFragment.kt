/*
 * Shows a web page in a bottom-sheet dialog that opens fully expanded and cannot be swiped away.
 * newInstance stores the address in the arguments, onCreate reads it back, and onViewCreated
 * configures the WebView and loads the page. Tapping the toolbar dismisses the sheet.
 */
package app.velronia.`in`.countrydelight.modules.webviews.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.constraintlayout.widget.ConstraintLayout

import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.utils.Utility

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Same key string as URLConstants.URL, so either constant works when building the arguments.
 */
private const val URL = "url"

class CommonWebviewFragment : BottomSheetDialogFragment() {
    /**
     * Stays null when no address was passed, and in that case nothing is loaded.
     */
    private var url: String? = null
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        // The sheet's container view can only be found once the dialog is shown, so its behaviour
        // is adjusted here. Any exception is swallowed, and the sheet then keeps its default
        // behaviour.
        dialog.setOnShowListener { dialogInterface ->
            try {
                val bottom_sheet: View? =
                    (dialogInterface as BottomSheetDialog).findViewById(R.id.design_bottom_sheet)
                if (bottom_sheet != null) {
                    val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottom_sheet)

                    Utility.setupHeight(bottom_sheet)
                    // With hiding turned off, dragging the sheet down cannot remove it from view.
                    behavior.setHideable(false)
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            } catch (ignored: Exception) {
            }
        }

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            url = it.getString(URL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_common_webview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ConstraintLayout>(R.id.toolbar).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<WebView>(R.id.web_view).settings.javaScriptEnabled =
            true // Enable Javascript
        requireView().findViewById<WebView>(R.id.web_view).webViewClient =
            WebViewClient() // Force links and redirects to open in the WebView instead of in a browser
        // The true flag also removes cached files on disk, so each opening fetches the page afresh
        // with no earlier pages to go back to.
        requireView().findViewById<WebView>(R.id.web_view).clearCache(true)
        requireView().findViewById<WebView>(R.id.web_view).clearHistory()
        requireView().findViewById<WebView>(R.id.web_view).webChromeClient = WebChromeClient()
        url?.let {
            requireView().findViewById<WebView>(R.id.web_view).loadUrl(it)

        }
    }

    companion object {
        @JvmStatic
        fun newInstance(url: String) =
            CommonWebviewFragment().apply {
                // The fragment manager keeps arguments across recreation, so the address survives
                // a configuration change.
                arguments = Bundle().apply {
                    putString(URL, url)
                }
            }
    }
}
