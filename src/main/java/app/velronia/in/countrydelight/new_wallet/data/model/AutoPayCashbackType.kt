package app.velronia.`in`.countrydelight.new_wallet.data.model

/**
 * Three cashback kinds; each type string is a constructor parameter, not a property.
 */
enum class AutoPayCashbackType(type: String) {
    NO_CASHBACK("NO_CASHBACK"),
    ONE_TIME_CASHBACK("ONE_TIME_CASHBACK"),
    STAGGERED_CASHBACK("STAGGERED_CASHBACK")

}
