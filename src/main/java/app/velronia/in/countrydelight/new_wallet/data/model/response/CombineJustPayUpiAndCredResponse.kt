/*
 * Holds a UpiMethodList and a CredEligibility together so both can be returned as one value;
 * either may be null.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model.response

import app.velronia.`in`.countrydelight.payment.data.models.CredEligibility
import app.velronia.`in`.countrydelight.payment.data.models.UpiMethodList

data class CombineJustPayUpiAndCredResponse(
    val upiMethodList: UpiMethodList? = null,
    val credModel: CredEligibility? = null
)
