/*
 * Gives each icon category a numeric string code and finds the category that matches a given code.
 */
package app.velronia.`in`.countrydelight.new_login.data.model

enum class IconType(val icon: String) {
    DISCOUNT("11112"),
    OFFER("11116"),
    FLASH_SALE("11113"),
    AUTO_PAY("11111"),
    WALLET("11110"),
    ORDERS("11115"),
    SUBSCRIPTION("11119"),
    REORDER("11118"),
    POPULAR_PRODUCTS_OR_RECS("11117"),
    MILK_SUBS_INTERSTITIAL("111110"),
    INSTANT("11114");

    companion object {
        /**
         * Scans every constant in order; first throws NoSuchElementException if no code matches,
         * e.g. fromInt("11120").
         */
        fun fromInt(value: String) = values().first { it.icon == value }
    }
}
