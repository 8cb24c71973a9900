package app.velronia.`in`.countrydelight.new_home

/**
 * Literal action labels; any change in spelling, case or spacing changes the value.
 */
private const val ACTION_OFFERS = "Offers"

private const val ACTION_REFER = "Refer and Earn"

private const val ACTION_WALLET = "Low Wallet Balance"

private const val ACTION_DAY_ORDER = "Order"

private const val ACTION_RAPID_TRACK = "RAPID_TRACK"
