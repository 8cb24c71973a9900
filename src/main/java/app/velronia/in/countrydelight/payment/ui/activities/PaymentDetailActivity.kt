package app.velronia.`in`.countrydelight.payment.ui.activities

import androidx.appcompat.app.AppCompatActivity

/**
 * The payment screen that the recharge, membership, autopay and order flows start with their
 * extras ("recharge_amount", "payment_source", "activity", "autoPay", "autoId" ...). Callers only
 * name the class and read its result; leaving without paying gives them RESULT_CANCELED.
 */
class PaymentDetailActivity : AppCompatActivity()
