/*
 * Callback to close or remove the rewards offer zone; the default ignores it.
 */
package app.velronia.`in`.countrydelight.modules.products.listeners

interface OfferZoneReminderClickListener {
    fun onCloseOrRemoveRewardsOfferZone(action: () -> Unit) { }
}
