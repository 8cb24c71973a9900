/*
 * Wraps the list of price packages under an offers property.
 */
package app.velronia.`in`.countrydelight.new_wallet

data class PricePackageModel(
    val offers: List<PackageModel>
)
