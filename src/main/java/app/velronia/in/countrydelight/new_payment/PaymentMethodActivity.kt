package app.velronia.`in`.countrydelight.new_payment

/**
 * Return URL pattern. Read as a regex, the trailing .* matches any suffix.
 */
private const val PAYMENT_NOTIFY_URL = "https://api.dairy.example/api/jpay/return.*"
