/*
 * Defines a private pattern string by joining an API base address with a return path.
 */
package app.velronia.`in`.countrydelight.modules.payment.view.activities

private val PAYMENT_NOTIFY_URL = "https://api.shop.example/api/" + "jpay/return.*"
