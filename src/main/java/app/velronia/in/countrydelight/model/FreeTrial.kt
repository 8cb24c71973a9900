package app.velronia.`in`.countrydelight.model

import java.io.Serializable

/**
 * The trial order's terms: the trial runs for trialPeriod days, freePeriod of which are free.
 * Serializable because TrialIntentModel carries it between the trial screens.
 */
data class FreeTrial(
    var termConditions: String = "",
    var trialPeriod: Int = 0,
    var freePeriod: Int = 0
) : Serializable
