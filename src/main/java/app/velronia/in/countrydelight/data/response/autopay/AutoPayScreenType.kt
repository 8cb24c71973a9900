/*
 * Turns integer codes into autopay screen variants.
 */
package app.velronia.`in`.countrydelight.data.response.autopay

enum class AutoPayScreenType(val value: Int) {
    AUTOPAY(0),
    NONAUTOPAY(1),
    NOTHING (-1);

    companion object {
        /**
         * Any code besides 0 and 1, such as 7, falls back to NOTHING.
         */
        fun create(value: Int): AutoPayScreenType = when(value) {
            0 -> AUTOPAY
            1 -> NONAUTOPAY
            else -> NOTHING
        }
    }
}
