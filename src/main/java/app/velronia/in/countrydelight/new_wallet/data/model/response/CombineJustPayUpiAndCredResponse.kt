package app.velronia.`in`.countrydelight.new_wallet.data.model.response

import app.velronia.`57`.CredEligibility
import app.velronia.`57`.UpiMethodList

/**
 * Both parts default to null, so either can be set without the other.
 */
data class CombineJustPayUpiAndCredResponse(
    val upiMethodList: UpiMethodList? = null,
    val credModel: CredEligibility? = null
)
