/*
 * Shows a remote terms and conditions page in a WebView built in code and used as the whole
 * content view, with JavaScript enabled and a default WebChromeClient attached.
 */
package app.velronia.`in`.countrydelight.about_us

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

class WebActivity : AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webChromeClient = WebChromeClient()
        webView.loadUrl("https://milk-shop.example/terms-conditions")
        setContentView(webView)
    }

}
