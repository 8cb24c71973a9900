/*
 * Holds the bundle key for a page address and the fixed addresses of the privacy, terms and FAQ
 * pages.
 */
package app.velronia.`in`.countrydelight.modules.webviews.utils

object URLConstants {
    const val URL: String = "url"
    const val PRIVACY_URL: String = "https://dairy-shop.example/app/privacy-policy"
    const val TERM_URL: String = "https://dairy-shop.example/app/terms-conditions"
    const val FAQ_URL: String = "https://dairy-shop.example/app/faq"
    const val FAQ_AUTO_PAY_URL: String = "https://dairy-shop.example/app/faq?page=autopay"
}
