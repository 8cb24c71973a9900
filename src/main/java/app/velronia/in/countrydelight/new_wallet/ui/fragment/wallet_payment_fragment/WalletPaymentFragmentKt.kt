/*
 * Holds the productId argument key and a payment-return URL with a trailing wildcard.
 */
@file:JvmName("WalletPaymentFragmentKt")

package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment

    private val ARG_PARAM = "productId"
var PAYMENT_NOTIFY_URL = "https://api.milkshop.example/api/" + "jpay/return.*"
