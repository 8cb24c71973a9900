/*
 * Gson TypeToken capturing List<ExperimentPaymentScreenOffer>, so Gson can rebuild a typed list
 * despite generic erasure.
 */
package app.velronia.`in`.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment

import app.velronia.`in`.countrydelight.dashboard_v1.data.models.ExperimentPaymentScreenOffer

import com.google.gson.reflect.TypeToken

object HandleClicksOfferListToken : TypeToken<List<ExperimentPaymentScreenOffer>>()
