/*
 * Five constants, each with an item string equal to its own constant name.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

enum class AutoPayNewFlowList (val item:String){
    REGULAR_PDP("REGULAR_PDP"),
    REGULAR_PLP("REGULAR_PLP"),
    SINGLE_DAY_CALENDAR("SINGLE_DAY_CALENDAR"),
    SUBSCRIPTION_EDIT("SUBSCRIPTION_EDIT"),
    RAPID_ORDER("RAPID_ORDER")
}
