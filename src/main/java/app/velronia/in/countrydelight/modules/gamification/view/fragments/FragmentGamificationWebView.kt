/*
 * Shows a web page in a WebView for the gamification flow and lets the page's scripts close it.
 * When the fragment is created, it turns off four display flags on a view model shared with the
 * host activity. Once the view exists, it reads the page URL from that view model. If the URL is
 * null or empty, it shows a toast and goes back; otherwise it sets up the WebView and loads the
 * page. Page JavaScript calls JSBridge.showMessageInNative, and each recognised message pops the
 * back stack.
 */
package app.velronia.`in`.countrydelight.modules.gamification.view.fragments

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.velronia.`in`.countrydelight.R
import app.velronia.`in`.countrydelight.databinding.FragmentGamificationWebviewBinding
import app.velronia.`in`.countrydelight.modules.gamification.view.activities.GamificationBaseActivity
import app.velronia.`in`.countrydelight.modules.gamification.viewmodels.GamificationViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

/**
 * Hilt generates the Hilt_FragmentGamificationWebView base class this extends, which performs the
 * injection.
 */
@AndroidEntryPoint(Fragment::class)
class FragmentGamificationWebView : Hilt_FragmentGamificationWebView() {

    private lateinit var binding: FragmentGamificationWebviewBinding

    /**
     * Scoped to the host activity, so the flags and URL are shared with that activity and its
     * other fragments.
     */
    private val viewModel: GamificationViewModel by activityViewModels()

    /**
     * Switches the four flags off at creation, before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.showBackArrow.set(false)
        viewModel.showTitleBlock.set(false)
        viewModel.showTnCBlock.set(false)
        viewModel.showRewardsBlock.set(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gamification_webview, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The URL must already be in the shared view model when this view is created; null and ""
        // both take the error path.
        if (viewModel.webViewURL.isNullOrEmpty()) {
            // Handle error
            Toast.makeText(requireContext(), resources.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            (activity as GamificationBaseActivity).onBackPressed()
        } else {
            binding.webView.webChromeClient = WebChromeClient()
            binding.webView.settings.javaScriptEnabled = true
            // Exposes JSBridge to page scripts as window.JSBridge; only methods annotated
            // @JavascriptInterface can be called from JavaScript.
            binding.webView.addJavascriptInterface(JSBridge(activity), "JSBridge")
            binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
            binding.webView.settings.domStorageEnabled = true
            binding.webView.settings.allowFileAccess = true
            binding.webView.settings.allowFileAccessFromFileURLs = false
            // Clearing cache and history before loading means each visit fetches the page again
            // with no back history.
            binding.webView.clearCache(true)
            binding.webView.clearHistory()
            // setRendererPriorityPolicy exists only from API 26; passing true lets the renderer's
            // priority drop while the WebView is not visible.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.webView.setRendererPriorityPolicy(
                    WebView.RENDERER_PRIORITY_BOUND, true
                )
            }
            if (viewModel.webViewURL != null) binding.webView.loadUrl(
                viewModel.webViewURL!!
            )
        }
    }

    inner class JSBridge(var activity: Activity?) {
        @JavascriptInterface
        fun showMessageInNative(message: String) {
            // WebView calls interface methods on a background thread, so each branch posts
            // popBackStack to the UI thread; any other string does nothing.
            when (message) {
                "cancel" -> {
                    activity?.runOnUiThread {
                        (activity as GamificationBaseActivity).supportFragmentManager.popBackStack()
                    }
                }
                "submit" -> {
                    // Runs on the bridge thread before the pop is posted, so the reward request
                    // starts before this fragment leaves.
                    viewModel.getGamificationVirtualTaskRewardData()
                    activity?.runOnUiThread {
                        (activity as GamificationBaseActivity).supportFragmentManager.popBackStack()
                    }
                }
                "back" -> {
                    activity?.runOnUiThread {
                        (activity as GamificationBaseActivity).supportFragmentManager.popBackStack()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers use FragmentGamificationWebView.newInstance() directly.
         */
        @JvmStatic
        fun newInstance() = FragmentGamificationWebView()
    }
}
