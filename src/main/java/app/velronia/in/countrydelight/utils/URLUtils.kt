/*
 * Holds fixed web page addresses and turns a URL's query string into a key-to-value map.
 */
package app.velronia.`in`.countrydelight.utils

import android.net.Uri

object URLUtils {
    const val TERM_URL = "https://company.example/app/terms-conditions"
    const val PRIVACY_URL = "https://company.example/app/privacy-policy"
    const val FAQ_URL = "https://company.example/app/faq"
    const val FAQ_AUTO_PAY_URL = "https://company.example/app/faq?page=autopay"
    fun getQueryParameters(url: String? = null): HashMap<String, String>? {
        if (url == null || url.isEmpty())
            return null
        val uri = Uri.parse(url)

        val queryMap: HashMap<String, String> = HashMap()

        for (key in uri.queryParameterNames) {
            // For a repeated key only the first value is kept, since getQueryParameter returns the
            // first match.
            queryMap.put(key, uri.getQueryParameter(key).toString())
        }


        // With no parameters the caller gets null, not an empty map.
        return if (queryMap.size > 0) queryMap else null
    }
}
