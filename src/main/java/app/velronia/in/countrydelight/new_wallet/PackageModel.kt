/*
 * One price package: an amount together with its save and pay values.
 */
package app.velronia.`in`.countrydelight.new_wallet

data class PackageModel(val amount: Int, val save:Int, val pay:Int)
