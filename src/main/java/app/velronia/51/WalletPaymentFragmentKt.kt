@file:JvmName("WalletPaymentFragmentKt")

package app.velronia.`51`

    private val ARG_PARAM = "productId"
/**
 * This is a var, so any code may reassign it. Readers get whatever value was assigned last.
 */
var PAYMENT_NOTIFY_URL = "https://api.milkshop.example/api/" + "jpay/return.*"
