/*
 * Bundles a trial offer's total and offer prices, its FreeTrial and the chosen TrialSubsModel
 * items, all Java-serializable.
 */
package app.velronia.`in`.countrydelight.new_home.new_models

import app.velronia.`in`.countrydelight.model.FreeTrial

data class TrialIntentModel(
    var totalPrice: Double,
    var offerPrice: Double,
    var freeTrial: FreeTrial,
    var itemList: ArrayList<TrialSubsModel>,
): java.io.Serializable
