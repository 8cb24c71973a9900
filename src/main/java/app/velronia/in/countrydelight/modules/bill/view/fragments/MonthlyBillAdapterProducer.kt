/*
 * Each call builds a new, empty MonthlyDeliveriesAdapter, and the object itself holds no state.
 */
package app.velronia.`in`.countrydelight.modules.bill.view.fragments

import app.velronia.`in`.countrydelight.modules.bill.view.adapters.MonthlyDeliveriesAdapter

internal object MonthlyBillAdapterProducer : () -> MonthlyDeliveriesAdapter {
  override fun invoke() = MonthlyDeliveriesAdapter()
}
