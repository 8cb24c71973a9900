package app.velronia.`in`.countrydelight.modules.refer_and_earn.utils

object ContactUtils {
    /**
     * Only spaces and dashes are stripped, so '+' and brackets stay. "+91 98765-43210" becomes
     * "+919876543210".
     */
    fun getNormalizeNumber(number: String): String {
        // normalize phone numbers by removing spaces and dashes, then trimming
        return number.replace(" ", "").replace("-", "").trim()
    }
}
