/*
 * Loads the url passed to newInstance into a WebView with JavaScript on, and shows a progress bar
 * until the first page finishes loading.
 */
package app.velronia.`in`.countrydelight.aboutus.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import app.velronia.`in`.countrydelight.R

private const val ARG_URL = "url"

/**
 * Shows a policy page (terms and conditions, privacy policy, ...) in a WebView over the screen that
 * added it. The hosts add it to their back stack, so Back or the back arrow closes it again.
 */
class PrivacyFragment : Fragment() {
    private var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The url is read once, here, from the arguments. If the fragment was made without
        // newInstance, no url is set, nothing is loaded and the progress bar keeps showing.
        url = arguments?.getString(ARG_URL)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_privacy, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            // Pops whatever entry sits on top of the parent fragment manager's back stack.
            parentFragmentManager.popBackStack()
        }
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
        val webView = view.findViewById<WebView>(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            // The bar is hidden on the first finished load and stays hidden while the user follows
            // links inside the page.
            override fun onPageFinished(view: WebView?, url: String?) {
                progressBar.visibility = View.GONE
            }
        }
        url?.let { webView.loadUrl(it) }
    }

    companion object {
        @JvmStatic
        fun newInstance(url: String) = PrivacyFragment().apply {
            arguments = bundleOf(ARG_URL to url)
        }
    }
}
