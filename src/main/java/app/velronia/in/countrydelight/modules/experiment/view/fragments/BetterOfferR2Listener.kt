package app.velronia.`in`.countrydelight.modules.experiment.view.fragments

/**
 * Listener slot of the R2 better-offer sheet (OfferBetterRechargeBottomFragment). The sheet reports
 * its outcome through the wallet view models, so no callback is called on it.
 */
interface BetterOfferR2Listener
