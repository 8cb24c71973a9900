/*
 * Returns a click handler that logs two drawer analytics events in order, then runs onAdd.
 */
package app.velronia.`in`.countrydelight.rapid_delivery.ui.components

import android.content.Context

import app.velronia.`in`.countrydelight.rapid_delivery.analytics.RapidAnalytics

private fun DrawerAddAction(context: Context, onAdd: () -> Unit): () -> Unit = {
    RapidAnalytics.productAddedFromDrawer(context)
    RapidAnalytics.drawerClicked(context)
    onAdd()
}
