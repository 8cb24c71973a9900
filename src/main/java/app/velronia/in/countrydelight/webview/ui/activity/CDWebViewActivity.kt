package app.velronia.`in`.countrydelight.webview.ui.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the page whose address comes in the WEB_VIEW extra. With no address the page stays blank.
 */
class CDWebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        intent.getStringExtra("WEB_VIEW")?.takeIf { it.isNotEmpty() }?.let { webView.loadUrl(it) }
    }
}
