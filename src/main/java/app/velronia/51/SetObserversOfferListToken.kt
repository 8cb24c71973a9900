package app.velronia.`51`

import app.velronia.`11`.ExperimentPaymentScreenOffer

import com.google.gson.reflect.TypeToken

/**
 * Gson needs this subclass to keep the List element type, which erasure would otherwise drop.
 */
object SetObserversOfferListToken : TypeToken<List<ExperimentPaymentScreenOffer>>()
