package app.velronia.`in`.countrydelight.new_wallet.data.model.response

/**
 * The offer's display settings as the payment SDK sends them; the app reads none of them.
 */
class UiConfigs
