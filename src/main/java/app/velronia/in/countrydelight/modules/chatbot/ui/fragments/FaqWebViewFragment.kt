/*
 * The URL passed to newInstance travels in the fragment's arguments Bundle, so it is kept when the
 * fragment is recreated, and onCreateView reads it back whenever the view is built.
 */
package app.velronia.`in`.countrydelight.modules.chatbot.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import app.velronia.`in`.countrydelight.databinding.FragmentFaqWebviewBinding
import app.velronia.`in`.countrydelight.modules.webviews.utils.URLConstants

/**
 * Shows a help page in a WebView: the URL given to newInstance, or the FAQ page when none is given.
 */
class FaqWebViewFragment : Fragment() {

    companion object {
        private const val KEY_URL = "KEY_URL"

        /**
         * A null url is still stored under KEY_URL. The fallback to the FAQ page happens later, in
         * onCreateView.
         */
        fun newInstance(url: String? = null): FaqWebViewFragment = FaqWebViewFragment().apply {
            arguments = Bundle().apply { putString(KEY_URL, url) }
        }
    }

    /**
     * Assigned in onCreateView. Reading it before then throws.
     */
    private lateinit var binding: FragmentFaqWebviewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFaqWebviewBinding.inflate(inflater, container, false)
        binding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.webViewClient = WebViewClient()
        val url = arguments?.getString(KEY_URL)
        // Null and an empty string both fall back, so newInstance() loads URLConstants.FAQ_URL.
        binding.webView.loadUrl(if (url.isNullOrEmpty()) URLConstants.FAQ_URL else url)
        return binding.root
    }
}
