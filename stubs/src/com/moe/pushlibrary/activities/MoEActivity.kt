// Stand-in for the MoEngage SDK, which no registry here serves: the rich-landing screen its vendored cards UI opens; it shows the page given as "gcm_webUrl".
package com.moe.pushlibrary.activities

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

class MoEActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        intent.getStringExtra("gcm_webUrl")?.let { webView.loadUrl(it) }
    }
}
